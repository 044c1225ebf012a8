// Stand-in for Bukkit's chat colours: the codes this plug-in's messages use.
package org.bukkit;

public enum ChatColor {
    RED('c'), DARK_GREEN('2');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
