// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.*;

/**
 * The direction is stored as given; Bukkit computes it from yaw and pitch.
 */
public record Location(Vector getDirection) {}
