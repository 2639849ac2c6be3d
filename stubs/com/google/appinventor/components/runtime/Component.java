// Stands in for App Inventor's com.google.appinventor.components.runtime.Component: what the screen uses.
package com.google.appinventor.components.runtime;

/** What each component and the form share: they raise events through EventDispatcher. */
public interface Component {
}
