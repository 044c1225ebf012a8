// Stand-in for Bukkit's chat colours, shown by name.
package org.bukkit;

public enum ChatColor {
    RED, DARK_GREEN;

    @Override
    public String toString() { return name() + ": "; }
}
