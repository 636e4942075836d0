/*
 * Connects to a host and port taken from the first two arguments. For each further argument it
 * queues a SEND packet with that text followed by a RECEIVE packet, so every message sent is
 * paired with one line read back. The client's thread is started and joined, so main returns only
 * after it finishes, while the annotated handlers print each connect, send and receive event.
 */
import java.io.IOException;

import net.sytenia.socket.SockClient;
import net.sytenia.socket.events.ConnectEvent;
import net.sytenia.socket.events.manager.EventListener;
import net.sytenia.socket.events.manager.SocketEvent;
import net.sytenia.socket.packet.Packet;
import net.sytenia.socket.packet.PacketAction;
import net.sytenia.socket.packet.event.ReceiveMessageEvent;
import net.sytenia.socket.packet.event.SendMessageEvent;

public class Example implements EventListener {

	public static void main(final String[] args) throws IOException, InterruptedException {
		final SockClient client = new SockClient(args[0], Integer.parseInt(args[1]), new Example());
		for (int i = 2; i < args.length; i++) {
			client.getPackets().add(new Packet(client, PacketAction.SEND, args[i]));
			client.getPackets().add(new Packet(client, PacketAction.RECEIVE, null));
		}
		final Thread thread = client.buildThread();
		thread.start();
		thread.join();
	}

	@SocketEvent
	public void onConnect(final ConnectEvent e) {
		System.out.println("connected to " + e.getSocket().getRemoteSocketAddress());
	}

	@SocketEvent
	public void onSend(final SendMessageEvent e) {
		System.out.println("sent: " + e.getPacket().getMessage());
	}

	@SocketEvent
	public void onReceive(final ReceiveMessageEvent e) {
		System.out.println("received: " + e.getMessage());
	}

}
