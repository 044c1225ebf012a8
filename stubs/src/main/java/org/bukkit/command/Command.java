// Stand-in for Bukkit's plugin command: a name from plugin.yml bound to an executor.
package org.bukkit.command;

public class Command {
    private final String name;
    private CommandExecutor executor;

    public Command(String name) {
        this.name = name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String[] args) {
        if (executor == null)
            sender.sendMessage("/" + name + " is not bound.");
        else
            executor.onCommand(sender, this, name, args);
    }
}
