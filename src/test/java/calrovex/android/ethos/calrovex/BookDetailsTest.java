package calrovex.android.ethos.calrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import calrovex.android.ethos.calrovex.utilitis.BookDeatilsData;

/** Each placeholder page has its own colour, so the colour shown tells which page is open. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class BookDetailsTest {

    @Before
    public void newGlide() throws ReflectiveOperationException {
        Ui.resetGlide();
    }

    static BookDetails open(int position) {
        Intent intent = new Intent().putExtra("position", position);
        return Robolectric.buildActivity(BookDetails.class, intent).setup().get();
    }

    /** Waits until the page view shows the colour of the given book's page entry. */
    static void assertShows(BookDetails reader, int position, int entry) throws InterruptedException {
        int page = new BookDeatilsData().getDetails().get(position).getBookpages()[entry];
        int colour = BitmapFactory.decodeResource(reader.getResources(), page).getPixel(0, 0);
        ImageView view = reader.findViewById(R.id.iv_book_page);
        Ui.await(() -> view.getDrawable() instanceof GlideBitmapDrawable
                && ((GlideBitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == colour);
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
        reader.findViewById(R.id.bt_book_previous).performClick();
        assertShows(reader, 1, 0);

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
