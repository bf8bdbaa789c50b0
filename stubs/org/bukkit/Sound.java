// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound { UI_TOAST_CHALLENGE_COMPLETE, ENTITY_ENDER_DRAGON_GROWL }
