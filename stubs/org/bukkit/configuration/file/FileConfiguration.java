// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<?, ?> values) {
    /**
     * Only exact types count here; Bukkit converts any number, and getString any value.
     */
    public int getInt(String path, int def) { return values.get(path) instanceof Integer value ? value : def; }
    public String getString(String path, String def) { return values.get(path) instanceof String value ? value : def; }
}
