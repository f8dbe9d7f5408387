// Stand-in for the support library's AppCompatActivity, which no registry reached here serves: a
// plain platform Activity whose getSupportActionBar() wraps the platform action bar.
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends plain Activity, unlike the support class, which extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {

    /** Null where the theme has no action bar, as in the support library. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
