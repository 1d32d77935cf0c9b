// Bukkit stand-in.
package org.bukkit;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {
	public final JavaPlugin plugin;
	final List<Listener> listeners = new ArrayList<>();

	public Server(ClassLoader loader, Path folder) throws Exception {
		Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = folder.resolve(description.get("name"));
		plugin.onEnable();
	}

	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws Exception {
		for (var listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	/**
	 * Every line goes to the single plugin's onCommand, with no lookup of registered commands as
	 * in Bukkit.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public String play(Player player, String line) throws Exception {
		List<String> told = player.messages;
		if (line.contains("/"))
			dispatchCommand(line.startsWith("/") ? player : told::add, line.substring(line.indexOf('/') + 1));
		else if (line.contains("CLICK"))
			callEvent(new PlayerInteractEvent(player, Action.valueOf(line)));
		else {
			EntityDamageEvent event = new EntityDamageEvent(player.getVehicle(), EntityDamageEvent.DamageCause.valueOf(line));
			callEvent(event);
			told.add("damage cancelled: " + event.cancelled);
		}
		if (player.isInsideVehicle())
			told.add("horse velocity: " + player.getVehicle().velocity);
		String text = ChatColor.stripColor(String.join("\n", told));
		told.clear();
		return text;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new URLClassLoader(new URL[] { Path.of(args[0]).toUri().toURL() }, Server.class.getClassLoader()), Path.of("plugins"));
		Player player = new Player(Arrays.copyOfRange(args, 1, args.length));
		for (Scanner input = new Scanner(System.in); input.hasNextLine();)
			System.out.println(server.play(player, input.nextLine()));
		server.plugin.onDisable();
	}
}
