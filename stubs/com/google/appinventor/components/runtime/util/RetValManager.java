// Stands in for App Inventor's ...runtime.util.RetValManager, which hands results to the live-preview
// companion, a host program that is not here: this stand-in writes errors to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** Hands errors to the live-preview companion. */
public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", error);
    }
}
