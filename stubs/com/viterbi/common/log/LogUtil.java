// Stand-in for the maker's log helper (no registry serves it).
package com.viterbi.common.log;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
