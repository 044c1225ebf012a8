// Stand-in for Bukkit's handler priorities, in call order.
package org.bukkit.event;

public enum EventPriority {
    NORMAL, HIGHEST
}
