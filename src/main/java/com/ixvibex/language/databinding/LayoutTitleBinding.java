/*
 * Binds the shared title bar; it lists no clickable ids, so setOnClickListener on it does nothing.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.TextView;

import com.twbdf.sdq.R;

public class LayoutTitleBinding extends ViewBinding {
    public final TextView toolbarTitle = find(R.id.toolbar_title);

    public LayoutTitleBinding(View root) {
        super(root);
    }
}
