/*
 * Adds horses that can fly to a Bukkit server: players can spawn a tamed, saddled horse that they
 * ride, get a named stick item, and click with that stick while riding to push the horse through
 * the air. A rider with the fly permission also cancels the horse's fall damage. onEnable loads
 * stickItem and stickName from the config. Both the stick command and the click handler read these
 * fields, so the item a player is given matches what the handler checks for.
 */
package nl.calsanex.FlyingHorses;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {
	public final Logger logger = Logger.getLogger("minecraft");
	/**
	 * Item id and display name of the fly stick, read from the config keys stick.item and
	 * stick.name in onEnable.
	 */
	public int stickItem;
	public String stickName;
	
    public void onEnable(){
        logger.info("[FlyingHorses] FlyingHorses enabled!");
        getServer().getPluginManager().registerEvents(this, this);
        super.onEnable();
        
    	// Writes the default config file if none exists, before the two reads below, so the stick
    	// keys can be found on a first start.
    	this.saveDefaultConfig();
        
        stickItem = getConfig().getInt("stick.item");
        stickName = getConfig().getString("stick.name");
    }
    
    public void onDisable(){
    	logger.info("[FlyingHorses] FlyingHorses disabled!");
        super.onDisable();
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// Only players can run the command; any other sender gets a message and false.
    	if (sender instanceof Player) {
        	Player player = (Player) sender;
	        try{
	        	if (cmd.getName().equalsIgnoreCase("horse")){
	            	if (args.length >= 1) {
	                	// The subcommand match is case-sensitive. A permitted "spawn" or "stick"
	                	// returns true, and so does one without permission, which just gets no
	                	// reply. Any other first word falls through to the help text below.
	                	switch(args[0]){
	                		case "spawn":
	                    		if (player.hasPermission("flyinghorses.spawn")){
	                    			player.sendMessage(ChatColor.GOLD + "Succesfully spawned a flying horse!");
	                    			
	                    			// The horse spawns at the player's position. It is tamed with
	                    			// the player as owner, the player is set as its rider, and it
	                    			// gets a saddle so it can be steered.
	                    			Horse horse = (Horse)player.getWorld().spawnEntity(player.getLocation(), EntityType.HORSE);
	                    			horse.setTamed(true);
	                    			horse.setOwner(player);
	    	                        horse.setPassenger(player);
	                    			horse.getInventory().setSaddle(new ItemStack(Material.SADDLE, 1));
	                    		}
	                		return true;
	                		case "stick":
	                    		if (player.hasPermission("flyinghorses.stick")){
	                    			player.sendMessage(ChatColor.GOLD + "You received a Horse Fly Stick!");
	                    			
	        		                // The stick's display name gets a gold colour prefix.
	        		                // onPlayerInteract strips colour codes before comparing it
	        		                // with stickName.
	        		                ItemStack stick = new ItemStack(IDAPI.getMaterialById(stickItem));
	        		                ItemMeta stickMeta = stick.getItemMeta();
	        		                stickMeta.setDisplayName(ChatColor.GOLD + stickName);
	        		                ArrayList<String> lore = new ArrayList<String>();
	        		                lore.add("Use this to fly with a horse.");
	        		                stickMeta.setLore(lore);
	        		                stick.setItemMeta(stickMeta);
	        		                
	        						player.getInventory().addItem(stick);
	                    		}
	                		return true;
	                	}
	                	
	                	if (player.hasPermission("flyinghorses.help")){
	            			player.sendMessage(ChatColor.GOLD + "FlyingHorses - Help");
	            			player.sendMessage(String.format("%s/horse %sShow this", ChatColor.GOLD, ChatColor.WHITE));
	            			player.sendMessage(String.format("%s/horse spawn %sSpawn a horse", ChatColor.GOLD, ChatColor.WHITE));
	            			player.sendMessage(String.format("%s/horse stick %sGet a Horse Fly Stick", ChatColor.GOLD, ChatColor.WHITE));
	                    }
	            	} else {
	            		if (player.hasPermission("flyinghorses.help")){
	            			player.sendMessage(ChatColor.GOLD + "FlyingHorses - Help");
	            			player.sendMessage(String.format("%s/horse %sShow this", ChatColor.GOLD, ChatColor.WHITE));
	            			player.sendMessage(String.format("%s/horse spawn %sSpawn a horse", ChatColor.GOLD, ChatColor.WHITE));
	            			player.sendMessage(String.format("%s/horse stick %sGet a Horse Fly Stick", ChatColor.GOLD, ChatColor.WHITE));
	                    }
	            	}
	                return true;
	            }
	            return false;
	        }catch(Exception e){
	            logger.info(e.toString());
	            return false;
	        }
    	} else {
    		sender.sendMessage("You have to be a player to use this command.");
    		return false;
    	}
    }
    
	@EventHandler
	public void onEntityDamageEvent(EntityDamageEvent event) {
		// Fall damage is cancelled only when the horse's rider is a player with the fly
		// permission. All other damage, and horses with other riders, are left alone.
		if (event.getEntity() instanceof Horse){
			if (event.getEntity().getPassenger() instanceof Player){
				Player player = (Player) event.getEntity().getPassenger();
				if (player.hasPermission("flyinghorses.fly")) {
					if (event.getCause() == EntityDamageEvent.DamageCause.FALL) {
						event.setCancelled(true);
					}
	    		}
			}
		}
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		try {
			Player player = event.getPlayer();
		
			// Ignore the click unless a permitted player rides a horse while holding the fly stick.
			// Order matters: isInsideVehicle is checked before getVehicle, and the item checks
			// before getItemMeta. The display name is colour-stripped because the stick is given a
			// gold prefix, then compared case-insensitively with the configured name.
			if (!(player.hasPermission(new Permission("flyinghorses.fly")) && player.isInsideVehicle() && player.getVehicle().getType() == EntityType.HORSE && player.getItemInHand() != null && player.getItemInHand().getType() == IDAPI.getMaterialById(stickItem) && ChatColor.stripColor(player.getItemInHand().getItemMeta().getDisplayName()).equalsIgnoreCase(stickName))){
				return;
			}
		
			// Right-clicking air sets the horse's velocity to the rider's look direction, a unit
			// vector; for example, looking level along negative z gives (0, 0, -1). Every other
			// action that passes the check above sets an upward velocity of (0, 1, 0).
			if(event.getAction().equals(Action.RIGHT_CLICK_AIR)) {
				player.getVehicle().setVelocity(player.getLocation().getDirection());
			} else {
				player.getVehicle().setVelocity(new Vector(0, 1, 0));
			}
		} catch (Exception e) {
		}
	}
}
