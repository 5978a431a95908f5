/*
 * Exercises AppUtils helpers under Robolectric: toasts and snackbars, connectivity, MAC address,
 * tablet detection, URL detection, random strings, QR matrices, preference clearing and key
 * reordering. Each test drives one helper and reads the result back through Robolectric shadows,
 * such as ShadowToast, the connectivity shadow and the main looper. The class implements
 * AppConstants so that DEFAULT_VALUE can be compared directly. NetworkUtil and SharedPrefsUtils
 * take no context and depend on the application instance Robolectric creates.
 */
package engage.globalspaces.visitormangement.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.R;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.net.NetworkInterface;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest implements AppConstants {

    /**
     * The application Robolectric builds from the manifest, used as the context for every helper
     * call here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void shortToastShowsTheMessage() {
        AppUtils.shortToast(context, "Welcome");
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void snackBarShowsMessageWithWhiteDismissAction() {
        // A real activity is needed because the snackbar must attach to its content view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.showSnackBar(activity.findViewById(android.R.id.content), "Checked in");
        // The snackbar is shown through messages posted to the main looper, so the looper must run
        // before its views exist.
        shadowOf(getMainLooper()).idle();

        // The ids come from the Material library's R, not the app's R.
        TextView text = activity.findViewById(R.id.snackbar_text);
        assertEquals("Checked in", text.getText().toString());
        Button action = activity.findViewById(R.id.snackbar_action);
        assertEquals("dismiss", action.getText().toString());
        assertEquals(Color.WHITE, action.getCurrentTextColor());

        action.performClick();
        shadowOf(getMainLooper()).idle();
        // Once the dismiss message has run, the snackbar view is removed, so its text view can no
        // longer be found.
        assertNull(activity.findViewById(R.id.snackbar_text));
    }

    @Test
    public void connectivityFollowsTheNetworks() {
        // By default Robolectric reports a connected active network, so both checks start out
        // true.
        assertTrue(AppUtils.checkInternetConnection(context));
        // NetworkUtil is called without a context; it relies on the application instance.
        assertTrue(NetworkUtil.isOnline());

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No network: the device lacks Wi-Fi and mobile, and none is active (airplane mode).
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertFalse(AppUtils.checkInternetConnection(context));
        assertFalse(NetworkUtil.isOnline());

        // Wi-Fi is probed on its own, even where no network is active.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppUtils.checkInternetConnection(context));
        // The active network is still null, and NetworkUtil is expected to stay offline although
        // Wi-Fi is connected.
        assertFalse(NetworkUtil.isOnline());
    }

    @Test
    public void macAddressIsWlan0sOrTheFallback() throws Exception {
        String mac = AppUtils.getMacAddress();
        // The outcome depends on the host JVM, so the test accepts either branch.
        if (NetworkInterface.getByName("wlan0") == null) {
            assertEquals("020000000000", mac);
        } else {
            // The pattern also accepts an empty string, because of the trailing question mark.
            assertTrue(mac, mac.matches("([0-9A-F]{12})?"));
        }
    }

    @Test
    public void tabletOnlyOnLargeAndXlargeScreens() {
        // Each setQualifiers call changes the configuration, and isTablet reads that configuration
        // on each call.
        RuntimeEnvironment.setQualifiers("normal");
        assertFalse(AppUtils.isTablet(context));
        RuntimeEnvironment.setQualifiers("large");
        assertTrue(AppUtils.isTablet(context));
        RuntimeEnvironment.setQualifiers("xlarge");
        assertTrue(AppUtils.isTablet(context));
    }

    @Test
    public void urlValidationFindsAUrlInText() {
        // The URL sits between other words, so a match anywhere in the text is enough.
        assertTrue(AppUtils.urlValidation("visit https://portal.example/vms/ today"));
        assertFalse(AppUtils.urlValidation("no link here"));
    }

    @Test
    public void randomStringHasTheLengthAndOnlyItsCharacters() {
        // The allowed set leaves out I, O, 0, 1 and 7, and exactly 64 characters must come back.
        assertTrue(AppUtils.getRandomString(64).matches("[ABCDEFGHJKLMNPQRSTUVWXYZ2345689]{64}"));
    }

    @Test
    public void qrMatrixIs500SquareAndNullForEmptyText() {
        BitMatrix matrix = AppUtils.generateQrBitMatrix("VISITOR_42");
        assertEquals(500, matrix.getWidth());
        assertEquals(500, matrix.getHeight());
        // 21 modules of 23 px, centred: with no quiet zone the finder pattern starts 8 px in.
        assertTrue(matrix.get(8, 8));
        // Empty text gives null rather than an empty matrix.
        assertNull(AppUtils.generateQrBitMatrix(""));
    }

    @Test
    public void clearPrefsKeepsLocationAndDeviceRegistration() {
        SharedPrefsUtils prefs = SharedPrefsUtils.provider("clear");
        prefs.setIntegerPreference(VisitorPrefs.LOCATION_ID, 12);
        prefs.setStringPreference(VisitorPrefs.VISITOR_FULL_NAME, "Ann");

        AppUtils.clearPrefs(prefs);

        assertEquals(12, prefs.getIntegerPreference(VisitorPrefs.LOCATION_ID, 0));
        // DEVICE_REG is not simply removed: it must read back as DEFAULT_VALUE, not as the 0
        // fallback.
        assertEquals(DEFAULT_VALUE, prefs.getIntegerPreference(VisitorPrefs.DEVICE_REG, 0));
        assertNull(prefs.getStringPreference(VisitorPrefs.VISITOR_FULL_NAME));
    }

    @Test
    public void baseKeyCharactersMoveToTheirFixedPlaces() {
        // The input holds 32 distinct characters, so the output shows where each index ends up.
        // For example, output position 0 holds 'N', which is input position 13.
        assertEquals("NXAEKOISTPeaLYBGbHcQCVJUZFDRWMfd",
                AppUtils.convertBaseKeyToStringKey("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdef"));
    }
}
