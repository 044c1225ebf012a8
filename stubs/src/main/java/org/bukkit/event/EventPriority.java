// Stand-in for Bukkit's handler priorities, called in this order.
package org.bukkit.event;

public enum EventPriority {
    NORMAL, HIGHEST
}
