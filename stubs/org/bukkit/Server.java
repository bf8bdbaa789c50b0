// Stand-in for the Minecraft server: loads the plug-in, then runs console lines.
package org.bukkit;

import java.io.PrintStream;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    public final PrintStream out;
    public final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final Queue<Map.Entry<Long, Runnable>> tasks = new PriorityQueue<>(Map.Entry.comparingByKey());
    private long tick;

    public Server(PrintStream out, String... playerNames) throws ReflectiveOperationException {
        this.out = out;
        Bukkit.server = this;
        for (String name : playerNames) players.put(name, new Player(name));
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) commands.put(name, new Command(name));
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out, args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) server.run(in.nextLine());
    }

    public PluginManager getPluginManager() { return pluginManager; }
    public void runTaskLater(Runnable task, long delay) { tasks.add(Map.entry(tick + delay, task)); }

    public void run(String line) {
        String[] w = line.trim().split("\\s+");
        Player player = players.get(w.length > 1 ? w[1] : "");
        switch (w[0]) {
            case "hurt" -> {
                EntityDamageEvent event = new EntityDamageEvent(player);
                pluginManager.callEvent(event);
                if (!event.cancelled) player.health -= Double.parseDouble(w[2]);
                out.println(w[1] + " health " + player.health);
            }
            case "spawn" -> {
                // Only these three names make a Monster; any other name, real mob or not, becomes
                // a plain LivingEntity.
                LivingEntity entity = Set.of("zombie", "skeleton", "creeper").contains(w[1]) ? new Monster() : new LivingEntity();
                pluginManager.callEvent(new CreatureSpawnEvent(entity));
                out.println(w[1] + " " + entity.getEquipment());
            }
            // Time moves only through wait, unlike a real server, which ticks on its own. Tasks
            // due at or before the new tick then run in due order.
            case "wait" -> {
                tick += Long.parseLong(w[1]);
                while (!tasks.isEmpty() && tasks.peek().getKey() <= tick) tasks.poll().getValue().run();
            }
            case "show" -> out.println(player + "; world: " + world);
            default -> {
                CommandSender sender = w[0].equals("console") ? out::println : players.get(w[0]);
                Command command = sender == null || w.length < 2 ? null : commands.get(w[1].replaceFirst("^/", ""));
                if (command == null) out.println("Unknown command");
                else command.executor.onCommand(sender, command, command.getName(), Arrays.copyOfRange(w, 2, w.length));
            }
        }
    }
}
