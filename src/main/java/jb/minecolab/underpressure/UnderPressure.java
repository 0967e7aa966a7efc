/*
 * Damages players in water according to how far they have sunk below the block height where they
 * entered it. On enable it writes the default config, reads four settings into fields and
 * registers itself for move events. Two maps keyed by player UUID hold the entry height and the
 * last damage time. Players with water breathing are skipped before either map is touched.
 */
package jb.minecolab.underpressure;

import java.util.HashMap;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

public class UnderPressure extends JavaPlugin implements Listener {

    private final HashMap<UUID, Integer> playerSurfaceLevels = new HashMap<>();
    private final HashMap<UUID, Long> playerLastDamageTime = new HashMap<>();

    private int depthStart;
    private int damagePerLevel;
    private int damageInterval;
    private String actionBarMessage;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        loadConfiguration();
        getServer().getPluginManager().registerEvents(this, this);
    }

    private void loadConfiguration() {
        FileConfiguration config = getConfig();
        depthStart = config.getInt("depthStart", 10);
        damagePerLevel = config.getInt("damagePerLevel", 1);
        // The config gives seconds, while the check below compares this against differences of
        // currentTimeMillis.
        damageInterval = config.getInt("damageInterval", 5) * 1000; // Convert to milliseconds
        actionBarMessage = config.getString("actionBarMessage", "You are too deep! The water pressure is damaging you.");
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        UUID playerId = player.getUniqueId();

        if(player.hasPotionEffect(PotionEffectType.WATER_BREATHING)) {
            return; // Don't damage players with water breathing
        }

        boolean isInWater = player.isSwimming() || player.isInWater();

        // Having a stored entry height is what counts as having been in water on the previous
        // move.
        boolean wasInWater = playerSurfaceLevels.containsKey(playerId);

        if (isInWater && !wasInWater) {
            playerSurfaceLevels.put(playerId, player.getLocation().getBlockY());
        } else if (!isInWater && wasInWater) {
            // The entry height is kept while the player's block is still water.
            if(player.getLocation().getBlock().getType() != Material.WATER) {
                playerSurfaceLevels.remove(playerId); // Player has surfaced
            }
        }

        if (isInWater) {
            // The map holds an entry here, since entering water stores one just above.
            int surfaceY = playerSurfaceLevels.get(playerId);
            int depth = surfaceY - player.getLocation().getBlockY();

            if (depth > depthStart) {
                // With depthStart 10 and damagePerLevel 1, depth 17 gives (7 / 5) * 1 = 1, while
                // depths 11 to 14 give 0.
                int damage = ((depth - depthStart) / 5) * damagePerLevel;
                long currentTime = System.currentTimeMillis();

                // With no timestamp the first hit is immediate; later ones need strictly more than
                // damageInterval.
                if (!playerLastDamageTime.containsKey(playerId) || currentTime - playerLastDamageTime.get(playerId) > damageInterval) {
                    if (damage > 0) {
                        player.damage(damage);
                    }
                    // The message and timestamp update even when damage is 0.
                    sendActionBar(player, actionBarMessage);
                    playerLastDamageTime.put(playerId, currentTime);
                }
            }
        } else {
            // Clearing the time means the next deep dive damages at once.
            playerLastDamageTime.remove(playerId);
        }
    }

    private void sendActionBar(Player player, String message) {
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(message));
    }
}
