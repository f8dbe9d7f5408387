/*
 * Checks the book data that Home and BookDetails both read: three books in a fixed order, each
 * with its cover image and a page array whose first entry is that book's top image and whose last
 * is a numbered page. The page counts are 53, 31 and 36.
 */
package calrovex.android.ethos.calrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import java.util.List;

import calrovex.android.ethos.calrovex.model.BookItem;
import calrovex.android.ethos.calrovex.utilitis.BookDeatilsData;

public class BookDeatilsDataTest {

    @Test
    public void threeBooksInOrderEachWithItsOwnPages() {
        List<BookItem> books = new BookDeatilsData().getDetails();

        assertEquals(3, books.size());
        int[] covers = {R.drawable.book_01, R.drawable.book_02, R.drawable.book_03};
        int[] tops = {R.drawable.book_01_top, R.drawable.book_02_top, R.drawable.book_03_top};
        int[] lasts = {R.drawable.book_01_052, R.drawable.book_02_030, R.drawable.book_03_035};
        int[] sizes = {53, 31, 36};
        for (int i = 0; i < 3; i++) {
            int[] pages = books.get(i).getBookpages();
            assertEquals(covers[i], books.get(i).getBookimag());
            assertEquals(sizes[i], pages.length);
            assertEquals(tops[i], pages[0]);
            assertEquals(lasts[i], pages[pages.length - 1]);
        }
        // Different books must hold different array objects, so one page array reused for two
        // books fails here.
        assertNotSame(books.get(0).getBookpages(), books.get(1).getBookpages());
    }
}
