/*
 * On each mob death credited to a player, adds one random enchantment to the item in that player's
 * main hand, at a level set by the player's running kill count. When isWeaponOrArmor accepts the
 * material, the handler retries the draw until the enchantment fits. It then bumps the count in
 * the plugin's shared mobsKilled map and adds the new level to any level of that enchantment the
 * item already has. The edited meta is written back and the player is shown the new count.
 */
package me.lorlelor.enchantmentstack;

import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MobKilledListener implements Listener {

    EnchantmentStack plugin;

    public MobKilledListener(EnchantmentStack plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerKillsMob(EntityDeathEvent event){
        // Deaths with no player killer give nothing.
        if (event.getEntity().getKiller() != null){
            Player player = event.getEntity().getKiller();
            UUID playerUUID = player.getUniqueId();
            ItemStack item = player.getInventory().getItemInMainHand();
            // An empty hand has no meta, so nothing is counted or enchanted.
            if (item.getItemMeta() != null){
                ItemMeta meta = item.getItemMeta();
                Enchantment randEnchant;
                // Other items get any enchantment, with no fit check.
                if (isWeaponOrArmor(item.getType())){
                    boolean continueloop = true;
                    randEnchant = Enchantment.values()[(int) (Math.random() * Enchantment.values().length)];
                    // Keeps drawing random enchantments until one fits the item
                    for (int i = 0; i < 3; i++){
                        if (continueloop){
                            randEnchant = Enchantment.values()[(int) (Math.random() * Enchantment.values().length)];
                            if (randEnchant.canEnchantItem(item)){
                                continueloop = false;
                            } else {
                                // Resetting i stops the loop from ending after three misses, so it
                                // only exits once continueloop is cleared; later passes do
                                // nothing.
                                i = 0;
                            }
                        }
                    }
                } else {
                    randEnchant = Enchantment.values()[(int) (Math.random() * Enchantment.values().length)];
                }
                // A first kill stores 1, which gives the same result as the general rule below
                // with a count of 1.
                if (!plugin.mobsKilled.containsKey(playerUUID)){
                    plugin.mobsKilled.put(playerUUID, 1);
                    if (meta.hasEnchant(randEnchant)){
                        meta.addEnchant(randEnchant, meta.getEnchantLevel(randEnchant) + 1, true);
                    } else {
                        meta.addEnchant(randEnchant, 1, true);
                    }
                } else {
                    plugin.mobsKilled.put(playerUUID, plugin.mobsKilled.get(playerUUID) + 1);
                    if (meta.hasEnchant(randEnchant)){
                        // Example: on a third kill the count becomes 3, so an existing level 2 of
                        // the drawn enchantment becomes 5, and a new one starts at 3; true lets
                        // levels pass the normal maximum.
                        meta.addEnchant(randEnchant, meta.getEnchantLevel(randEnchant) + plugin.mobsKilled.get(playerUUID), true);
                    } else {
                        meta.addEnchant(randEnchant, plugin.mobsKilled.get(playerUUID), true);
                    }
                }
                // getItemMeta returns a copy, so the changes reach the item only once they are
                // written back here.
                item.setItemMeta(meta);
                player.sendMessage(ChatColor.LIGHT_PURPLE + "[" + ChatColor.YELLOW + "!" + ChatColor.LIGHT_PURPLE + "] Your enchantment multiplier is now " + ChatColor.YELLOW + plugin.mobsKilled.get(playerUUID) + ChatColor.LIGHT_PURPLE +  "!");
            }
        }
    }

    /**
     * Matches by the material name ("axe" and "bow" at its end), so "axe" also covers pickaxes
     * and "bow" covers crossbows.
     */
    public Boolean isWeaponOrArmor(Material material){
        // The lowercased enum name, e.g. DIAMOND_SWORD becomes diamond_sword.
        String type = material.toString().toLowerCase();
        boolean weapon = false;
        if (type.contains("sword")){
            weapon = true;
        }
        if (type.contains("pickaxe")){
            weapon = true;
        }
        if (type.contains("shovel")){
            weapon = true;
        }
        if (type.endsWith("axe")){
            weapon = true;
        }
        if (type.endsWith("bow")){
            weapon = true;
        }
        if (type.contains("helmet")){
            weapon = true;
        }
        if (type.contains("chestplate")){
            weapon = true;
        }
        if (type.contains("leggings")){
            weapon = true;
        }
        if (type.contains("boots")){
            weapon = true;
        }
        // One match is enough; names that match none, such as elytra, return false.
        return weapon;
    }

}
