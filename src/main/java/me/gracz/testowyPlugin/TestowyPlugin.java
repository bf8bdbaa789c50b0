/*
 * Handles five player commands and two events for a Bukkit server. onEnable binds each declared
 * command to this one object's onCommand and registers it as a listener, and onCommand picks the
 * branch by command name. The /god toggle and the damage handler share the god list, and damage to
 * players on it is cancelled. /bloodmode sets the blood-night flag, the spawn handler reads it to
 * arm new monsters, and a delayed task clears it.
 */
package me.gracz.testowyPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.jetbrains.annotations.NotNull;

public final class TestowyPlugin extends JavaPlugin implements CommandExecutor, Listener {

    /**
     * UUIDs of players with god mode on; /god adds a UUID only when it is absent, so each player
     * appears at most once, and onEntityDamage checks it on every hit.
     */
    private final ArrayList<UUID> godPlayers = new ArrayList<>();

    // Mapa przechowująca czasy użycia /kit (UUID gracza => czas w milisekundach)
    private final HashMap<UUID, Long> kitCooldowns = new HashMap<>();

    /**
     * Stays true from a successful /bloodmode until its delayed task runs; it blocks a second
     * night from starting and gates monster arming in onMobSpawn.
     */
    private boolean isBloodNightActive = false;

    @Override
    public void onEnable() {

        // getCommand returns null for a command not declared in the plugin descriptor, so each
        // check stops a NullPointerException and leaves that command unbound.
        if (getCommand("diament") != null) getCommand("diament").setExecutor(this);
        if (getCommand("ulecz") != null) getCommand("ulecz").setExecutor(this);
        if (getCommand("god") != null) getCommand("god").setExecutor(this);
        if (getCommand("bloodmode") != null) getCommand("bloodmode").setExecutor(this);
        if (getCommand("kit") != null) getCommand("kit").setExecutor(this);

        // Without this registration the two @EventHandler methods would never be called.
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("Plugin zostal pomyslnie wlaczony!");
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // Console and other non-player senders are refused; returning true stops Bukkit from also
        // printing the command's usage text.
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Tej komendy mozna uzywac tylko w grze!");
            return true;
        }

        UUID playerUUID = player.getUniqueId();

        // Komenda 1: /diament
        if (command.getName().equalsIgnoreCase("diament")) {
            ItemStack diamenty = new ItemStack(Material.DIAMOND, 5);
            // addItem returns the stacks that did not fit, and each one is dropped at the player's
            // feet, so a full inventory does not swallow the diamonds.
            player.getInventory().addItem(diamenty).values().forEach(reszta -> player.getWorld().dropItemNaturally(player.getLocation(), reszta));
            player.sendMessage("§aOtrzymales 5 darmowych diamentow!");
            return true;
        }

        // Komenda 2: /ulecz
        if (command.getName().equalsIgnoreCase("ulecz")) {
            // Health goes to the player's current maximum, and 20 is the top of the food bar.
            player.setHealth(player.getMaxHealth());
            player.setFoodLevel(20);
            player.sendMessage("§bZostales w pelni uleczony i najedzony!");
            return true;
        }

        // Komenda 3: /god
        if (command.getName().equalsIgnoreCase("god")) {
            // Each call flips the player's membership, so /god works as an on/off switch.
            if (godPlayers.contains(playerUUID)) {
                godPlayers.remove(playerUUID);
                player.sendMessage("§cTryb Boga zostal wylaczony.");
            } else {
                godPlayers.add(playerUUID);
                player.sendMessage("§aTryb Boga zostal wlaczony! Jestes niesmiertelny.");
            }
            return true;
        }

        // Komenda 4: /kit (SUPER POTĘŻNY ZESTAW Z COOLDOWNEM)
        if (command.getName().equalsIgnoreCase("kit")) {
            int cooldownTime = 300; // Cooldown to 300 sekund (5 minut)

            // Sprawdzanie cooldownu
            if (kitCooldowns.containsKey(playerUUID)) {
                // Both times are cut to whole seconds first; stored 1,000,000 ms and now 1,120,500
                // ms give 1000 + 300 - 1120 = 180 seconds left, and a player with no entry skips
                // this check.
                long secondsLeft = ((kitCooldowns.get(playerUUID) / 1000) + cooldownTime) - (System.currentTimeMillis() / 1000);
                if (secondsLeft > 0) {
                    player.sendMessage("§cMusisz odczekac jeszcze " + secondsLeft + " sekund przed nastepnym odebraniem zestawu!");
                    return true;
                }
            }

            PlayerInventory inv = player.getInventory();
            // Clearing wipes armour and offhand as well, so the kit replaces everything the player
            // carried instead of merging with it.
            inv.clear(); // Czyścimy cały ekwipunek

            // --- ZBROJA (Całe Netheritowe) ---
            inv.setHelmet(new ItemStack(Material.NETHERITE_HELMET));
            inv.setChestplate(new ItemStack(Material.NETHERITE_CHESTPLATE));
            inv.setLeggings(new ItemStack(Material.NETHERITE_LEGGINGS));
            inv.setBoots(new ItemStack(Material.NETHERITE_BOOTS));

            // --- OFFHAND ---
            inv.setItemInOffHand(new ItemStack(Material.TOTEM_OF_UNDYING, 1));

            // --- PASEK NARZĘDZI ---
            inv.setItem(0, new ItemStack(Material.NETHERITE_SWORD, 1));
            // Slots 0 to 8 are the hotbar; slot 8 is not set and stays empty after the clear.
            inv.setItem(1, new ItemStack(Material.NETHERITE_PICKAXE, 1));
            inv.setItem(2, new ItemStack(Material.NETHERITE_AXE, 1));
            inv.setItem(3, new ItemStack(Material.ENCHANTED_GOLDEN_APPLE, 64));
            inv.setItem(4, new ItemStack(Material.RESPAWN_ANCHOR, 64));
            inv.setItem(5, new ItemStack(Material.GLOWSTONE, 16));
            inv.setItem(6, new ItemStack(Material.TOTEM_OF_UNDYING, 1));
            inv.setItem(7, new ItemStack(Material.TOTEM_OF_UNDYING, 1));

            // --- PIERWSZE 9 SLOTÓW GŁÓWNEGO EKWIPUNKU (Totemy) ---
            for (int i = 9; i <= 17; i++) {
                inv.setItem(i, new ItemStack(Material.TOTEM_OF_UNDYING, 1));
            }

            // --- SEKCJA 1: Złote Jabłka ---
            for (int i = 18; i <= 26; i++) {
                inv.setItem(i, new ItemStack(Material.ENCHANTED_GOLDEN_APPLE, 64));
            }

            // --- SEKCJA 2: Kotwice i Bloki ---
            inv.setItem(27, new ItemStack(Material.RESPAWN_ANCHOR, 64));
            inv.setItem(28, new ItemStack(Material.RESPAWN_ANCHOR, 64));
            inv.setItem(29, new ItemStack(Material.OBSIDIAN, 64));
            inv.setItem(30, new ItemStack(Material.END_CRYSTAL, 64));
            inv.setItem(31, new ItemStack(Material.END_CRYSTAL, 64));

            // --- SEKCJA 3: Ender Pearle ---
            inv.setItem(32, new ItemStack(Material.ENDER_PEARL, 16));
            inv.setItem(33, new ItemStack(Material.ENDER_PEARL, 16));
            inv.setItem(34, new ItemStack(Material.ENDER_PEARL, 16));
            inv.setItem(35, new ItemStack(Material.ENDER_PEARL, 16));

            // Dodanie kitu do mapy cooldownów i wysłanie wiadomości
            kitCooldowns.put(playerUUID, System.currentTimeMillis());
            player.sendMessage("§d§lTwój profesjonalny zestaw PVP zostal perfekcyjnie ułożony!");
            player.playSound(player.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 1f, 1f);

            return true;
        }

        // Komenda 5: /bloodmode
        if (command.getName().equalsIgnoreCase("bloodmode")) {
            if (isBloodNightActive) {
                player.sendMessage("§cKrwawa Noc juz trwa!");
                return true;
            }

            isBloodNightActive = true;
            // 18000 ticks is midnight in the world's day cycle, and the 6000-tick thunder matches
            // the task delay below.
            player.getWorld().setTime(18000);
            player.getWorld().setStorm(true);
            player.getWorld().setThundering(true);
            player.getWorld().setThunderDuration(6000);

            for (Player target : Bukkit.getOnlinePlayers()) {
                // The title fades in for 10 ticks, stays 70 and fades out over 20.
                target.sendTitle("§4§lBLOOD NIGHT", "§cRozpoczęła się noc krwi...", 10, 70, 20);
                target.playSound(target.getLocation(), Sound.ENTITY_ENDER_DRAGON_GROWL, 1f, 0.5f);
            }

            // After 6000 ticks, about five minutes at 20 ticks per second, only the flag is reset
            // and a message sent; time and weather are left as they are.
            new BukkitRunnable() {
                @Override
                public void run() {
                    isBloodNightActive = false;
                    Bukkit.broadcastMessage("§a§lKrwawa Noc dobiegla konca! Moby wracaja do normy.");
                }
            }.runTaskLater(this, 6000L);
            return true;
        }

        // No branch matched, so false makes Bukkit show the command's usage message.
        return false;
    }

    // --- LOGIKA KRWAWEJ NOCY ---
    @EventHandler
    public void onMobSpawn(CreatureSpawnEvent event) {
        // Only Monster entities spawned while the flag is set are armed; other creatures and
        // spawns outside the night are untouched.
        if (isBloodNightActive && event.getEntity() instanceof Monster) {
            Monster mob = (Monster) event.getEntity();

            if (mob.getEquipment() != null) {
                mob.getEquipment().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
                mob.getEquipment().setChestplate(new ItemStack(Material.NETHERITE_CHESTPLATE));
                mob.getEquipment().setLeggings(new ItemStack(Material.NETHERITE_LEGGINGS));
                mob.getEquipment().setBoots(new ItemStack(Material.NETHERITE_BOOTS));
                mob.getEquipment().setItemInMainHand(new ItemStack(Material.NETHERITE_SWORD));

                // Zero drop chances mean the netherite gear is never dropped when the mob dies.
                mob.getEquipment().setHelmetDropChance(0f);
                mob.getEquipment().setChestplateDropChance(0f);
                mob.getEquipment().setLeggingsDropChance(0f);
                mob.getEquipment().setBootsDropChance(0f);
                mob.getEquipment().setItemInMainHandDropChance(0f);
            }
        }
    }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if (godPlayers.contains(player.getUniqueId())) {
                // Cancelling here blocks damage of every cause for a player on the god list.
                event.setCancelled(true);
            }
        }
    }
}
