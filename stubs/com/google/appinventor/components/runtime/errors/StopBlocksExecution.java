// Stands in for App Inventor's ...runtime.errors.StopBlocksExecution: what the screen uses.
package com.google.appinventor.components.runtime.errors;

/** Ends the running event handler quietly. */
public class StopBlocksExecution extends RuntimeException {
}
