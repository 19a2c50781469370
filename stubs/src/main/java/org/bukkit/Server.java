// Bukkit server stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, ItemStack> items = new HashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Unlike Bukkit, this reads plugin.yml as Java properties, which works because a colon
     * separates key and value there.
     */
    public JavaPlugin enablePlugin() throws Exception {
        Properties descriptor = new Properties();
        descriptor.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(descriptor.getProperty("main")).getConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
        return plugin;
    }

    /** PLAYER:MATERIAL, or a bare word for a mob no player killed. */
    public ItemStack kill(String kill) throws ReflectiveOperationException {
        String[] parts = kill.split(":");
        Player killer = parts.length < 2 ? null : new Player(parts[0]);
        // Cached per kill string, so repeated kills give back one ItemStack.
        ItemStack item = killer == null ? null : items.computeIfAbsent(kill, k -> new ItemStack(Material.valueOf(parts[1])));
        if (killer != null) {
            killer.getInventory().setItemInMainHand(item);
        }
        pluginManager.callEvent(new EntityDeathEvent(new LivingEntity(killer)));
        if (killer != null) {
            System.out.println(parts[0] + " holds " + item);
        }
        return item;
    }

    public static void main(String[] kills) throws Exception {
        Server server = new Server();
        server.enablePlugin();
        for (String kill : kills) {
            server.kill(kill);
        }
    }
}
