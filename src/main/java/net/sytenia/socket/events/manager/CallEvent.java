/*
 * Invokes each method EventCaller finds for an event type on the listener registered under that
 * method's declaring class, printing reflective failures and continuing.
 */
package net.sytenia.socket.events.manager;

public abstract class CallEvent {

	public void callEvent(final Listener listener, final Class<?> event, final Object instance) {
		new EventCaller(listener).getMethodsByEvent(event).forEach(m -> {
			try {
				m.invoke(listener.getListeners().get(m.getDeclaringClass()), instance);
			} catch (final ReflectiveOperationException e) {
				e.printStackTrace();
			}
		});
	}

}
