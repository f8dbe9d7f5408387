/*
 * Splash activity that plays entrance animations on several images, hides the action bar and
 * system bars, and after five seconds opens Home and finishes itself. Hiding happens in two steps
 * on the main-thread Handler: delayedHide schedules hide(), which hides the action bar and then
 * posts the system-bar flags 300 ms later. Any touch on the content view restarts a 3000 ms hide
 * wait. A background thread sleeps for the five seconds. onDestroy interrupts that thread, and an
 * interrupted or finishing activity never launches Home.
 */
package calrovex.android.ethos.calrovex;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashSreen extends AppCompatActivity {

    private View mContentView;

    /**
     * Created during activity construction on the main thread, so every runnable posted here runs
     * on the UI thread.
     */
    private final Handler mHideHandler = new Handler();
    private boolean mVisible;
    private Thread mTimer;
    private final Runnable mHidePart2Runnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
                        // Delayed removal of status and navigation bar

                    // Note that some of these constants are new as of API 16 (Jelly Bean)
                    // and API 19 (KitKat). It is safe to use them, as they are inlined
                    // at compile-time and do nothing on earlier devices.
                try {
                    // Sticky immersive mode with hidden status and navigation bars: a swipe brings
                    // the bars back only briefly.
                    mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
        }
    };

    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final View.OnTouchListener mDelayHideTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning false lets the touch go on to the view's other handling.
            delayedHide(3000);
            return false;
        }
    };

    private void delayedHide(int delayMillis) {
        // Removing the pending hide first keeps only one queued at a time. For example, touches at
        // 0 ms and 2000 ms give a single hide at 5000 ms, not one at 3000 ms.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Trigger the initial hide() shortly after the activity has been
        // created.
        delayedHide(100);
    }

    private void hide() {
        // Hide UI first
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            mVisible = false;
            // Schedule a runnable to remove the status and navigation bar after a delay
            mHideHandler.postDelayed(mHidePart2Runnable,300l);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @SuppressLint("InlinedApi")
    private void show() {
        // Show the system bar
        try {
            // Keeping only the two layout flags leaves the content laid out behind the bars, so
            // making the bars visible does not resize the layout.
            mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            mVisible = true;

            // Cancel the pending removal of the status and navigation bar
            mHideHandler.removeCallbacks(mHidePart2Runnable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_sreen);
        mContentView = findViewById(R.id.fullscreen_content_controls);
        // Every touch on this view pushes the hide back by 3000 ms.
        mContentView.setOnTouchListener(mDelayHideTouchListener);


            // A single try covers all the animations: a failure at any step skips the rest, but
            // the timer below still starts.
            try {

                ImageView s1 = (ImageView) findViewById(R.id.s1);
                // setZ exists only from API 21. Among siblings, a higher Z draws on top, so
                // s2_image_2 (10) is above s1 (5), which is above the images at 1.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                {
                    s1.setZ(5);
                }
                // s1 and head share this one Animation object, so they run in step.
                Animation s1_anim = AnimationUtils.loadAnimation(this, R.anim.s1_anim);


                s1.startAnimation(s1_anim);
                ImageView head = (ImageView) findViewById(R.id.splash_page_head);
                head.startAnimation(s1_anim);
                ImageView s2_image_1 = (ImageView) findViewById(R.id.s2_image_1);
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    s2_image_1.setZ(1);
                }
                // Each later image gets a freshly loaded Animation. The left variant goes to
                // images 1 and 3, and the plain variant to images 2 and 4.
                s1_anim = AnimationUtils.loadAnimation(this, R.anim.s2_anim_left);


                s2_image_1.startAnimation(s1_anim);
                ImageView s2_image_2 = (ImageView) findViewById(R.id.s2_image_2);
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    s2_image_2.setZ(10);
                }
                s1_anim = AnimationUtils.loadAnimation(this, R.anim.s2_anim);


                s2_image_2.startAnimation(s1_anim);
                ImageView s2_image_3 = (ImageView) findViewById(R.id.s2_image_3);
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    s2_image_3.setZ(1);
                }
                s1_anim = AnimationUtils.loadAnimation(this, R.anim.s2_anim_left);


                s2_image_3.startAnimation(s1_anim);
                ImageView s2_image_4 = (ImageView) findViewById(R.id.s2_image_4);
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    s2_image_4.setZ(1);
                }
                s1_anim = AnimationUtils.loadAnimation(this, R.anim.s2_anim);


                s2_image_4.startAnimation(s1_anim);

            } catch (Exception e) {
                e.printStackTrace();
            }



        final Intent i = new Intent(this,Home.class);
        // Waits off the main thread, so the splash animations keep running during the five
        // seconds.
        mTimer = new Thread() {
            public void run() {
                try {
                    sleep(5000);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // sleep clears the interrupt status when it throws, so setting it again is
                    // what makes isInterrupted() true in finally.
                    interrupt();
                } finally {
                    // Back finishes the splash and onDestroy interrupts the wait (the catch keeps that mark):
                    // Home opens after neither.
                    if (!isFinishing() && !isInterrupted()) {
                        startActivity(i);
                        finish();
                    }
                }
            }


        };


        mTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the thread has already finished its wait, this interrupt has no effect.
        mTimer.interrupt();
    }
}
