// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public void onEnable() {}
    public Command getCommand(String name) { return getServer().commands.get(name); }
    public Server getServer() { return Bukkit.getServer(); }
    /**
     * Named after the class here, whereas Bukkit's plugin logger prefixes messages with the plugin
     * name.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
}
