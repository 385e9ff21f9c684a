// Stand-in for the maker's ad service: containers stay empty.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    public static CoreManager getInstance() {
        return new CoreManager();
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }
}
