// Stand-in for Bukkit's JavaPlugin, named after its class.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, Command> commands = new HashMap<>();

    public String getName() { return getClass().getSimpleName(); }
    public Server getServer() { return Bukkit.getServer(); }
    /**
     * A plain named logger, not Bukkit's prefixing PluginLogger.
     */
    public Logger getLogger() { return Logger.getLogger(getName()); }
    public void addCommand(String name) { commands.put(name, new Command(name)); }
    public Command getCommand(String name) { return commands.get(name); }
    public void onEnable() { }
}
