/*
 * Base for socket events: a name plus a runEvent that receives the socket and listener.
 */
package net.sytenia.socket.events.manager;

import java.net.Socket;

public abstract class Events extends CallEvent {

	private final String eventname;

	public Events(final String eventname) {
		this.eventname = eventname;
	}

	public String getEventname() {
		return eventname;
	}

	public abstract void runEvent(final Socket socket, final Listener listener);

}
