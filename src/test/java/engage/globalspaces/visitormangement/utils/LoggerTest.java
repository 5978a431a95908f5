/*
 * Checks that Logger.e, Logger.d and Logger.v each write to the Android log at the matching
 * priority, with the tag and message passed through unchanged.
 */
package engage.globalspaces.visitormangement.utils;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void eachMethodLogsAtItsLevel() {
        Logger.e("VM", "error");
        Logger.d("VM", "debug");
        Logger.v("VM", "verbose");

        // ShadowLog keeps entries in the order they were written, so indices 0 to 2 follow the
        // call order.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VM");
        assertEquals(3, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("error", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals("debug", logs.get(1).msg);
        assertEquals(Log.VERBOSE, logs.get(2).type);
        assertEquals("verbose", logs.get(2).msg);
    }
}
