/*
 * Holds one book's drawable resource ids for a cover image and a name image, an array of page
 * drawable ids, and a description string. Values are set only in the constructor, which takes the
 * cover id before the name id, and are read through getters.
 */
package calrovex.android.ethos.calrovex.model;

public class BookItem {
    int bookheading;
    int bookimag;
    int[] bookpages;
    String descrpt;

    public BookItem(int bookimag, int bookheading, int[] bookpages, String descrpt) {
        this.bookheading = bookheading;
        this.bookimag = bookimag;
        this.bookpages = bookpages;
        this.descrpt = descrpt;
    }

    public int getBookimag() {
        return bookimag;
    }

    public int getBookheading() {
        return bookheading;
    }

    public int[] getBookpages() {
        // Returns the stored array itself, so writes to it change this book's pages.
        return bookpages;
    }

    public String getDescrpt() {
        return descrpt;
    }
}
