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

    private Player dive(Server server, Player player) {
        server.move(player, 62);
        server.move(player, 40);
        return player;
    }

    @Test
    public void pressureHurtsOncePerIntervalAsConfigured() throws Exception {
        Server server = new Server(plugins.getRoot());
        Player player = dive(server, new Player()), breather = new Player();
        assertEquals("You are too deep! The water pressure is damaging you.", player.actionBar);
        server.move(player, 40);
        assertEquals(18, player.health, 0);
        breather.potionEffect = PotionEffectType.WATER_BREATHING;
        assertEquals(20, dive(server, breather).health, 0);
        Files.writeString(plugins.getRoot().toPath().resolve("UnderPressure/config.yml"), "depthStart: 0");
        assertEquals(16, dive(new Server(plugins.getRoot()), new Player()).health, 0);
    }
}
