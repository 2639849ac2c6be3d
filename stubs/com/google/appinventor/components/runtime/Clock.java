// Stands in for App Inventor's com.google.appinventor.components.runtime.Clock: what the screen uses.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** A timer: while enabled it raises Timer every TimerInterval ms on the main looper. */
public class Clock implements Component {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, interval);
            EventDispatcher.dispatchEvent(Clock.this, "Timer");
        }
    };
    private int interval = 1000;
    private boolean enabled;
    private String name;

    /**
     * The container is ignored and the timer starts disabled, where App Inventor's Clock starts
     * with its timer enabled.
     */
    public Clock(Form container) {
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
    }

    public int TimerInterval() {
        return interval;
    }

    /** Enabling starts the timer, its first Timer an interval from now; disabling stops it. */
    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        handler.removeCallbacks(tick);
        if (enabled) {
            handler.postDelayed(tick, interval);
        }
    }

    public boolean TimerEnabled() {
        return enabled;
    }

    public void setComponentName(String name) {
        this.name = name;
    }
}
