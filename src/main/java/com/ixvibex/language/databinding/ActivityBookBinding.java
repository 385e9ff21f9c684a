/*
 * Hand-written view lookup for the book screen, exposing its two lists, plan texts and ad
 * container as typed fields.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.twbdf.sdq.R;

public class ActivityBookBinding extends ViewBinding {
    /**
     * Field initializers run after the super constructor has stored root, which is why find can be
     * used here.
     */
    public final RecyclerView bookRecycle = find(R.id.book_recycle);
    public final RecyclerView dayRecycle = find(R.id.day_recycle);
    public final TextView tvFinishTime = find(R.id.tv_finish_time);
    public final TextView tvDayTime = find(R.id.tv_day_time);
    public final TextView tvBookName = find(R.id.tv_book_name);
    public final TextView tvWordNum = find(R.id.tv_word_num);
    public final TextView tvChangePlan = find(R.id.tv_change_plan);
    public final TextView tvChangeBook = find(R.id.tv_change_book);
    public final View llPlan = find(R.id.ll_plan);
    public final ViewGroup container5 = find(R.id.container5);

    public ActivityBookBinding(View root) {
        // Back, change-plan and change-book are the views that one setOnClickListener call wires
        // to the same listener.
        super(root, R.id.toolbar_back, R.id.tv_change_plan, R.id.tv_change_book);
    }
}
