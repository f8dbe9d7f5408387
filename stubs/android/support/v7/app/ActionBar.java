// Stand-in for the support library's ActionBar: hands hide() on to the platform action bar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /**
     * Only hide() exists here, unlike the support ActionBar.
     */
    public void hide() {
        bar.hide();
    }
}
