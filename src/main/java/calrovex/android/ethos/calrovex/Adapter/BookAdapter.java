/*
 * Adapter that shows a list of BookItem objects in a RecyclerView, one row per book, with a cover
 * image, a heading image and a description. MyViewHolder finds a row's views once, when the row is
 * inflated. onBindViewHolder fills those views for a given list position, loading both images with
 * Glide from drawable resource ids. It also makes the row's button open BookDetails, passing the
 * position as the "position" extra, and then finishes the current activity. The adapter keeps the
 * caller's list by reference, so getItemCount always reports the list's current size.
 */
package calrovex.android.ethos.calrovex.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import calrovex.android.ethos.calrovex.BookDetails;
import calrovex.android.ethos.calrovex.R;
import calrovex.android.ethos.calrovex.model.BookItem;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.MyViewHolder>{
    /**
     * Used for Glide, for starting BookDetails and, when the button is clicked, cast to Activity
     * so it can be finished, so it must be an Activity.
     */
    private Context mContext;
    private List<BookItem> bookList;

    public BookAdapter(Context mContext, List<BookItem> bookList) {
        this.mContext = mContext;
        this.bookList = bookList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent but false for attach gives the row the parent's layout params while
        // leaving RecyclerView to add the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.book_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // If anything in this block throws, the error is printed and the row keeps whatever a
        // recycled view showed from its previous binding.
        try {

            BookItem book = bookList.get(position);

            Glide.with(mContext).load(book.getBookimag()).into(holder.cover);
            Glide.with(mContext).load(book.getBookheading()).into(holder.heading);

            holder.desct.setText(book.getDescrpt());
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Each bind sets a new listener in place of the old one, so a recycled button opens
            // the position it was bound to most recently.
            holder.startread.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, BookDetails.class);
                    intent.putExtra("position", position);
                    // Finishing right after starting BookDetails takes this activity off the back
                    // stack, so Back from BookDetails does not return to this list.
                    mContext.startActivity(intent);
                    ((Activity) mContext).finish();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and no binding happens.
        return bookList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView cover,heading;
        TextView desct;
        Button startread;

        public MyViewHolder(View view) {
            super(view);
            startread = (Button) view.findViewById(R.id.bt_home_start_reading);

            cover = (ImageView) view.findViewById(R.id.iv_book_item_cover);
            heading = (ImageView) view.findViewById(R.id.iv_book_item_heading);

            desct = (TextView) view.findViewById(R.id.tv_book_item_des);
        }
    }
}
