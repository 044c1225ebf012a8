/*
 * Handles the config save command. Senders without the save permission get an error. Otherwise the
 * plugin's shared configs are written out and the sender is told.
 */
package com.zenvotia.MobBountyReloadedArena.commands;

import com.zenvotia.MobBountyReloadedArena.MobBountyReloadedArena;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MBASave implements CommandExecutor {
    private MobBountyReloadedArena plugin;

    public MBASave(MobBountyReloadedArena plugin) {
        setPlugin(plugin);
    }

    public MobBountyReloadedArena getPlugin() {
        return plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String cmdLbl, String[] args) {
        if (!sender.hasPermission("mbra.admin.command.save")) {
            sender.sendMessage(ChatColor.RED + "You don't have access to that.");
            // Returning true stops Bukkit from also printing the usage text after the denial
            // message.
            return true;
        }
        // Saves the in-memory ArenaConfigs shared with the listener and the other commands.
        getPlugin().getConfigs().saveConfig();
        sender.sendMessage(ChatColor.DARK_GREEN + "MobBountyReloadedArena configs have been saved.");
        return true;
    }

    public void setPlugin(MobBountyReloadedArena plugin) {
        this.plugin = plugin;
    }
}
