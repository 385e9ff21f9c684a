// Stand-in for the maker's base presenter (not served).
package com.viterbi.common.base;

public class BasePresenter<V> {
    public BasePresenter(V view) {
    }
}
