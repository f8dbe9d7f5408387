package calrovex.android.ethos.calrovex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import calrovex.android.ethos.calrovex.utilitis.BookDeatilsData;

/**
 * Reader: shows the pages of the book at the "position" extra one at a time, Previous and Next
 * stopping at the first and last page.
 */
public class BookDetails extends AppCompatActivity {
    private int[] pages;
    private int page;
    private ImageView pageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_details);
        // A missing extra opens the first book; a position outside the book list makes get()
        // throw.
        int position = getIntent().getIntExtra("position", 0);
        pages = new BookDeatilsData().getDetails().get(position).getBookpages();
        pageView = (ImageView) findViewById(R.id.iv_book_page);

        findViewById(R.id.bt_book_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPage(page - 1);
            }
        });
        findViewById(R.id.bt_book_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPage(page + 1);
            }
        });
        // page starts at 0, so the reader always opens on the first entry of the book.
        showPage(0);
    }

    private void showPage(int index) {
        // Clamps to the ends: Previous on entry 0 asks for -1 and stays at 0; with 31 pages, Next
        // on entry 30 asks for 31 and stays at 30. An empty array still gives 0 and fails on
        // pages[0].
        page = Math.max(0, Math.min(index, pages.length - 1));
        Glide.with(this).load(pages[page]).into(pageView);
    }

    /** Home was finished when the book was opened, so Back opens it again. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Home.class));
        finish();
    }
}
