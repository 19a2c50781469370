// Bukkit API stand-in.
package org.bukkit;

public final class ChatColor {
    public static final String LIGHT_PURPLE = "\u00a7d", YELLOW = "\u00a7e";
}
