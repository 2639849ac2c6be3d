// Stands in for App Inventor's ...runtime.errors.PermissionException: what the screen uses.
package com.google.appinventor.components.runtime.errors;

/** Raised by a block that needs a permission the app has not been granted. */
public class PermissionException extends RuntimeException {
    private final String permission;

    public PermissionException(String permission) {
        super("Permission " + permission + " is needed");
        this.permission = permission;
    }

    public String getPermissionNeeded() {
        return permission;
    }
}
