// Stand-in for the Bukkit server: enables the dependency stand-ins and the plug-in, then runs a console.
package org.bukkit;

import com.garbagemule.MobArena.MobArena;
import com.zenvotia.MobBountyReloaded.MobBountyReloaded;
import com.zenvotia.MobBountyReloaded.event.MobBountyReloadedKillstreakEvent;
import com.zenvotia.MobBountyReloaded.event.MobBountyReloadedPaymentEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        Server server = start(args.length > 0 ? args : new String[] {"MobBountyReloaded", "MobArena"});
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            try {
                server.dispatch(in.nextLine().trim().split("\\s+"));
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
    }

    public static Server start(String... dependencies) throws ReflectiveOperationException {
        Server server = Bukkit.server = new Server();
        for (JavaPlugin dependency : List.of(new MobBountyReloaded(), new MobArena()))
            if (List.of(dependencies).contains(dependency.getName()))
                server.enable(dependency, Map.of());
        Map<String, Map<String, ?>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        server.plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getConstructor().newInstance();
        server.enable(server.plugin, description.get("commands"));
        return server;
    }

    private void enable(JavaPlugin plugin, Map<String, ?> commands) {
        plugin.getLogger().info("Enabling " + plugin.getName());
        commands.keySet().forEach(plugin::addCommand);
        pluginManager.enablePlugin(plugin);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    public void dispatch(String... words) throws ReflectiveOperationException {
        String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
        switch (words[0]) {
            case "" -> {
            }
            case "join" -> players.put(words[1], new Player(words[1], Set.of(rest)));
            case "ma" -> {
                Set<String> arena = ((MobArena) pluginManager.getPlugin("MobArena")).getArenaMaster().players;
                if (words[1].equals("join"))
                    arena.add(words[2]);
                else
                    arena.remove(words[2]);
            }
            case "pay" -> {
                MobBountyReloadedPaymentEvent event = new MobBountyReloadedPaymentEvent(words[1], Double.parseDouble(words[2]));
                pluginManager.callEvent(event);
                System.out.println(words[1] + " is paid " + event.getAmount());
            }
            case "killstreak" -> {
                MobBountyReloadedKillstreakEvent event = new MobBountyReloadedKillstreakEvent(words[1]);
                pluginManager.callEvent(event);
                System.out.println(words[1] + "'s killstreak " + (event.isCancelled() ? "is cancelled" : "counts"));
            }
            case "as" -> command(players.get(words[1]), rest);
            default -> command(new CommandSender("CONSOLE", null), words);
        }
    }

    private void command(CommandSender sender, String[] words) {
        if (plugin.getCommand(words[0]) == null)
            System.out.println("Unknown command: " + words[0]);
        else
            plugin.getCommand(words[0]).execute(sender, Arrays.copyOfRange(words, 1, words.length));
    }
}
