/*
 * Checks SharedPrefsUtils under Robolectric: each named file gets a single cached instance, and
 * the login and cache stores are separate. Float, long, int and boolean values are read back
 * intact. An empty key is refused, a null string removes the key, and clear empties the file.
 */
package engage.globalspaces.visitormangement.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsUtilsTest {

    @Test
    public void oneInstancePerFileAndLoginApartFromCache() {
        // Two calls with the same name return the cached object rather than a new one.
        assertSame(SharedPrefsUtils.provider("named"), SharedPrefsUtils.provider("named"));
        SharedPrefsUtils login = SharedPrefsUtils.loginProvider();
        assertNotSame(login, SharedPrefsUtils.cacheProvider());

        assertTrue(login.setStringPreference("token", "abc"));
        assertEquals("abc", login.getStringPreference("token"));
        // A key written to the login store must not show up in the cache store.
        assertNull(SharedPrefsUtils.cacheProvider().getStringPreference("token"));
    }

    @Test
    public void eachTypeIsStoredAndReadBack() {
        SharedPrefsUtils prefs = SharedPrefsUtils.provider("types");
        assertTrue(prefs.setFloatPreference("f", 1.5f));
        // The value 1L << 40 (1099511627776) is beyond int range, which shows the full long is
        // kept.
        assertTrue(prefs.setLongPreference("l", 1L << 40));
        assertTrue(prefs.setIntegerPreference("i", 42));
        assertTrue(prefs.setBooleanPreference("b", true));

        assertEquals(1.5f, prefs.getFloatPreference("f", 0f), 0f);
        assertEquals(1L << 40, prefs.getLongPreference("l", 0L));
        assertEquals(42, prefs.getIntegerPreference("i", 0));
        assertTrue(prefs.getBooleanPreference("b", false));
        // A key that was never written returns the fallback passed in.
        assertEquals(7, prefs.getIntegerPreference("missing", 7));
    }

    @Test
    public void emptyKeyIsRefusedNullValueRemovesAndClearEmpties() {
        SharedPrefsUtils prefs = SharedPrefsUtils.provider("rules");
        // The setter returns false and writes nothing when the key is empty.
        assertFalse(prefs.setStringPreference("", "x"));

        prefs.setStringPreference("name", "visitor");
        // Setting null removes the key, so the getter returns null.
        prefs.setStringPreference("name", null);
        assertNull(prefs.getStringPreference("name"));

        prefs.setIntegerPreference("count", 3);
        assertTrue(prefs.clear());
        // After clear, the getter falls back to the default 0 rather than the stored 3.
        assertEquals(0, prefs.getIntegerPreference("count", 0));
    }
}
