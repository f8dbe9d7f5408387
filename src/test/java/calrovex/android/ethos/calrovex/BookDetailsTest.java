/*
 * Opens the reader under Robolectric at a chosen book and checks which page Glide put on screen by
 * its colour, after clicks on Previous and Next. It also checks that Back starts Home and finishes
 * the reader. Glide is torn down before each test, and image checks poll the main looper through
 * Ui.await because the loads complete off the test thread.
 */
package calrovex.android.ethos.calrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import calrovex.android.ethos.calrovex.utilitis.BookDeatilsData;

/** Each placeholder page of a book has its own colour, so the colour shown tells which page is open. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class BookDetailsTest {

    @Before
    public void newGlide() throws ReflectiveOperationException {
        Ui.resetGlide();
    }

    /**
     * The book index goes in as the "position" extra that BookDetails reads, and setup() takes the
     * activity through create, start, postCreate, resume and visible.
     */
    static BookDetails open(int position) {
        Intent intent = new Intent().putExtra("position", position);
        return Robolectric.buildActivity(BookDetails.class, intent).setup().get();
    }

    /**
     * Whether the page view shows the colour of that page drawable; Glide decodes opaque images in
     * RGB_565, which rounds each channel by a few steps, and placeholder pages differ by 24.
     */
    static boolean shows(Activity reader, int page) {
        Drawable shown = ((ImageView) reader.findViewById(R.id.iv_book_page)).getDrawable();
        if (!(shown instanceof GlideBitmapDrawable)) {
            return false;
        }
        int colour = ((GlideBitmapDrawable) shown).getBitmap().getPixel(0, 0);
        int wanted = BitmapFactory.decodeResource(reader.getResources(), page).getPixel(0, 0);
        // Compares blue at shift 0, green at 8 and red at 16, leaving alpha out, and fails on a
        // gap over 10 in any channel. For example, shown red 200 against wanted 196 is a gap of 4
        // and passes, while a neighbouring page 24 steps away gives a gap of 24 and fails.
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((colour >> shift & 255) - (wanted >> shift & 255)) > 10) {
                return false;
            }
        }
        return true;
    }

    static void assertShows(BookDetails reader, int position, int entry) throws InterruptedException {
        // The drawable id comes from the same data the reader uses, so the check follows the
        // data's order.
        int page = new BookDeatilsData().getDetails().get(position).getBookpages()[entry];
        Ui.await(() -> shows(reader, page));
    }

    @Test
    public void showsTheChosenBookFromItsFirstEntry() throws InterruptedException {
        BookDetails reader = open(2);
        assertShows(reader, 2, 0);

        reader.findViewById(R.id.bt_book_next).performClick();
        reader.findViewById(R.id.bt_book_next).performClick();
        assertShows(reader, 2, 2);
    }

    @Test
    public void turningStopsAtTheFirstAndLastPage() throws InterruptedException {
        BookDetails reader = open(1);
        // Previous on the first page is clamped, so entry 0 stays shown.
        reader.findViewById(R.id.bt_book_previous).performClick();
        assertShows(reader, 1, 0);

        // Book 1 has 31 pages, entries 0 to 30. Without the clamp, 31 clicks would reach 31, so
        // the view must stay on 30 and one Previous must then give 29.
        for (int i = 0; i < 31; i++) {
            reader.findViewById(R.id.bt_book_next).performClick();
        }
        assertShows(reader, 1, 30);
        reader.findViewById(R.id.bt_book_previous).performClick();
        assertShows(reader, 1, 29);
    }

    @Test
    public void backOpensHomeAndFinishes() {
        BookDetails reader = open(0);

        reader.onBackPressed();

        assertEquals(Home.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reader.isFinishing());
    }
}
