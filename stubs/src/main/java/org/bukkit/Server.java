// Stand-in for the Bukkit server and its console.
package org.bukkit;

import com.garbagemule.MobArena.MobArena;
import com.zenvotia.MobBountyReloaded.MobBountyReloaded;
import com.zenvotia.MobBountyReloaded.event.*;
import java.util.*;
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
        Server server = start(args.length > 0 ? args : new String[] {"MobBountyReloaded", "MobArena"});
        for (Scanner in = new Scanner(System.in); in.hasNextLine();)
            try {
                server.dispatch(in.nextLine().split(" "));
            } catch (Exception e) {
                System.out.println(e);
            }
    }

    public static Server start(String... dependencies) throws Exception {
        // Each start simply replaces the static server, while Bukkit's setServer throws once a
        // server is set.
        Server server = Bukkit.server = new Server();
        for (JavaPlugin dependency : List.of(new MobBountyReloaded(), new MobArena()))
            if (List.of(dependencies).contains(dependency.getName()))
                server.pluginManager.enablePlugin(dependency);
        Map<String, Map<String, ?>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        server.plugin = (JavaPlugin) Class.forName("" + description.get("main")).getConstructor().newInstance();
        description.get("commands").keySet().forEach(server.plugin::addCommand);
        server.pluginManager.enablePlugin(server.plugin);
        return server;
    }

    public PluginManager getPluginManager() { return pluginManager; }
    public Player getPlayerExact(String name) { return players.get(name); }

    public void dispatch(String... words) throws Exception {
        switch (words[0]) {
            // Adds the player without firing the join event Bukkit would.
            case "join" -> players.put(words[1], new Player(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length))));
            case "ma" -> {
                Set<String> arena = ((MobArena) pluginManager.getPlugin("MobArena")).getArenaMaster().players;
                if (words[1].equals("join")) arena.add(words[2]); else arena.remove(words[2]);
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
            case "as" -> plugin.getCommand(words[2]).execute(players.get(words[1]), Arrays.copyOfRange(words, 3, words.length));
            default -> plugin.getCommand(words[0]).execute(new CommandSender("CONSOLE", null), Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
