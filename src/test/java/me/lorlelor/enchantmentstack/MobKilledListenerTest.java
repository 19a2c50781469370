/*
 * Enables the plugin on a Server from plugin.yml, sends it kills written as "PLAYER:MATERIAL",
 * then checks the enchantments on the returned held item and the chat text captured from standard
 * output.
 */
package me.lorlelor.enchantmentstack;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class MobKilledListenerTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh Server, item
     * cache and output buffer.
     */
    Server server = new Server();
    ByteArrayOutputStream told = new ByteArrayOutputStream();
    EnchantmentStack plugin;

    @Before
    public void enable() throws Exception {
        System.setOut(new PrintStream(told, true, "UTF-8"));
        plugin = (EnchantmentStack) server.enablePlugin();
    }

    @Test
    public void weaponGetsFittingEnchantmentsAndStackingLevels() throws Exception {
        server.kill("Alice:IRON_BOOTS");
        server.kill("Alice:IRON_BOOTS");
        // The same key makes all three kills return one ItemStack, so its enchantments build up;
        // the test expects levels summing to 6 and a multiplier of 3, shown after the §e
        // (ChatColor.YELLOW) code.
        ItemStack boots = server.kill("Alice:IRON_BOOTS");
        assertTrue(boots.getItemMeta().getEnchants().keySet().stream().allMatch(e -> e.canEnchantItem(boots)));
        assertEquals(6, boots.getItemMeta().getEnchants().values().stream().mapToInt(i -> i).sum());
        assertTrue(told.toString("UTF-8").contains("multiplier is now \u00a7e3"));
    }

    @Test
    public void playersCountApartAndOtherItemsAreEnchanted() throws Exception {
        server.kill("Alice:IRON_AXE");
        assertTrue(server.kill("Bob:STICK").getItemMeta().getEnchants().containsValue(1));
    }

    @Test
    public void deathWithoutPlayerOrWithEmptyHandChangesNothing() throws Exception {
        server.kill("zombie");
        server.kill("Bob:AIR");
        assertTrue(plugin.mobsKilled.isEmpty() && !told.toString().contains("multiplier"));
    }

    @Test
    public void weaponOrArmorMatchesByName() {
        MobKilledListener listener = new MobKilledListener(plugin);
        assertTrue(listener.isWeaponOrArmor(Material.IRON_PICKAXE) && listener.isWeaponOrArmor(Material.CROSSBOW) && listener.isWeaponOrArmor(Material.IRON_BOOTS));
        // BOWL contains "BOW", so this catches a plain substring match.
        assertFalse(listener.isWeaponOrArmor(Material.BOWL));
    }
}
