/*
 * Keeps each player's running kill count in memory and registers the listener that reads and
 * updates it on every kill.
 */
package me.lorlelor.enchantmentstack;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public final class EnchantmentStack extends JavaPlugin {

    public HashMap<UUID, Integer> mobsKilled = new HashMap<>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new MobKilledListener(this), this);
    }

    @Override
    public void onDisable() {
    }
}
