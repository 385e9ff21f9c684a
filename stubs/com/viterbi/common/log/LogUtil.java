// Stand-in for the maker's log helper (not served).
package com.viterbi.common.log;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
