// Stand-in for the MobArena plug-in.
package com.garbagemule.MobArena;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enabling this stub loads nothing, unlike MobArena; its master holds one set of names.
 */
public class MobArena extends JavaPlugin {
    private final ArenaMaster arenaMaster = new ArenaMaster();

    public ArenaMaster getArenaMaster() { return arenaMaster; }
}
