/*
 * Adjusts MobBountyReloaded rewards for players who are inside a MobArena arena. The constructor
 * registers the listener with the plugin manager, so constructing it is enough to activate it.
 * Both handlers resolve the online player by exact name and skip offline players and holders of
 * the exempt permission. Killstreak events are then cancelled for arena players, and payments are
 * scaled by the configured multiplier.
 */
package com.zenvotia.MobBountyReloadedArena;

import com.zenvotia.MobBountyReloaded.event.MobBountyReloadedKillstreakEvent;
import com.zenvotia.MobBountyReloaded.event.MobBountyReloadedPaymentEvent;
import com.zenvotia.MobBountyReloadedArena.utils.ArenaUtils;
import com.zenvotia.MobBountyReloadedArena.utils.configuration.ArenaConfFile;
import com.garbagemule.MobArena.MobArenaHandler;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class ArenaListener implements Listener {

    private MobBountyReloadedArena plugin;
    /**
     * Created when the field is initialised and used only by the payment handler; the killstreak
     * handler asks the plugin's MobArena arena master instead.
     */
    private final MobArenaHandler mah = new MobArenaHandler();

    public ArenaListener(MobBountyReloadedArena plugin) {
        setPlugin(plugin);
        getPlugin().getServer().getPluginManager().registerEvents(this, getPlugin());
    }

    public MobBountyReloadedArena getPlugin() {
        return plugin;
    }

    /**
     * HIGHEST runs after the lower priorities, so the cancel set here is applied after their
     * changes.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onMobBountyKillstreakEvent(MobBountyReloadedKillstreakEvent event) {
        Player player = Bukkit.getServer().getPlayerExact(event.getPlayerName());
        if (player == null)
            return;
        if (player.hasPermission("mbra.admin.exempt"))
            return;
        // A non-null arena means the player is currently in one, so their killstreak does not
        // count.
        if (getPlugin().getMobArena().getArenaMaster().getArenaWithPlayer(player) != null) {
            event.setCancelled(true);
            return;
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onMobBountyPaymentEvent(MobBountyReloadedPaymentEvent event) {
        Player player = Bukkit.getServer().getPlayerExact(event.getPlayerName());
        if (player == null)
            return;
        if (player.hasPermission("mbra.admin.exempt"))
            return;
        if (mah.isPlayerInArena(player)) {
            // The multiplier is read from the settings file on every payment, so a config reload
            // applies at once; for example, an amount of 10 with multiplierRate 1.5 becomes 15.
            event.setAmount(event.getAmount() * ArenaUtils.getDouble(getPlugin()
                    .getConfigs()
                    .getProperty(ArenaConfFile.SETTINGS, "multiplierRate"), 1.0));
            return;
        }
    }

    private void setPlugin(MobBountyReloadedArena plugin) {
        this.plugin = plugin;
    }

}
