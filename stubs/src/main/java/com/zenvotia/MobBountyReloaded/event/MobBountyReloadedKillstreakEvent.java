// Stand-in for MobBountyReloaded's killstreak event.
package com.zenvotia.MobBountyReloaded.event;

/**
 * Not a Bukkit Event subclass, as the plug-in's event must be to be fired; it holds only a player
 * name and a cancel flag, starting uncancelled.
 */
public class MobBountyReloadedKillstreakEvent {
    private final String playerName;
    private boolean cancelled;

    public MobBountyReloadedKillstreakEvent(String playerName) { this.playerName = playerName; }

    public String getPlayerName() { return playerName; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
