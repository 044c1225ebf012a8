// Stand-in for Bukkit's plug-in command.
package org.bukkit.command;

public class Command {
    private final String name;
    private CommandExecutor executor;

    public Command(String name) { this.name = name; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    /**
     * Ignores the executor's result; Bukkit sends the usage message on false.
     */
    public void execute(CommandSender sender, String[] args) { executor.onCommand(sender, this, name, args); }
}
