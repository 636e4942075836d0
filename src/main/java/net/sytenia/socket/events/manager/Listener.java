/*
 * Holds the registered listener objects, the instantiated event objects and the queued packets,
 * which other code reads through the getters.
 */
package net.sytenia.socket.events.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sytenia.socket.packet.Packet;

public class Listener {

	private final Map<Class<?>, EventListener> listeners = new HashMap<>();
	private final List<Events> events = new ArrayList<>();
	private final List<Packet> packets = new ArrayList<>();

	public Map<Class<?>, EventListener> getListeners() {
		return listeners;
	}

	public List<Events> getEvents() {
		return events;
	}

	public List<Packet> getPackets() {
		return packets;
	}

	public void addListeners(final EventListener... ev) {
		// The map is keyed by concrete class, so adding a second instance of the same class
		// replaces the first.
		Arrays.asList(ev).forEach(l -> listeners.put(l.getClass(), l));
	}

	@SafeVarargs
	public final void registerEvents(final Class<? extends Events>... ev) {
		Arrays.asList(ev).forEach(e -> {
			try {
				// Each event class needs a public String constructor, which receives the class's
				// simple name; a class without one is printed and skipped.
				events.add(e.getConstructor(String.class).newInstance(e.getSimpleName()));
			} catch (final ReflectiveOperationException ex) {
				ex.printStackTrace();
			}
		});
	}

}
