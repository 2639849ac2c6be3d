// Stands in for App Inventor's com.google.appinventor.components.runtime.Form: what the screen and
// the runtime use.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;

/**
 * A screen: an Activity whose generated subclass builds its components in $define and holds their
 * event handlers. Visible components join its content view, a vertical LinearLayout.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static final int[] HORIZONTAL = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
    private static final int[] VERTICAL = {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};

    private static Form activeForm;

    LinearLayout layout;
    private String appName;
    private String appId;
    private String receiveSharedText;
    private String splashIcon;
    private int aboutScreenBackgroundColor;

    /** Sets the content view, becomes the form now running, builds itself and raises Initialize. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** The form now running, which the runtime makes its current form. */
    public static Form getActiveForm() {
        return activeForm;
    }

    /** Builds the components, binds the handlers and registers their events. */
    public abstract void $define();

    /** The value bound to the symbol in the form's environment, or Boolean.FALSE. */
    public abstract Object lookupInFormEnvironment(Symbol symbol);

    public abstract void addToFormEnvironment(Symbol symbol, Object value);

    /** "portrait", "landscape" or "unspecified". */
    public void ScreenOrientation(String orientation) {
        // Only these three values are told apart here. App Inventor's Form also takes values such
        // as "sensor" and "user", which this stub turns into unspecified.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        // An alignment above 3 or below 0 throws ArrayIndexOutOfBoundsException here, where App
        // Inventor's Form reports a bad alignment through its ErrorOccurred event.
        layout.setGravity(layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK | HORIZONTAL[alignment]);
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        // The same holds for a vertical alignment outside 0 to 3.
        layout.setGravity(layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK | VERTICAL[alignment]);
    }

    /** Shows or hides the title bar. */
    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }

    // The settings below act when the app is packaged, not while it runs: the form keeps them.

    public void AppName(String name) {
        appName = name;
    }

    public String AppName() {
        return appName;
    }

    public void AppId(String id) {
        appId = id;
    }

    public String AppId() {
        return appId;
    }

    public void ReceiveSharedText(String kinds) {
        receiveSharedText = kinds;
    }

    public String ReceiveSharedText() {
        return receiveSharedText;
    }

    public void SplashIcon(String path) {
        splashIcon = path;
    }

    public String SplashIcon() {
        return splashIcon;
    }

    public void AboutScreenBackgroundColor(int argb) {
        aboutScreenBackgroundColor = argb;
    }

    public int AboutScreenBackgroundColor() {
        return aboutScreenBackgroundColor;
    }

    /** Calls the component's Initialize() where it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // Nothing to initialize.
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Raises the form's PermissionDenied event for the component's event and the permission. */
    public void PermissionDenied(Component component, String eventName, String permission) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, eventName, permission);
    }
}
