/*
 * Hand-written binding for the learn screen, with the title bar bound separately from its included
 * layout.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.twbdf.sdq.R;

public class ActivityLearnWordBinding extends ViewBinding {
    /**
     * Built from the included layout's root, so its lookups are scoped to that subtree only.
     */
    public final LayoutTitleBinding includeTitle = new LayoutTitleBinding(find(R.id.include_title));
    public final TextView tvEnglish = find(R.id.tv_english);
    public final TextView tvSoundmark = find(R.id.tv_soundmark);
    public final TextView tvNext = find(R.id.tv_next);
    public final ViewGroup container = find(R.id.container);

    public ActivityLearnWordBinding(View root) {
        // iv_play gets the shared click listener even though no field exposes it.
        super(root, R.id.toolbar_back, R.id.iv_play, R.id.tv_next);
    }
}
