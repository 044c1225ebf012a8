/*
 * Lists the add-on's config files, each with a path relative to the server folder, and looks them
 * up by name.
 */
package com.zenvotia.MobBountyReloadedArena.utils.configuration;

public enum ArenaConfFile {

    SETTINGS("plugins/MobBountyReloaded/Arena/Settings.yml");

    private final String _path;

    /**
     * Matches names case-insensitively, so "settings" finds SETTINGS; an unknown or null name
     * returns null.
     */
    public static ArenaConfFile fromName(String name) {
        for (ArenaConfFile id : values()) {
            if (id.name().equalsIgnoreCase(name)) {
                return id;
            }
        }
        return null;
    }

    private ArenaConfFile(String path) {
        _path = path;
    }

    public String getPath() {
        return this._path;
    }
}
