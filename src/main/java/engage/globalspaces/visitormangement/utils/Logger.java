package engage.globalspaces.visitormangement.utils;

/**
 * Every method has an empty body, so log calls are discarded.
 */
public class Logger {
    public static void e(String tag, String message) {
    }

    public static void d(String tag, String message) {
    }

    public static void v(String tag, String message) {
    }

}
