/*
 * Finds handler methods by reflection among the classes registered on a Listener, for an event
 * class passed to getMethodsByEvent.
 */
package net.sytenia.socket.events.manager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventCaller {

	private final Class<? extends Annotation> clazz = SocketEvent.class;
	private final Listener listener;

	public EventCaller(final Listener listener) {
		this.listener = listener;
	}

	public Listener getListener() {
		return listener;
	}

	public List<Method> getMethodsByEvent(final Class<?> event) {
		final List<Method> methods = new ArrayList<>();

		// Only methods declared directly on each registered class are checked; inherited methods
		// are not scanned.
		listener.getListeners().forEach((c, l) -> {
			Arrays.asList(c.getDeclaredMethods()).forEach(m -> {
				// A method matches only when all of these hold: it has @SocketEvent with ignored
				// false, it takes exactly one parameter, that parameter's simple class name equals
				// the event's, and that type directly implements EventListener. For example,
				// onConnect(ConnectEvent e) matches ConnectEvent.class. Because only simple names
				// are compared, a same-named class in another package also matches.
				if (m.isAnnotationPresent(clazz) && !m.getAnnotation(SocketEvent.class).ignored()
						&& m.getParameterTypes().length == 1 && m.getParameterTypes()[0].getSimpleName().equals(event.getSimpleName())
						&& Arrays.asList(m.getParameterTypes()[0].getInterfaces()).contains(EventListener.class)
						&& listener.getListeners().containsKey(m.getDeclaringClass()))
					methods.add(m);
			});
		});

		return methods;
	}

}
