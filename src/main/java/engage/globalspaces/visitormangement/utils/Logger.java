package engage.globalspaces.visitormangement.utils;

import android.util.Log;

/**
 * Writes each message under its tag to Android's log, at the level the method is named for.
 */
public class Logger {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

}
