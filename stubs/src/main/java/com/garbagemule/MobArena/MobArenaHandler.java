// Stand-in for MobArena's handler: asks the enabled MobArena's arena master.
package com.garbagemule.MobArena;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class MobArenaHandler {
    public boolean isPlayerInArena(Player player) {
        MobArena mobArena = (MobArena) Bukkit.getServer().getPluginManager().getPlugin("MobArena");
        return mobArena != null && mobArena.getArenaMaster().getArenaWithPlayer(player) != null;
    }
}
