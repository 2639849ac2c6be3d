// Stands in for App Inventor's ...runtime.errors.YailRuntimeError: what the screen and the runtime use.
package com.google.appinventor.components.runtime.errors;

/** An error in the blocks; its type is the title of the alert that shows it. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
