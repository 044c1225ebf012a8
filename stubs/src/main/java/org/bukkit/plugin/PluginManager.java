// Stand-in for Bukkit's plugin manager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();

    public Plugin getPlugin(String name) { return plugins.get(name); }
    /**
     * Drops the plugin without calling onDisable, unlike Bukkit.
     */
    public void disablePlugin(Plugin plugin) { plugins.remove(plugin.getName()); }

    public void enablePlugin(JavaPlugin plugin) {
        plugins.put(plugin.getName(), plugin);
        plugin.onEnable();
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class))
                handlers.add(Map.entry(method, listener));
        handlers.sort(Comparator.comparing(handler -> handler.getKey().getAnnotation(EventHandler.class).priority()));
    }

    public void callEvent(Object event) throws Exception {
        for (Map.Entry<Method, Listener> handler : handlers)
            if (handler.getKey().getParameterTypes()[0].isInstance(event))
                handler.getKey().invoke(handler.getValue(), event);
    }
}
