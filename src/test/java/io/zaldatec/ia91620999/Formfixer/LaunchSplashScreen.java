/*
 * Builds Splash_screen through Robolectric's full start-up, so the form has built its components
 * and raised Initialize before anything is read. It then reads the form's settings and content
 * layout, advances the paused main looper's virtual clock, and reads the timer again.
 */
package io.zaldatec.ia91620999.Formfixer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches Splash_screen as Android does and prints what the screen holds, before and
 * after Clock1's first Timer. It asserts nothing; run it with mvn -q test -Dtest=LaunchSplashScreen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchSplashScreen {
    @Test
    public void launch() {
        // setup() drives create, start and resume, so Form.onCreate has already run $define and
        // dispatched Initialize when get() returns.
        Splash_screen screen = Robolectric.buildActivity(Splash_screen.class).setup().get();
        // The form's vertical LinearLayout, set by setContentView in onCreate, is child 0 of the
        // android.R.id.content frame.
        LinearLayout content = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Form " + screen.getClass().getSimpleName() + ": AppName " + screen.AppName() + ", AppId " + screen.AppId()
                + ", ReceiveSharedText " + screen.ReceiveSharedText() + ", SplashIcon " + screen.SplashIcon()
                + ", AboutScreenBackgroundColor #" + Integer.toHexString(screen.AboutScreenBackgroundColor())
                + ", requested orientation " + screen.getRequestedOrientation() + " (1 is portrait)"
                + ", gravity 0x" + Integer.toHexString(content.getGravity()) + " (0x11 is centred)"
                + ", title bar showing " + screen.getActionBar().isShowing());
        ViewGroup.LayoutParams image = content.getChildAt(0).getLayoutParams();
        System.out.println("Image1: " + content.getChildAt(0).getClass().getSimpleName() + " " + image.width + " x " + image.height);
        System.out.println("Clock1: TimerInterval " + screen.Clock1.TimerInterval() + " ms, TimerEnabled " + screen.Clock1.TimerEnabled());
        // The first Timer is due 2000 ms after launch, so 2.5 s runs it once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        System.out.println("after 2.5 s, Clock1: TimerEnabled " + screen.Clock1.TimerEnabled());
    }
}
