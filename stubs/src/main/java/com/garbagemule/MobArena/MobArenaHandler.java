// Stand-in for MobArena's handler.
package com.garbagemule.MobArena;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class MobArenaHandler {
    /**
     * Checks the one name set of the stub master, where MobArena searches each of its arenas.
     */
    public boolean isPlayerInArena(Player player) { return ((MobArena) Bukkit.getServer().getPluginManager().getPlugin("MobArena")).getArenaMaster().getArenaWithPlayer(player) != null; }
}
