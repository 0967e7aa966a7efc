// Stand-in for the Bukkit API.
package org.bukkit;

public record Location(int y) {
    public int getBlockY() { return y; }
    /**
     * Block type comes only from y here, whereas Bukkit reads the world's block.
     */
    public Block getBlock() { return () -> y < 0 ? Material.CAVE_AIR : y < 63 ? Material.WATER : Material.AIR; }

    public interface Block { Material getType(); }
}
