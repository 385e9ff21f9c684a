/*
 * Presenter for BookActivity that adds nothing beyond the base constructor.
 */
package com.ixvibex.language.ui.mime.word;

import com.viterbi.common.base.BasePresenter;

public class BookPresenter extends BasePresenter<BookActivity> {
    public BookPresenter(BookActivity view) {
        super(view);
    }
}
