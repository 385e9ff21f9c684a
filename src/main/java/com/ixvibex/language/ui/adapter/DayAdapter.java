/*
 * List adapter for the per-day word options. Each row shows the daily amount and, from num, how
 * many days the current book would take at that pace.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.viterbi.common.base.BaseRecyclerAdapter;

import java.util.List;

public class DayAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Starts at 0, so unlike BookAdapter the first row is activated before any choice.
     */
    private int select;
    /**
     * The current book's total; until setNum is called it is 0, and every row then shows 0 days.
     */
    private int num;

    public DayAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }

    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    public static int getValue(String perDay, int total) {
        // Rounds up so a partial last day counts, e.g. perDay "5" and total 11 give 11 / 5.0 =
        // 2.2, so 3 days. perDay must parse as a number; "0" gives infinity, which the int cast
        // turns into Integer.MAX_VALUE.
        return (int) Math.ceil(total / Double.parseDouble(perDay));
    }

    @Override
    protected void bind(View itemView, int position, String item) {
        itemView.setActivated(position == select);
        ((TextView) itemView.findViewById(android.R.id.text1)).setText("每天" + item + "词");
        ((TextView) itemView.findViewById(android.R.id.text2)).setText(getValue(item, num) + "天");
    }
}
