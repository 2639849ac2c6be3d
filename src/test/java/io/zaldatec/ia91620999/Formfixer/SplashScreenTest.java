/*
 * Launches a fresh Splash_screen for each test and checks the layout it builds, Clock1's timer,
 * event routing to named and generic handlers, how handler failures are shown, the form's Scheme
 * procedures, and rebuilding the form from its blocks in live-preview mode. Handlers are observed
 * by binding Kawa procedures into the form's environment under the names it looks them up by:
 * Recorder captures arguments and bindThrowing fails on purpose. Time moves only through idle, on
 * Robolectric's paused main looper, and alerts are read back through ShadowAlertDialog.
 */
package io.zaldatec.ia91620999.Formfixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The screen's jobs, run through Splash_screen as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private Splash_screen screen;
    private LinearLayout content;
    /**
     * Uptime just before launch; the looper's clock is virtual and moves only when idled, so timer
     * deadlines can be counted from it exactly.
     */
    private long launched;

    /** Records each call's arguments, as a Scheme handler bound in the form. */
    private static final class Recorder extends Procedure {
        final List<List<Object>> calls = new ArrayList<>();

        @Override
        public Object applyN(Object[] args) {
            calls.add(Arrays.asList(args));
            return null;
        }
    }

    @Before
    public void launch() {
        launched = SystemClock.uptimeMillis();
        screen = Robolectric.buildActivity(Splash_screen.class).setup().get();
        content = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * string->symbol interns, so the same name always gives the same Symbol, which the assertSame
     * checks rely on.
     */
    private static Symbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    /**
     * Binding again under a name replaces the earlier value; the tests rely on that to swap a
     * handler between dispatches.
     */
    private Recorder bind(String name) {
        Recorder recorder = new Recorder();
        screen.addToFormEnvironment(symbol(name), recorder);
        return recorder;
    }

    private void bindThrowing(String name, Throwable error) {
        screen.addToFormEnvironment(symbol(name), new Procedure() {
            @Override
            public Object applyN(Object[] args) throws Throwable {
                throw error;
            }
        });
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Checks only the latest dialog shown, so each call sees the alert that the step just before
     * raised.
     */
    private static void assertAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void launchShowsTheImageInAPortraitCentredScreenWithoutTitle() {
        ViewGroup.LayoutParams size = content.getChildAt(0).getLayoutParams();
        assertTrue(content.getChildAt(0) instanceof ImageView);
        assertEquals(150, size.width);
        assertEquals(150, size.height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals(Gravity.CENTER, content.getGravity());
        assertFalse(screen.getActionBar().isShowing());
        assertSame(screen.Image1, screen.lookupInFormEnvironment(symbol("Image1")));
        assertSame(screen.Clock1, screen.lookupInFormEnvironment(symbol("Clock1")));
        assertEquals(0xFE031264, screen.AboutScreenBackgroundColor());
    }

    @Test
    public void initializeStartsTheClockAndItsFirstTimerStopsIt() {
        Recorder timers = bind("any$Clock$Timer");
        assertTrue(screen.Clock1.TimerEnabled());
        // Brings the clock to 1999 ms after launch whatever setup used: with a 2000 ms interval,
        // that is 1 ms short of the first tick.
        idle(launched + 1999 - SystemClock.uptimeMillis());
        assertTrue(timers.calls.isEmpty());
        // At 2000 ms the stub Clock posts its next tick and then dispatches Timer; the form's
        // handler disables the clock, which removes that posted tick.
        idle(1);
        assertFalse(screen.Clock1.TimerEnabled());
        idle(10000);
        assertEquals(1, timers.calls.size());
    }

    @Test
    public void eventsReachTheirHandlers() {
        Clock clock = screen.Clock1;
        Recorder generic = bind("any$Clock$Timer");
        // The registration for Clock1's Timer made at launch takes it, so the generic handler is
        // passed the component and then the flag false.
        assertTrue(EventDispatcher.dispatchEvent(clock, "Timer"));
        assertFalse(clock.TimerEnabled());
        assertEquals(List.of(clock, Boolean.FALSE), generic.calls.get(0));

        // Clock1 is another component than Image1: refused, and Clock1's Timer still comes.
        assertFalse(screen.dispatchEvent(screen.Image1, "Clock1", "Timer", new Object[0]));
        assertTrue(EventDispatcher.dispatchEvent(clock, "Timer"));

        // Clock2 is not bound in the form: refused and dropped, so its Alarm reaches the form once.
        Recorder alarms = bind("any$Clock$Alarm");
        EventDispatcher.registerEventForDelegation(screen, "Clock2", "Alarm");
        // The form refuses the event as Clock2, so false comes back and the generic handler gets
        // the flag true with the argument "ring".
        assertFalse(EventDispatcher.dispatchEvent(clock, "Alarm", "ring"));
        // No registration now names Alarm, so EventDispatcher collects no dispatcher and skips the
        // generic call as well.
        assertFalse(EventDispatcher.dispatchEvent(clock, "Alarm", "ring"));
        assertEquals(List.of(List.of(clock, Boolean.TRUE, "ring")), alarms.calls);

        screen.dispatchGenericEvent(clock, "Tick", true, new Object[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void handlerErrorsAreShownOrPassedOn() {
        bindThrowing("Clock1$Timer", new StopBlocksExecution());
        assertFalse(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        bindThrowing("Clock1$Timer", new IllegalStateException("boom"));
        assertFalse(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
        assertAlert("Runtime Error", "boom");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // AlertDialog runs a button's listener through a handler message, so the looper must run
        // before finish() has happened.
        idle(0);
        assertTrue(screen.isFinishing());

        bindThrowing("Clock1$Timer", new YailRuntimeError("bad value", "Bad Property"));
        EventDispatcher.dispatchEvent(screen.Clock1, "Timer");
        assertAlert("Bad Property", "bad value");

        AssertionError error = new AssertionError("broken");
        bindThrowing("Clock1$Timer", error);
        EventDispatcher.dispatchEvent(screen.Clock1, "Timer");
        // An Error is shown by its toString, here "java.lang.AssertionError: broken", not its bare
        // message.
        assertAlert("Runtime Error", error.toString());

        Recorder denied = bind("Splash_screen$PermissionDenied");
        // Needed because the stub dispatcher offers an event only to dispatchers registered for
        // it.
        EventDispatcher.registerEventForDelegation(screen, "Splash_screen", "PermissionDenied");
        bindThrowing("Clock1$Timer", new PermissionException("CAMERA"));
        assertFalse(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
        // The PermissionException becomes a PermissionDenied event of the form. Its handler gets
        // the component, the name of the event that failed and the permission.
        assertEquals(List.of(List.of(screen.Clock1, "Timer", "CAMERA")), denied.calls);

        bindThrowing("Splash_screen$PermissionNeeded", new PermissionException("CAMERA"));
        assertFalse(screen.dispatchEvent(screen, "Splash_screen", "PermissionNeeded", new Object[0]));
        // When the failure comes from the form's own handler, the test expects an alert with the
        // exception's text, "Permission CAMERA is needed" from the stub, and no second
        // PermissionDenied call.
        assertAlert("Runtime Error", new PermissionException("CAMERA").getMessage());
        assertEquals(1, denied.calls.size());
    }

    @Test
    public void sendErrorHandsItsTextOrNullToRetValManager() throws Throwable {
        screen.send$Mnerror.apply1(symbol("oops"));
        screen.send$Mnerror.apply1(null);
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("RetValManager");
        assertEquals("oops", sent.get(0).msg);
        assertNull(sent.get(1).msg);
    }

    @Test
    public void formProceduresReachTheirMethods() throws Throwable {
        // The form's procedures are Kawa procedure objects, so the tests call them as Scheme code
        // would, through apply1 to apply4.
        screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("answer"), 42);
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("answer")));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("question"), "none"));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("answer")));
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("question")));
        WrongType wrong = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("answer"));
        assertTrue(wrong.getMessage(), wrong.getMessage().startsWith("Argument 1 of lookup-in-form-environment"));

        // Returns Boolean.TRUE because the handler took the event, and that Timer handler stops
        // the clock.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Clock1, "Clock1", "Timer", new Object[0]));
        assertFalse(screen.Clock1.TimerEnabled());
        // Calls the module body's apply4 with the method as selector, handing a String where an
        // Object[] of event arguments belongs, so WrongType names argument 4.
        wrong = assertThrows(WrongType.class, () -> screen.dispatchEvent.module.apply4(screen.dispatchEvent, screen.Clock1, "Clock1", "Timer", "no args"));
        assertTrue(wrong.getMessage(), wrong.getMessage().startsWith("Argument 4 of dispatchEvent"));
        screen.process$Mnexception.apply1(new IllegalStateException("shown"));
        assertAlert("Runtime Error", "shown");
    }

    @Test
    public void replBuildsIntoTheRunningForm() {
        // With this registration gone, the true dispatch at the end can only come from one made
        // while the blocks run.
        EventDispatcher.unregisterEventForDelegation(screen, "Clock1", "Timer");
        screen.AppName("before");
        Clock oldClock = screen.Clock1;
        // Never launched, so it never becomes the active form; as the checks below show, what
        // run() builds goes into screen.
        Splash_screen blocks = new Splash_screen();
        // Live-preview mode: the blocks build into the running form instead of standing alone.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            blocks.run();
        } finally {
            // The flag is static, so it is reset even when run() throws; otherwise it would leak
            // into later tests.
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertEquals("Formfixer", screen.AppName());
        // The rebuilt image is a second ImageView, at index 1 after the one from launch.
        assertEquals(150, content.getChildAt(1).getLayoutParams().width);
        assertEquals(150, content.getChildAt(1).getLayoutParams().height);
        assertSame(screen.Image1, screen.lookupInFormEnvironment(symbol("Image1")));
        assertNotSame(oldClock, screen.Clock1);
        assertEquals(2000, screen.Clock1.TimerInterval());
        assertSame(blocks.Clock1$Timer, screen.lookupInFormEnvironment(symbol("Clock1$Timer")));
        assertSame(blocks.Splash_screen$Initialize, screen.lookupInFormEnvironment(symbol("Splash_screen$Initialize")));
        screen.Clock1.TimerEnabled(true);
        assertTrue(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
        assertFalse(screen.Clock1.TimerEnabled());
    }

    @Test
    public void symbolAppendJoinsSymbols() throws Throwable {
        // Joins the names Clock1 and Timer into the interned symbol Clock1Timer, with no
        // separator.
        assertSame(symbol("Clock1Timer"), Splash_screen.symbolAppend(new Object[] {symbol("Clock1"), symbol("Timer")}));
        assertThrows(WrongType.class, () -> Splash_screen.symbolAppend(new Object[] {symbol("Clock1"), "Timer"}));
    }
}
