/*
 * Handles the config reload command. Senders without the load permission get an error. Otherwise
 * the plugin's shared configs are reloaded and the sender is told.
 */
package com.zenvotia.MobBountyReloadedArena.commands;

import com.zenvotia.MobBountyReloadedArena.MobBountyReloadedArena;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MBALoad implements CommandExecutor {
    private MobBountyReloadedArena plugin;

    public MBALoad(MobBountyReloadedArena plugin) {
        setPlugin(plugin);
    }

    public MobBountyReloadedArena getPlugin() {
        return plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String cmdLbl, String[] args) {
        if (!sender.hasPermission("mbra.admin.command.load")) {
            sender.sendMessage(ChatColor.RED + "You don't have access to that.");
            // Returning true, even on denial, stops Bukkit from printing the command's usage text.
            return true;
        }
        // Acts on the same ArenaConfigs object the listener reads, so reloaded values take effect
        // for later payments.
        getPlugin().getConfigs().loadConfig();
        sender.sendMessage(ChatColor.DARK_GREEN + "MobBountyReloadedArena configs have been reloaded.");
        return true;
    }

    public void setPlugin(MobBountyReloadedArena plugin) {
        this.plugin = plugin;
    }
}
