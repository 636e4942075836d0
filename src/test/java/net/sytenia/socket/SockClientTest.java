/*
 * Tests the client against a loopback echo server. It checks that connect, send and receive events
 * fire in queue order with the expected text, that a handler marked ignored never runs, and that
 * connecting to a port with nothing listening throws IOException.
 */
package net.sytenia.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.sytenia.socket.events.ConnectEvent;
import net.sytenia.socket.events.manager.EventListener;
import net.sytenia.socket.events.manager.SocketEvent;
import net.sytenia.socket.packet.Packet;
import net.sytenia.socket.packet.PacketAction;
import net.sytenia.socket.packet.event.ReceiveMessageEvent;
import net.sytenia.socket.packet.event.SendMessageEvent;

public class SockClientTest implements EventListener {

	private final List<String> calls = new ArrayList<>();
	private Socket connected;

	@Test
	public void connectsSendsAndReceivesInOrder() throws Exception {
		// Port 0 picks a free ephemeral port, and a backlog of 1 fits the single client.
		try (final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			final Thread echo = new Thread(() -> {
				try (final Socket s = server.accept()) {
					final BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
					final String first = in.readLine();
					// Both lines are echoed in one write, and the second ends in CRLF so the
					// client's stripping of the carriage return is exercised.
					s.getOutputStream().write((first + "\n" + in.readLine() + "\r\n").getBytes(StandardCharsets.UTF_8));
				} catch (final IOException e) {
					e.printStackTrace();
				}
			});
			echo.start();
			final SockClient client = new SockClient("127.0.0.1", server.getLocalPort(), this);
			client.getPackets().add(new Packet(client, PacketAction.SEND, "hello"));
			// The non-ASCII text checks that UTF-8 survives the round trip.
			client.getPackets().add(new Packet(client, PacketAction.SEND, "wörld"));
			client.getPackets().add(new Packet(client, PacketAction.RECEIVE, null));
			client.getPackets().add(new Packet(client, PacketAction.RECEIVE, null));
			final Thread thread = client.buildThread();
			thread.start();
			// Joining both threads makes the recorded calls complete before the assertions run.
			thread.join();
			echo.join();
			assertSame(client.getSock(), connected);
			// The expected list has no "ignored" entry, so the handler marked ignored must not be
			// called.
			assertEquals(Arrays.asList("connect", "send hello", "send wörld", "receive hello", "receive wörld"), calls);
		}
	}

	@Test(expected = IOException.class)
	public void connectingWhereNothingListensThrows() throws IOException {
		final int port;
		// The port is bound and then released by closing, leaving a port where nothing listens.
		try (final ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		new SockClient("127.0.0.1", port);
	}

	@SocketEvent
	public void onConnect(final ConnectEvent e) {
		connected = e.getSocket();
		calls.add("connect");
	}

	@SocketEvent
	public void onSend(final SendMessageEvent e) {
		calls.add("send " + e.getPacket().getMessage());
	}

	@SocketEvent
	public void onReceive(final ReceiveMessageEvent e) {
		calls.add("receive " + e.getMessage());
	}

	@SocketEvent(ignored = true)
	public void onIgnored(final ConnectEvent e) {
		calls.add("ignored");
	}

}
