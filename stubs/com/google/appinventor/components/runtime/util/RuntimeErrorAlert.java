// Stands in for App Inventor's ...runtime.util.RuntimeErrorAlert: what the screen uses.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows a runtime error to the user. */
public class RuntimeErrorAlert {
    /** Shows an alert on the activity whose one button ends the activity. */
    public static void alert(Object activity, boolean cancelable, String message, String title, String buttonText) {
        new AlertDialog.Builder((Activity) activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNeutralButton(buttonText, (dialog, which) -> ((Activity) activity).finish())
                .show();
    }
}
