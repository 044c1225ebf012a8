// Stand-in for MobArena's arena master: one arena, with the names of the players in it.
package com.garbagemule.MobArena;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.entity.Player;

public class ArenaMaster {
    public final Set<String> players = new HashSet<>();

    public Object getArenaWithPlayer(Player player) {
        return players.contains(player.getName()) ? players : null;
    }
}
