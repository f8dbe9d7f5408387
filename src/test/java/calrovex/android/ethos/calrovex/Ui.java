package calrovex.android.ethos.calrovex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** Runs the main looper until work that other threads (the splash timer, Glide) post there is done. */
final class Ui {

    static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms give about 10 s before the test fails.
        for (int i = 0; i < 200; i++) {
            // Runs what has been posted to the main looper; the sleep lets other threads post
            // more.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** Waits until the activity has started another, as the splash timer does, and returns its intent. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept here for the caller.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Glide's singleton outlives a test, and a load that an earlier test left running waits on a
     * main looper that Robolectric has since reset: each test that loads images starts a new one.
     */
    static void resetGlide() throws ReflectiveOperationException {
        // tearDown is not public, hence reflection; it is static, hence invoke(null).
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }
}
