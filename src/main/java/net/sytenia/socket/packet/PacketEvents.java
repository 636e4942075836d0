/*
 * Base for packet events: a name plus a runEvent that receives the packet being handled.
 */
package net.sytenia.socket.packet;

import net.sytenia.socket.events.manager.CallEvent;

public abstract class PacketEvents extends CallEvent {

	private final String eventname;

	public PacketEvents(final String eventname) {
		this.eventname = eventname;
	}

	public String getEventname() {
		return eventname;
	}

	public abstract void runEvent(final Packet p);

}
