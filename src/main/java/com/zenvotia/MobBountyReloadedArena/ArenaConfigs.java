/*
 * Holds the config files in memory, writing the shipped default of a missing one.
 */
package com.zenvotia.MobBountyReloadedArena;

import com.zenvotia.MobBountyReloadedArena.utils.configuration.ArenaConfFile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class ArenaConfigs {

    private MobBountyReloadedArena plugin;
    /**
     * One parsed YAML map per config file; a file that failed to load has no entry, and each
     * reload replaces the map, dropping unsaved changes.
     */
    private final Map<ArenaConfFile, Map<String, Object>> configs = new EnumMap<>(ArenaConfFile.class);

    public ArenaConfigs(MobBountyReloadedArena plugin) {
        setPlugin(plugin);
        loadConfig();
    }

    public MobBountyReloadedArena getPlugin() {
        return plugin;
    }

    public Object getProperty(ArenaConfFile file, String property) {
        return configs.get(file).get(property);
    }

    public void setProperty(ArenaConfFile file, String property, String value) {
        // The text is parsed as YAML, so 2 is stored as an Integer, 1.5 as a Double and abc as a
        // String; it stays in memory until saveConfig.
        configs.get(file).put(property, new Yaml().load(value));
    }

    public void loadConfig() {
        for (ArenaConfFile file : ArenaConfFile.values()) {
            Path path = Path.of(file.getPath());
            try {
                if (Files.notExists(path)) {
                    Files.createDirectories(path.getParent());
                    // Runs only for an absent file, copying the bundled resource of the same name
                    // from the jar root.
                    Files.copy(getClass().getResourceAsStream("/" + path.getFileName()), path);
                }
                // SnakeYAML gives null for an empty file; the empty map lets later lookups return
                // null.
                configs.put(file, Objects.requireNonNullElse(new Yaml().load(Files.readString(path)), new HashMap<>()));
            } catch (IOException e) {
                // Only this file is skipped; a map read for it earlier stays.
                getPlugin().getLogger().warning("Could not load " + e);
            }
        }
    }

    public void saveConfig() {
        for (ArenaConfFile file : ArenaConfFile.values()) {
            try {
                // Rewrites the whole file from the map in block style, such as multiplierRate:
                // 1.5, so comments in it are lost.
                Files.writeString(Path.of(file.getPath()), new Yaml().dumpAsMap(configs.get(file)));
            } catch (IOException e) {
                getPlugin().getLogger().warning("Could not save " + e);
            }
        }
    }

    private void setPlugin(MobBountyReloadedArena plugin) {
        this.plugin = plugin;
    }
}
