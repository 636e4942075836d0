/*
 * Marker interface; EventCaller only accepts handler parameters whose type directly implements it.
 */
package net.sytenia.socket.events.manager;

public interface EventListener {
}
