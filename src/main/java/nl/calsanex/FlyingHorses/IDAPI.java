/*
 * Finds the first legacy Material with the given numeric id and resolves its name with the legacy
 * flag, giving null when no legacy material has that id.
 */
package nl.calsanex.FlyingHorses;

import org.bukkit.Material;

public class IDAPI {
	public static Material getMaterialById(int id) {
		for (Material material : Material.values()) {
			if (material.isLegacy() && material.getId() == id) {
				return Material.getMaterial(material.name(), true);
			}
		}
		return null;
	}
}
