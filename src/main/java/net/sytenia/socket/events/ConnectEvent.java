/*
 * Event that hands the connected socket to annotated handler methods through callEvent.
 */
package net.sytenia.socket.events;

import java.net.Socket;

import net.sytenia.socket.events.manager.EventListener;
import net.sytenia.socket.events.manager.Events;
import net.sytenia.socket.events.manager.Listener;

public class ConnectEvent extends Events implements EventListener {

	public ConnectEvent(final String eventname) {
		super(eventname);
	}

	private Socket s;

	public Socket getSocket() {
		return s;
	}

	@Override
	public void runEvent(final Socket s, final Listener l) {
		// The socket is stored before dispatch so handlers can read it through getSocket.
		this.s = s;
		callEvent(l, getClass(), this);
	}

}
