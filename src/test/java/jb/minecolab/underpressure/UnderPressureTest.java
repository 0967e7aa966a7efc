/*
 * Runs the plugin in the stub Server, where each height passed to move sets the player's y and
 * fires one move event, and checks action-bar text and health with default settings, water
 * breathing and a written config.yml.
 */
package jb.minecolab.underpressure;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UnderPressureTest {
    @Rule public TemporaryFolder plugins = new TemporaryFolder();

    @Test
    public void pressureHurtsOncePerIntervalAsConfigured() throws Exception {
        Server server = new Server(plugins.getRoot());
        Player player = server.move(new Player(), 62, 40), breather = new Player();
        assertEquals("You are too deep! The water pressure is damaging you.", player.actionBar);
        // After three moves in water (62, 40, 40), health is 18, down from 20.
        assertEquals(18, server.move(player, 40).health, 0);
        assertEquals(18, server.move(player, -1, 40).health, 0);
        breather.potionEffect = PotionEffectType.WATER_BREATHING;
        assertEquals(20, server.move(breather, 62, 40).health, 0);
        Files.writeString(plugins.getRoot().toPath().resolve("UnderPressure/config.yml"), "depthStart: 0");
        assertEquals(16, new Server(plugins.getRoot()).move(new Player(), 62, 40).health, 0);
    }
}
