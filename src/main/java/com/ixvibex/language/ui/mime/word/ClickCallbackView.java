/*
 * Lets implementers take clicks in onClickCallback; the default onClick forwards every click there
 * unchanged.
 */
package com.ixvibex.language.ui.mime.word;

import android.view.View;

public interface ClickCallbackView extends View.OnClickListener {
    void onClickCallback(View v);

    @Override
    default void onClick(View v) {
        onClickCallback(v);
    }
}
