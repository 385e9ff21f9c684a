/*
 * Main screen binding with no fields; it makes only the book and learn texts clickable.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import com.twbdf.sdq.R;

public class ActivityMainBinding extends ViewBinding {
    public ActivityMainBinding(View root) {
        super(root, R.id.tv_book, R.id.tv_learn);
    }
}
