/*
 * Links each packet direction to the event class that handles it: RECEIVE to ReceiveMessageEvent
 * and SEND to SendMessageEvent.
 */
package net.sytenia.socket.packet;

import net.sytenia.socket.packet.event.ReceiveMessageEvent;
import net.sytenia.socket.packet.event.SendMessageEvent;

public enum PacketAction {
	RECEIVE(ReceiveMessageEvent.class),
	SEND(SendMessageEvent.class);

	private Class<? extends PacketEvents> event;

	PacketAction(final Class<? extends PacketEvents> event) {
		this.event = event;
	}

	public Class<? extends PacketEvents> getEvent() {
		return event;
	}

}
