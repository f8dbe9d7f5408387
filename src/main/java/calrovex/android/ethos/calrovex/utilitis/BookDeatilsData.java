/*
 * Builds the catalogue of three books as BookItem objects from drawable resource ids and
 * description strings. Each getDetails() call creates a new list, stores it in the static
 * bookItemList and returns it. For each book, the call fills bookPages with a fresh array of page
 * ids, then pairs it with that book's cover drawable, name drawable and description. The order of
 * the adds fixes each book's index: book_01 at 0, book_02 at 1, book_03 at 2.
 */
package calrovex.android.ethos.calrovex.utilitis;

import java.util.ArrayList;
import java.util.List;

import calrovex.android.ethos.calrovex.R;
import calrovex.android.ethos.calrovex.model.BookItem;

public class BookDeatilsData {
    /**
     * Static, so each getDetails() call swaps in a new list for every reader of this field; lists
     * that earlier calls returned stay as they were.
     */
    public static List<BookItem> bookItemList;
    /**
     * Reassigned to a new array for each book, so every BookItem keeps its own page array and
     * later books never overwrite earlier ones.
     */
    int[] bookPages;
    /**
     * Indexed by book order: entry 0 goes with book_01, entry 1 with book_02 and entry 2 with
     * book_03. All three strings are currently the same text.
     */
    String[] bookdes = {"Benoite was a little girl born into poverty, towards  the southern side of France. When Mother Mary appeared before her one day, her life got completely changed. Learn the story of this famous miracle that took place in the 15th century. Read this book to learn more!",
                        "Benoite was a little girl born into poverty, towards  the southern side of France. When Mother Mary appeared before her one day, her life got completely changed. Learn the story of this famous miracle that took place in the 15th century. Read this book to learn more!",
                        "Benoite was a little girl born into poverty, towards  the southern side of France. When Mother Mary appeared before her one day, her life got completely changed. Learn the story of this famous miracle that took place in the 15th century. Read this book to learn more!" };


    public List<BookItem> getDetails() {

        try {


            // The new list is assigned before any book is added, so every call starts from an
            // empty list rather than appending to the previous one.
            bookItemList = new ArrayList<>();


            // Index 0 is the book's top image and indexes 1 to 52 are pages 001 to 052, which
            // makes 53 entries.
            bookPages = new int[]{R.drawable.book_01_top, R.drawable.book_01_001, R.drawable.book_01_002, R.drawable.book_01_003,
                    R.drawable.book_01_004, R.drawable.book_01_005, R.drawable.book_01_006, R.drawable.book_01_007,
                    R.drawable.book_01_008, R.drawable.book_01_009, R.drawable.book_01_010, R.drawable.book_01_011,
                    R.drawable.book_01_012, R.drawable.book_01_013, R.drawable.book_01_014, R.drawable.book_01_015,
                    R.drawable.book_01_016, R.drawable.book_01_017, R.drawable.book_01_018, R.drawable.book_01_019,
                    R.drawable.book_01_020, R.drawable.book_01_021, R.drawable.book_01_022, R.drawable.book_01_023,
                    R.drawable.book_01_024, R.drawable.book_01_025, R.drawable.book_01_026, R.drawable.book_01_027,
                    R.drawable.book_01_028, R.drawable.book_01_029, R.drawable.book_01_030, R.drawable.book_01_031,
                    R.drawable.book_01_032, R.drawable.book_01_033, R.drawable.book_01_034, R.drawable.book_01_035,
                    R.drawable.book_01_036, R.drawable.book_01_037, R.drawable.book_01_038, R.drawable.book_01_039,
                    R.drawable.book_01_040, R.drawable.book_01_041, R.drawable.book_01_042, R.drawable.book_01_043,
                    R.drawable.book_01_044, R.drawable.book_01_045, R.drawable.book_01_046, R.drawable.book_01_047,
                    R.drawable.book_01_048, R.drawable.book_01_049, R.drawable.book_01_050, R.drawable.book_01_051,
                    R.drawable.book_01_052};

            // The arguments follow the BookItem constructor's order: cover drawable, then name
            // drawable.
            bookItemList.add(new BookItem(R.drawable.book_01, R.drawable.book_01_name, bookPages, bookdes[0]));


            // The top image plus pages 001 to 030 makes 31 entries.
            bookPages = new int[]{R.drawable.book_02_top, R.drawable.book_02_001, R.drawable.book_02_002, R.drawable.book_02_003,
                    R.drawable.book_02_004, R.drawable.book_02_005, R.drawable.book_02_006, R.drawable.book_02_007,
                    R.drawable.book_02_008, R.drawable.book_02_009, R.drawable.book_02_010, R.drawable.book_02_011,
                    R.drawable.book_02_012, R.drawable.book_02_013, R.drawable.book_02_014, R.drawable.book_02_015,
                    R.drawable.book_02_016, R.drawable.book_02_017, R.drawable.book_02_018, R.drawable.book_02_019,
                    R.drawable.book_02_020, R.drawable.book_02_021, R.drawable.book_02_022, R.drawable.book_02_023,
                    R.drawable.book_02_024, R.drawable.book_02_025, R.drawable.book_02_026, R.drawable.book_02_027,
                    R.drawable.book_02_028, R.drawable.book_02_029, R.drawable.book_02_030};

            bookItemList.add(new BookItem(R.drawable.book_02, R.drawable.book_02_name, bookPages, bookdes[1]));


            // The top image plus pages 001 to 035 makes 36 entries.
            bookPages = new int[]{R.drawable.book_03_top, R.drawable.book_03_001, R.drawable.book_03_002, R.drawable.book_03_003,
                    R.drawable.book_03_004, R.drawable.book_03_005, R.drawable.book_03_006, R.drawable.book_03_007,
                    R.drawable.book_03_008, R.drawable.book_03_009, R.drawable.book_03_010, R.drawable.book_03_011,
                    R.drawable.book_03_012, R.drawable.book_03_013, R.drawable.book_03_014, R.drawable.book_03_015,
                    R.drawable.book_03_016, R.drawable.book_03_017, R.drawable.book_03_018, R.drawable.book_03_019,
                    R.drawable.book_03_020, R.drawable.book_03_021, R.drawable.book_03_022, R.drawable.book_03_023,
                    R.drawable.book_03_024, R.drawable.book_03_025, R.drawable.book_03_026, R.drawable.book_03_027,
                    R.drawable.book_03_028, R.drawable.book_03_029, R.drawable.book_03_030, R.drawable.book_03_031,
                    R.drawable.book_03_032, R.drawable.book_03_033,R.drawable.book_03_034, R.drawable.book_03_035};

            bookItemList.add(new BookItem(R.drawable.book_03, R.drawable.book_03_name, bookPages, bookdes[2]));
        } catch (Exception e) {
            // If something throws partway, the list returned below holds only the books added
            // before the failure.
            e.printStackTrace();
        }
        // Returns the list created in this call, the same object now held in the static field.
        return bookItemList;

    }
}
