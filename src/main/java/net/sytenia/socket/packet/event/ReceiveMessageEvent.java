/*
 * Event for a received packet. runEvent stores the packet and passes this event to the handlers on
 * the packet's listener, which can read the message, packet and listener through it.
 */
package net.sytenia.socket.packet.event;

import net.sytenia.socket.events.manager.EventListener;
import net.sytenia.socket.events.manager.Listener;
import net.sytenia.socket.packet.Packet;
import net.sytenia.socket.packet.PacketEvents;
import net.sytenia.socket.utils.Utils;

public class ReceiveMessageEvent extends PacketEvents implements EventListener {

	private Packet p;

	private final Utils utils;
	public ReceiveMessageEvent(final String eventname) {
		super(eventname);
		utils = new Utils();
	}

	/**
	 * Like getMessage, this reads the stored packet, so it needs runEvent to have run first.
	 */
	public Listener getListener() {
		return p.getListener();
	}

	public String getMessage() {
		return p.getMessage();
	}

	public Packet getPacket() {
		return p;
	}

	public Utils getUtils() {
		return utils;
	}

	@Override
	public void runEvent(final Packet p) {
		// The packet is stored before dispatch so handlers can read it.
		this.p = p;
		callEvent(p.getListener(), getClass(), this);
	}

}
