/*
 * Handles the config modify command: sets one property in memory.
 */
package com.zenvotia.MobBountyReloadedArena.commands;

import com.zenvotia.MobBountyReloadedArena.MobBountyReloadedArena;
import com.zenvotia.MobBountyReloadedArena.utils.configuration.ArenaConfFile;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MBAModify implements CommandExecutor {
    private MobBountyReloadedArena plugin;

    public MBAModify(MobBountyReloadedArena plugin) {
        setPlugin(plugin);
    }

    public MobBountyReloadedArena getPlugin() {
        return plugin;
    }

    /**
     * Checks run in order: permission, argument count, then file name. Every path returns true, so
     * Bukkit never adds its own usage message.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String cmdLbl, String[] args) {
        if (!sender.hasPermission("mbra.admin.command.modify")) {
            sender.sendMessage(ChatColor.RED + "You don't have access to that.");
            return true;
        }
        // Exactly three words are needed: x y gets the usage line, and a value cannot contain
        // spaces.
        if (args.length != 3) {
            sender.sendMessage(ChatColor.RED + "Usage: /" + cmdLbl + " <file> <property> <value>");
            return true;
        }
        ArenaConfFile file = ArenaConfFile.fromName(args[0]);
        // A name that matches no file, such as x, comes back null here.
        if (file == null) {
            sender.sendMessage(ChatColor.RED + "There is no config file named " + args[0] + ".");
            return true;
        }
        // The change is held in memory only, until saveConfig writes it to disk.
        getPlugin().getConfigs().setProperty(file, args[1], args[2]);
        // Echoes the typed text, not the parsed value.
        sender.sendMessage(ChatColor.DARK_GREEN + args[1] + " has been set to " + args[2] + ".");
        return true;
    }

    public void setPlugin(MobBountyReloadedArena plugin) {
        this.plugin = plugin;
    }
}
