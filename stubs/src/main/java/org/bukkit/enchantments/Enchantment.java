// Bukkit API stand-in.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public enum Enchantment {
    SHARPNESS(".*(SWORD|_AXE)"), EFFICIENCY(".*(AXE|SHOVEL)"), POWER(".*BOW"), PROTECTION(".*(HELMET|CHESTPLATE|LEGGINGS|BOOTS)");

    private final String fits;

    Enchantment(String fits) {
        this.fits = fits;
    }

    public boolean canEnchantItem(ItemStack item) {
        // Decided by a name regex, unlike Bukkit.
        return item.getType().name().matches(fits);
    }
}
