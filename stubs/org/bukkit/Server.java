// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private Listener listener;

    public Server(File plugins) throws Exception {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(plugins, description.get("name") + "/config.yml"));
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }
    /**
     * Only the latest listener is kept, unlike Bukkit, which keeps all.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    public Player move(Player player, int... heights) {
        for (int y : heights) {
            player.location = new Location(y);
            // Calls the handler directly rather than through Bukkit's @EventHandler dispatch.
            listener.onPlayerMove(new PlayerMoveEvent(player));
        }
        return player;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Player player = new Player();
        for (String height : args) {
            server.move(player, Integer.parseInt(height));
            System.out.println(height + ": health " + player.health + ", " + player.actionBar);
            Thread.sleep(1000);
        }
    }
}
