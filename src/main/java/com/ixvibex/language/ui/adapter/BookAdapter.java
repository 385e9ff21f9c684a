/*
 * List adapter for the books. Each row shows the book's name and its word count followed by "词",
 * and the selected row is drawn activated.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvibex.language.entitys.BookCount;
import com.viterbi.common.base.BaseRecyclerAdapter;

import java.util.List;

public class BookAdapter extends BaseRecyclerAdapter<BookCount> {
    /**
     * -1 means no book is chosen yet, so no row starts activated.
     */
    private int select = -1;

    public BookAdapter(Context context, List<BookCount> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setSelect(int select) {
        this.select = select;
        // Redraws every row, so the previously selected one loses its activated state.
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }

    @Override
    protected void bind(View itemView, int position, BookCount item) {
        // The row layout must provide text1 and text2 ids; the activated state lets its style
        // highlight the choice.
        itemView.setActivated(position == select);
        ((TextView) itemView.findViewById(android.R.id.text1)).setText(item.getBookName());
        ((TextView) itemView.findViewById(android.R.id.text2)).setText(item.getBookCount() + "词");
    }
}
