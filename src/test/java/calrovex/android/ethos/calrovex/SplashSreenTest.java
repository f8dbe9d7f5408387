/*
 * Checks the splash screen. After its timer it must start Home and finish, found by polling
 * through Ui.nextStarted. A touch on the content must clear the fullscreen system UI flag, which
 * must be set again within 3.5 seconds.
 */
package calrovex.android.ethos.calrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashSreenTest {

    @Test
    public void opensHomeAfterItsWaitAndFinishes() throws InterruptedException {
        SplashSreen splash = Robolectric.buildActivity(SplashSreen.class).setup().get();
        assertNotNull(splash.findViewById(R.id.s2_image_4));

        Intent started = Ui.nextStarted(splash);

        assertEquals(Home.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void touchPushesTheHideBackThreeSeconds() throws InterruptedException {
        // Not setup(): drawing the visible intro animations moves Robolectric's clock past the
        // first hide before the touch could come.
        SplashSreen splash = Robolectric.buildActivity(SplashSreen.class).create().start().postCreate(null).resume().get();
        View content = splash.findViewById(R.id.fullscreen_content_controls);

        // The touch is expected to go unconsumed, so dispatchTouchEvent returns false.
        assertFalse(content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Half a second after the touch the fullscreen bit must still be clear.
        assertEquals(0, content.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // After 3.5 seconds in all the bit must be set again, so the hide came within three
        // seconds of the first wait.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, content.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Waits out the splash timer, so that it starts nothing in a later test.
        Ui.nextStarted(splash);
    }
}
