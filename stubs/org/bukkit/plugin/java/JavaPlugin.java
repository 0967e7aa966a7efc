// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private File configFile;

    public final void init(Server server, File configFile) { this.server = server; this.configFile = configFile; }

    public void onEnable() {}
    public Server getServer() { return server; }

    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        configFile.getParentFile().mkdirs();
        try {
            Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /**
     * Rereads the file on each call and adds no jar defaults; Bukkit caches it and does.
     */
    public FileConfiguration getConfig() {
        try {
            return new FileConfiguration(new Yaml().load(Files.readString(configFile.toPath())));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
