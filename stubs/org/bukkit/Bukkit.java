// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
    /**
     * Messages go only to players here, while Bukkit's broadcast also reaches the console.
     */
    public static void broadcastMessage(String message) { getOnlinePlayers().forEach(p -> p.sendMessage(message)); }
}
