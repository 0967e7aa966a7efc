// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.potion.PotionEffectType;

public class Player {
    private final UUID uniqueId = UUID.randomUUID();
    public Location location;
    public double health = 20;
    public String actionBar = "";
    public PotionEffectType potionEffect;

    public UUID getUniqueId() { return uniqueId; }
    public boolean hasPotionEffect(PotionEffectType type) { return type == potionEffect; }
    /**
     * Always false here, unlike Bukkit.
     */
    public boolean isSwimming() { return false; }
    public boolean isInWater() { return location.getBlock().getType() == Material.WATER; }
    public Location getLocation() { return location; }
    /**
     * Health can drop below zero here, unlike Bukkit.
     */
    public void damage(double amount) { health -= amount; }
    public Player spigot() { return this; }
    public void sendMessage(ChatMessageType type, BaseComponent message) { actionBar = message.toPlainText(); }
}
