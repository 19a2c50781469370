// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.Map;
import java.util.TreeMap;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private final Map<Enchantment, Integer> enchants = new TreeMap<>();

    public Map<Enchantment, Integer> getEnchants() {
        return enchants;
    }

    public boolean hasEnchant(Enchantment enchantment) {
        return enchants.containsKey(enchantment);
    }

    public int getEnchantLevel(Enchantment enchantment) {
        // Throws on a missing enchantment; Bukkit returns 0.
        return enchants.get(enchantment);
    }

    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        enchants.put(enchantment, level);
    }
}
