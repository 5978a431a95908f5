/*
 * Wraps named Android SharedPreferences files so that each name maps to one cached wrapper, built
 * on its first request through the application context and reused afterwards. The typed getters
 * return the caller's default, or null for strings, when no preferences object is held. The
 * setters write synchronously with commit() and return its result. The login and cache stores are
 * two fixed names that go through the same lookup.
 */
package engage.globalspaces.visitormangement.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import engage.globalspaces.visitormangement.VMApplication;

import java.util.HashMap;
import java.util.Map;

public final class SharedPrefsUtils {

    private static final String LOGIN_PREF_KEY = "GlobalspacesVMLoginPref";
    private static final String CACHE_PREF_KEY = "cacheSharedPref";

    /**
     * Entries are added here and never removed, so each wrapper lasts for the life of the process.
     */
    private static Map<String, SharedPrefsUtils> preferencesMap = new HashMap<String, SharedPrefsUtils>();
    private SharedPreferences prefs;

    public static SharedPrefsUtils loginProvider() {
        return SharedPrefsUtils.provider(LOGIN_PREF_KEY);
    }

    public static SharedPrefsUtils cacheProvider() {
        return SharedPrefsUtils.provider(CACHE_PREF_KEY);
    }

    /**
     * The first call for a name builds the wrapper in MODE_PRIVATE and stores it, and later calls
     * return the same instance, so all users of one name share its SharedPreferences.
     * VMApplication.getInstance() must already be available when a new name is first requested.
     */
    public static SharedPrefsUtils provider(String preferenceName) {
        if (preferencesMap.get(preferenceName) == null) {
            SharedPrefsUtils provider = new SharedPrefsUtils(VMApplication.getInstance().getSharedPreferences(preferenceName, Context.MODE_PRIVATE));
            preferencesMap.put(preferenceName, provider);
        }
        return preferencesMap.get(preferenceName);
    }

    private SharedPrefsUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences getSharedPrefsInstance() {
        return prefs;
    }

    /* This method helps to get String value */
    public String getStringPreference(String key) {
        final SharedPreferences prefs = getSharedPrefsInstance();

        // Returns null both when the key is absent and when no preferences are held, so callers
        // cannot tell these cases apart.
        return prefs != null ? prefs.getString(key, null) : null;
    }

    /* This method helps to set string value */
    public boolean setStringPreference(String key, String value) {
        final SharedPreferences prefs = getSharedPrefsInstance();

        // An empty or null key returns false without writing. A null value is passed on, and
        // SharedPreferences treats a null string value as removing the key.
        if (prefs == null || TextUtils.isEmpty(key))
            return false;

        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString(key, value);
        // commit() writes to storage on the calling thread and returns whether it succeeded, so
        // every setter here blocks until the write finishes.
        return prefsEditor.commit();
    }

    /* This method helps to get float value */
    public float getFloatPreference(String key, float defVal) {
        final SharedPreferences prefs = getSharedPrefsInstance();
        // A value of another type stored under the same key makes the typed SharedPreferences
        // getter throw ClassCastException instead of returning defVal; the same holds for the
        // other getters.
        return prefs != null ? prefs.getFloat(key, defVal) : defVal;
    }

    /* This method helps to set float value */
    public boolean setFloatPreference(String key, float value) {
        final SharedPreferences prefs = getSharedPrefsInstance();
        if (prefs != null) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putFloat(key, value);
            return prefsEditor.commit();
        }
        return false;
    }

    /* This method helps to get long value */
    public long getLongPreference(String key, long defVal) {
        final SharedPreferences prefs = getSharedPrefsInstance();
        return prefs != null ? prefs.getLong(key, defVal) : defVal;
    }

    /* This method helps to set long value */
    public boolean setLongPreference(String key, long value) {
        final SharedPreferences prefs = getSharedPrefsInstance();
        if (prefs != null) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putLong(key, value);
            return prefsEditor.commit();
        }
        return false;
    }

    /* This method helps to get int value */
    public int getIntegerPreference(String key, int defVal) {
        final SharedPreferences prefs = getSharedPrefsInstance();
        return prefs != null ? prefs.getInt(key, defVal) : defVal;
    }

    /* This method helps to set int value */
    public boolean setIntegerPreference(String key, int value) {
        final SharedPreferences prefs = getSharedPrefsInstance();
        if (prefs != null) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putInt(key, value);
            return prefsEditor.commit();
        }
        return false;
    }

    /* This method helps to get boolean value */
    public boolean getBooleanPreference(String key, boolean defVal) {
        final SharedPreferences prefs = getSharedPrefsInstance();

        return prefs != null ? prefs.getBoolean(key, defVal) : defVal;
    }

    /* This method helps to set boolean value */
    public boolean setBooleanPreference(String key, boolean value) {
        final SharedPreferences prefs = getSharedPrefsInstance();
        if (prefs != null) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putBoolean(key, value);
            return prefsEditor.commit();
        }
        return false;
    }

    /* This method helps to clear all the preference data which has been set */
    public boolean clear() {
        // Removes every key in this one named file and leaves other named stores untouched.
        // AppUtils.clearPrefs restores two keys after calling this method.
        return prefs.edit().clear().commit();
    }
}
