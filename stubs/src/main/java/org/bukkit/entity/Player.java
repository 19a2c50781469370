// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.inventory.PlayerInventory;

public class Player {
    private final String name;
    private final UUID uniqueId;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name) {
        this.name = name;
        uniqueId = UUID.nameUUIDFromBytes(name.getBytes());
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Prints to standard output instead of sending chat to the player.
     */
    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }
}
