/*
 * Carries one message exchange over a socket. sendPacket either writes the message as a UTF-8 line
 * or reads one line into it, then builds the event class tied to the action and runs it with this
 * packet. setSocket must be called before sendPacket.
 */
package net.sytenia.socket.packet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import net.sytenia.socket.events.manager.Listener;

public class Packet {

	private final Listener listener;
	private final PacketAction action;
	private String message;
	private Socket sock;

	public Packet(final Listener listener, final PacketAction action, final String message) {
		this.listener = listener;
		this.action = action;
		this.message = message;
	}

	public Listener getListener() {
		return listener;
	}

	public String getMessage() {
		return message;
	}

	public Packet setSocket(final Socket sock) {
		this.sock = sock;
		return this;
	}

	public void sendPacket() {
		try {
			if (action == PacketAction.SEND) {
				final OutputStream out = sock.getOutputStream();
				out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
				out.flush();
			} else {
				// The received line replaces message, so event handlers read it through
				// getMessage.
				message = readLine();
			}
			final Class<? extends PacketEvents> event = action.getEvent();
			event.getConstructor(String.class).newInstance(event.getSimpleName()).runEvent(this);
		} catch (final IOException | ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads one byte at a time so nothing past the newline is taken from the socket stream, and
	 * decodes only the finished line so multi-byte characters stay whole. A trailing carriage
	 * return is dropped, so "hi\r\n" gives "hi".
	 */
	private String readLine() throws IOException {
		final InputStream in = sock.getInputStream();
		final ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != -1 && b != '\n') {
			line.write(b);
		}
		final String s = line.toString(StandardCharsets.UTF_8);
		return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
	}

}
