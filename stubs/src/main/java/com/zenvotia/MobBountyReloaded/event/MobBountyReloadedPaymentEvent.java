// Stand-in for MobBountyReloaded's payment event.
package com.zenvotia.MobBountyReloaded.event;

/**
 * Not a Bukkit Event subclass, as the plug-in's event must be to be fired; it holds only a player
 * name and an amount handlers may change.
 */
public class MobBountyReloadedPaymentEvent {
    private final String playerName;
    private double amount;

    public MobBountyReloadedPaymentEvent(String playerName, double amount) { this.playerName = playerName; this.amount = amount; }

    public String getPlayerName() { return playerName; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
}
