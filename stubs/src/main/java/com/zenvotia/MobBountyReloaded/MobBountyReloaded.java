// Stand-in for the MobBountyReloaded plug-in.
package com.zenvotia.MobBountyReloaded;

import org.bukkit.plugin.java.JavaPlugin;

public class MobBountyReloaded extends JavaPlugin {
}
