/*
 * Walks the app from the launcher intent through splash, Home and the reader, printing each
 * screen's name and what it shows instead of asserting. Each next screen is built from the intent
 * that the previous one started, read through Ui.nextStarted. HomeTest.row scrolls rows into view
 * and BookDetailsTest.shows matches a page by colour.
 */
package calrovex.android.ethos.calrovex;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import calrovex.android.ethos.calrovex.utilitis.BookDeatilsData;

/**
 * Starts the app as a user would, under Robolectric: `mvn -q test -Dtest=StartApp`. It opens the
 * manifest's launcher, follows each screen that the app starts, and prints what each one shows.
 * Surefire does not run it with the tests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static Activity open(Intent intent) throws ReflectiveOperationException {
        // The class comes from the started intent's component, so whichever activity the app
        // starts is the one opened. asSubclass throws ClassCastException if that class is not an
        // Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== " + screen.getSimpleName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String name(Activity activity, View view) {
        // Gives the resource entry name of the view's id. A view without an id makes this throw
        // Resources.NotFoundException.
        return activity.getResources().getResourceEntryName(view.getId());
    }

    /** Names the page drawable whose colour the reader's page view shows. */
    private static String page(Activity reader, int position) throws InterruptedException {
        int[] pages = new BookDeatilsData().getDetails().get(position).getBookpages();
        String[] shown = new String[1];
        // Every page of the book is checked against the shown colour, and if several fall within
        // the tolerance the last match wins. The one-element array lets the lambda hand its result
        // out.
        Ui.await(() -> {
            for (int page : pages) {
                if (BookDetailsTest.shows(reader, page)) {
                    shown[0] = reader.getResources().getResourceEntryName(page);
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void start() throws Exception {
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        ViewGroup content = splash.findViewById(R.id.fullscreen_content_controls);
        for (int i = 0; i < content.getChildCount(); i++) {
            System.out.println("image " + name(splash, content.getChildAt(i)));
        }
        System.out.println("waiting out the splash...");

        Activity home = open(Ui.nextStarted(splash));
        RecyclerView list = home.findViewById(R.id.rv_home_books);
        System.out.println(list.getCount() + " books");
        for (int i = 0; i < list.getCount(); i++) {
            View row = HomeTest.row(list, i);
            ImageView cover = row.findViewById(R.id.iv_book_item_cover);
            // Only the cover is awaited here, not the heading image.
            Ui.await(() -> cover.getDrawable() != null);
            System.out.println("book " + (i + 1) + ": cover shown; "
                    + ((TextView) row.findViewById(R.id.tv_book_item_des)).getText());
        }
        int position = 2;
        System.out.println("tap Start reading on book " + (position + 1));
        HomeTest.row(list, position).findViewById(R.id.bt_home_start_reading).performClick();

        // The reader opens from the intent Home started, so it carries the "position" extra
        // exactly as Home set it.
        Activity reader = open(Ui.nextStarted(home));
        System.out.println("page shown: " + page(reader, position));
        System.out.println("tap Next");
        reader.findViewById(R.id.bt_book_next).performClick();
        System.out.println("page shown: " + page(reader, position));
    }
}
