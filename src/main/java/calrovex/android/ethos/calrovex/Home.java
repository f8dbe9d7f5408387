package calrovex.android.ethos.calrovex;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import calrovex.android.ethos.calrovex.Adapter.BookAdapter;
import calrovex.android.ethos.calrovex.utilitis.BookDeatilsData;

/**
 * The book list: one row per book of BookDeatilsData, in its order; a row's button opens
 * BookDetails and finishes this screen.
 */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_home_books);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // BookDetails looks the tapped position up in a fresh BookDeatilsData, so both must list
        // the books in the same order.
        recyclerView.setAdapter(new BookAdapter(this, new BookDeatilsData().getDetails()));
    }
}
