// Stand-in for the maker's base presenter (no registry serves it): it keeps its view.
package com.viterbi.common.base;

public class BasePresenter<V> {
    protected final V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
