// Stands in for App Inventor's com.google.appinventor.components.runtime.EventDispatcher: what the
// screen uses.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Routes the events that components raise to the dispatchers registered for them. */
public class EventDispatcher {
    private record Registration(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    }

    private static final Set<Registration> REGISTRATIONS = new LinkedHashSet<>();

    /** Delegates componentName's event to the dispatcher. */
    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        REGISTRATIONS.add(new Registration(dispatcher, componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        REGISTRATIONS.remove(new Registration(dispatcher, componentName, eventName));
    }

    /** The name a handler is bound under: componentName$eventName. */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Offers the event to every registration of its name, then to those dispatchers' generic
     * handlers, flagged true when no named handler took it. Answers whether one did.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        Set<HandlesEventDispatching> dispatchers = new LinkedHashSet<>();
        for (Registration registration : new ArrayList<>(REGISTRATIONS)) {
            if (registration.eventName().equals(eventName)) {
                dispatchers.add(registration.dispatcher());
                handled |= registration.dispatcher().dispatchEvent(component, registration.componentName(), eventName, args);
            }
        }
        // A dispatcher with no registration for the event never gets its generic call here. App
        // Inventor's EventDispatcher makes the generic call on the component's form even when
        // nothing is registered for the event.
        for (HandlesEventDispatching dispatcher : dispatchers) {
            dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
        }
        return handled;
    }
}
