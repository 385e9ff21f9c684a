/*
 * Base of the hand-written bindings: holds a root view, finds children beneath it, and gives one
 * click listener to every id named at construction.
 */
package com.ixvibex.language.databinding;

import android.view.View;

/** Written by hand: no data binding compiler runs here. */
abstract class ViewBinding {
    private final View root;
    private final int[] clickable;

    ViewBinding(View root, int... clickable) {
        this.root = root;
        this.clickable = clickable;
    }

    <T extends View> T find(int id) {
        // The result is cast to whatever type the caller expects; an id not under root gives null.
        return root.findViewById(id);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : clickable) {
            // Every listed id must exist under root, since a missing one would be null here.
            find(id).setOnClickListener(listener);
        }
    }
}
