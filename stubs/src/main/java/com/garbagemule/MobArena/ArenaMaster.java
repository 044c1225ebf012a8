// Stand-in for MobArena's arena master: one arena of player names.
package com.garbagemule.MobArena;

import java.util.*;
import org.bukkit.entity.Player;

public class ArenaMaster {
    public final Set<String> players = new HashSet<>();

    public Object getArenaWithPlayer(Player player) { return players.contains(player.getName()) ? players : null; }
}
