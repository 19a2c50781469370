// Bukkit API stand-in.
package org.bukkit.entity;

public class LivingEntity {
    private final Player killer;

    /**
     * Bukkit has no such constructor.
     */
    public LivingEntity(Player killer) {
        this.killer = killer;
    }

    public Player getKiller() {
        return killer;
    }
}
