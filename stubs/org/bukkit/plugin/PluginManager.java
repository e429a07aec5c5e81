// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	final List<Listener> listeners = new ArrayList<>();
	public void registerEvents(Listener listener, org.bukkit.plugin.java.JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Invokes every annotated handler whatever its priority or ignoreCancelled, and returns
	 * whether the event ended cancelled, where Bukkit returns nothing.
	 */
	public boolean callEvent(Event event) throws Exception {
		for (Listener listener : listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
		return event.isCancelled();
	}
}
