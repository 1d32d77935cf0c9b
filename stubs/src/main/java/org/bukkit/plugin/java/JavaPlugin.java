// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;

public class JavaPlugin {
	public Server server;
	public Path dataFolder;
	public Server getServer() { return server; }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public void saveDefaultConfig() {
		try (var in = getClass().getResourceAsStream("/config.yml")) {
			Path config = Files.createDirectories(dataFolder).resolve("config.yml");
			if (Files.notExists(config)) Files.copy(in, config);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	/**
	 * Rereads the file on each call and throws if it is absent, unlike Bukkit's cached config with
	 * jar defaults.
	 */
	public FileConfiguration getConfig() {
		try { return new FileConfiguration(new Yaml().load(Files.readString(dataFolder.resolve("config.yml")))); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
