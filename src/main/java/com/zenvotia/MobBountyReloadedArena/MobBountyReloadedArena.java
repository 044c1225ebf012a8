/*
 * Entry point that wires the arena add-on into the server. On enable it looks up the two plugins
 * it depends on and disables itself if either is absent. Otherwise it builds the shared configs,
 * binds three admin commands and registers the listener. Commands and listener get the config and
 * MobArena instance through the getters.
 */
package com.zenvotia.MobBountyReloadedArena;

import com.zenvotia.MobBountyReloaded.MobBountyReloaded;
import com.zenvotia.MobBountyReloadedArena.commands.MBALoad;
import com.zenvotia.MobBountyReloadedArena.commands.MBAModify;
import com.zenvotia.MobBountyReloadedArena.commands.MBASave;
import com.garbagemule.MobArena.MobArena;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class MobBountyReloadedArena extends JavaPlugin {

    private MobArena mobArena;
    private MobBountyReloaded mbr;
    private ArenaConfigs configs;

    /**
     * Yields null both when no plugin has that name and when it has another class; instanceof is
     * already false for null.
     */
    private MobArena checkMobArena() {
        Plugin plugin = getServer().getPluginManager().getPlugin("MobArena");
        return plugin != null && plugin instanceof MobArena ? (MobArena) plugin : null;
    }

    private MobBountyReloaded checkMobBountyReloaded() {
        Plugin plugin = getServer().getPluginManager().getPlugin("MobBountyReloaded");
        return plugin != null && plugin instanceof MobBountyReloaded ? (MobBountyReloaded) plugin : null;
    }

    public ArenaConfigs getConfigs() {
        return configs;
    }

    public MobArena getMobArena() {
        return mobArena;
    }

    public MobBountyReloaded getMobBountyReloaded() {
        return mbr;
    }

    /**
     * Order matters: both dependencies are checked before anything reads them, and configs exist
     * before the commands and listener that use them.
     */
    public void onEnable() {
        setMobBountyReloaded(checkMobBountyReloaded());
        if (getMobBountyReloaded() == null) {
            getLogger().info("MobBountyReloaded was not found.");
            getServer().getPluginManager().disablePlugin(this);
            // disablePlugin does not end this method, so the return stops setup from continuing.
            return;
        }
        setMobArena(checkMobArena());
        if (getMobArena() == null) {
            getLogger().info("MobArena was not found.");
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
        setConfigs(new ArenaConfigs(this));
        // getCommand returns null for a name not declared in plugin.yml, which would make
        // setExecutor throw.
        getCommand("mobbountyarenaload").setExecutor(new MBALoad(this));
        getCommand("mobbountyarenasave").setExecutor(new MBASave(this));
        getCommand("mobbountyarenamodify").setExecutor(new MBAModify(this));
        new ArenaListener(this);
    }

    private void setConfigs(ArenaConfigs configs) {
        this.configs = configs;
    }

    private void setMobArena(MobArena mobArena) {
        this.mobArena = mobArena;
    }

    private void setMobBountyReloaded(MobBountyReloaded mbr) {
        this.mbr = mbr;
    }

}
