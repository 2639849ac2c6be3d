// Stands in for App Inventor's com.google.appinventor.components.runtime.HandlesEventDispatching:
// what the screen uses.
package com.google.appinventor.components.runtime;

/** Something events are delegated to: a form that holds the handlers of its components. */
public interface HandlesEventDispatching {
    /** Runs the handler of componentName's event, answering whether one took it. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the handler of that event for any component of the component's kind. */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
