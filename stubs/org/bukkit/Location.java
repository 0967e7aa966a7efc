// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final int y;

    public Location(int y) { this.y = y; }
    public int getBlockY() { return y; }
    public Block getBlock() { return () -> y < 63 ? Material.WATER : Material.AIR; }
}
