/*
 * Opens a TCP connection to the given host and port and registers the supplied listeners plus
 * ConnectEvent. The work runs on a thread that buildThread returns without starting: it runs every
 * event, then sends every packet over the same socket, then closes it.
 */
package net.sytenia.socket;

import java.io.IOException;
import java.net.Socket;

import net.sytenia.socket.events.ConnectEvent;
import net.sytenia.socket.events.manager.EventListener;
import net.sytenia.socket.events.manager.Listener;

public class SockClient extends Listener {

	private final String addr;
	private final int port;
	private final Socket sock;

	public SockClient(final String addr, final int port, final EventListener... ev) throws IOException {
		this.addr = addr;
		this.port = port;
		// The Socket constructor connects at once, so a host that cannot be reached makes
		// construction throw IOException.
		sock = new Socket(this.addr, this.port);
		addListeners(ev);
		registerEvents(ConnectEvent.class);
	}

	/**
	 * The order is fixed: event handlers run before any packet is sent, and the socket is closed
	 * only after the last send.
	 */
	public Thread buildThread() {
		return new Thread(() -> {
			getEvents().forEach(ev -> ev.runEvent(sock, this));
			getPackets().forEach(p -> p.setSocket(sock).sendPacket());
			close();
		});
	}

	public void close() {
		try {
			sock.close();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	public String getAddr() {
		return addr;
	}

	public int getPort() {
		return port;
	}

	public Socket getSock() {
		return sock;
	}

}
