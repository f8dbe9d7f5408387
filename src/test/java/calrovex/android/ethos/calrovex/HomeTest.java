/*
 * Checks the Home list under Robolectric. There must be one row per book with its description text
 * and both images loaded, and a row's Start reading button must start BookDetails with that row's
 * index as "position" and finish Home.
 */
package calrovex.android.ethos.calrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import calrovex.android.ethos.calrovex.model.BookItem;
import calrovex.android.ethos.calrovex.utilitis.BookDeatilsData;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void newGlide() throws ReflectiveOperationException {
        Ui.resetGlide();
    }

    /** Scrolls row i onto the screen, as a user would, and returns its view. */
    static View row(RecyclerView list, int i) {
        // setSelection scrolls so that row i is on screen, and idling the main looper runs the
        // layout pass. Only rows on screen are children, so the child index is i minus the first
        // visible position: row 2 with first visible 1 is child 1.
        list.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    @Test
    public void showsEachBookWithItsImagesAndDescription() throws InterruptedException {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_home_books);
        List<BookItem> books = new BookDeatilsData().getDetails();

        assertEquals(3, list.getCount());
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            ImageView cover = row.findViewById(R.id.iv_book_item_cover);
            ImageView heading = row.findViewById(R.id.iv_book_item_heading);
            assertEquals(books.get(i).getDescrpt(), ((TextView) row.findViewById(R.id.tv_book_item_des)).getText());
            // Glide loads the images off the test thread, so this polls until both drawables are
            // set instead of checking once.
            Ui.await(() -> cover.getDrawable() != null && heading.getDrawable() != null);
        }
    }

    @Test
    public void startReadingOpensThatBookAndFinishesHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_home_books);

        // Row 1 is used rather than 0, so a "position" that comes out as 0 would not pass the
        // check below.
        row(list, 1).findViewById(R.id.bt_home_start_reading).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BookDetails.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
        assertTrue(home.isFinishing());
    }
}
