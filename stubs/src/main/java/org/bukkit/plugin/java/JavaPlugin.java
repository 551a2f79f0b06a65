// Stand-in for the Bukkit API's JavaPlugin: the base class of a plug-in, with the three members
// that the plug-in overrides. The server stand-in creates the plug-in and calls them.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin{
	
	public void onEnable(){
	}
	
	public void onDisable(){
	}
	
	// A plug-in that does not handle its command leaves it unhandled.
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
