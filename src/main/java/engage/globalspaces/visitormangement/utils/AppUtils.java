/*
 * Gathers static helpers for user messages, device and network checks, random text and QR matrix
 * generation, preference resets and key reordering. The helpers keep no state of their own: each
 * works only on its arguments and the Android or ZXing calls it makes, so they can be called in
 * any order. The class implements AppConstants only to reach the preference keys and DEFAULT_VALUE
 * by their short names.
 */
package engage.globalspaces.visitormangement.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils implements AppConstants {

    public static void shortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSnackBar(View view, final String message) {
        // The third argument is a duration in milliseconds, so the bar stays for two seconds
        // unless the dismiss action closes it first. The listener refers to the final snackbar, so
        // it dismisses this same instance.
        final Snackbar snackbar = Snackbar.make(view, message, 2000);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction("dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Checks Wi-Fi, then mobile, then whatever network is active, and returns true on the first
     * one that is connected. A null result for a missing radio is skipped, so a device without
     * Wi-Fi still falls through to the later checks.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityService = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo;

        networkInfo = connectivityService.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }

        networkInfo = connectivityService.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }

        networkInfo = connectivityService.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /* Returns the wlan0 hardware address without separators, or a fallback when no wlan0 interface is found */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, in any case, is read. If none exists, the loop
                // ends and the fixed fallback at the end of the method is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 interface with no hardware address yields an empty string, not the
                // fallback.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder macAddress = new StringBuilder();
                for (byte b : macBytes) {
                    // Formatting a Byte with %02X adds 256 to negative values, so each byte gives
                    // exactly two uppercase hex digits. Six bytes become, for example,
                    // 0A1B2C3D4E5F once the colons are stripped.
                    macAddress.append(String.format("%02X:", b));
                }

                if (macAddress.length() > 0) {
                    macAddress.deleteCharAt(macAddress.length() - 1);
                }
                return macAddress.toString().replaceAll(":", "");
            }

        } catch (Exception ignored) {

        }

        // Reached when no wlan0 interface exists, or when listing the interfaces throws, because
        // the catch above discards the exception.
        return "020000000000";
    }

    /**
     * Returns true only for the large and xlarge screen-size buckets of the current configuration.
     */
    public static boolean isTablet(Context context) {
        // Small and normal layouts return false.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    public static boolean urlValidation(String checkUrl) {
        String URL_REGEX = "\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        Pattern p = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(checkUrl);
        return m.find();

    }

    public static String getRandomString(final int length) {
        char[] CHARSET_AZ_09 = "ABCDEFGHJKLMNPQRSTUVWXYZ2345689".toCharArray();
        StringBuilder randomStringBuilder = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            char c = CHARSET_AZ_09[random.nextInt(CHARSET_AZ_09.length)];
            randomStringBuilder.append(c);
        }
        return randomStringBuilder.toString();
    }

    /**
     * Used for both width and height, so every QR code is requested at 500 by 500 pixels.
     */
    private static final int WIDTH = 500;

    /**
     * Returns null when encoding throws, for example for text too long to fit in a QR code, so
     * callers must check the result before drawing it.
     */
    public static BitMatrix generateQrBitMatrix(String randomText) {
        BitMatrix bitMatrix = null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, 0); /* default is 4 */
            bitMatrix = new MultiFormatWriter().encode(randomText, BarcodeFormat.QR_CODE, WIDTH, WIDTH, hints);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bitMatrix;
    }

    /**
     * Both values must be read before clear() wipes the store and written back afterwards; in any
     * other order they would be lost. If a key was never set, DEFAULT_VALUE (-99) is written back
     * in its place.
     */
    public static void clearPrefs(SharedPrefsUtils prefsUtils) {
        int locationId = prefsUtils.getIntegerPreference(VisitorPrefs.LOCATION_ID, DEFAULT_VALUE);
        int deviceReg = prefsUtils.getIntegerPreference(VisitorPrefs.DEVICE_REG, DEFAULT_VALUE);

        prefsUtils.clear();

        prefsUtils.setIntegerPreference(VisitorPrefs.LOCATION_ID, locationId);
        prefsUtils.setIntegerPreference(VisitorPrefs.DEVICE_REG, deviceReg);
    }

    /* Reorders the characters of the base key into their fixed target positions */
    public static String convertBaseKeyToStringKey(String baseKey) {
        // The array is one slot larger than the input because the targets below run from 1 to 32
        // and slot 0 is never written.
        char[] chars = new char[baseKey.length() + 1];
        for (int i = 0; i < baseKey.length(); i++) {
            // Each source index from 0 to 31 has its own target, so a 32-character key comes out
            // as a 32-character rearrangement. For example, input position 0 lands in slot 3,
            // which becomes output position 2. A shorter key throws
            // ArrayIndexOutOfBoundsException: index 1 writes slot 15 and index 29 writes slot 32,
            // both past the end of an array sized for fewer characters.
            switch (i) {
                case 0: {
                    chars[3] = baseKey.charAt(i);
                    break;
                }
                case 1: {
                    chars[15] = baseKey.charAt(i);
                    break;
                }
                case 2: {
                    chars[21] = baseKey.charAt(i);
                    break;

                }
                case 3: {
                    chars[27] = baseKey.charAt(i);
                    break;
                }
                case 4: {
                    chars[4] = baseKey.charAt(i);
                    break;
                }
                case 5: {
                    chars[26] = baseKey.charAt(i);
                    break;
                }
                case 6: {
                    chars[16] = baseKey.charAt(i);
                    break;
                }
                case 7: {
                    chars[18] = baseKey.charAt(i);
                    break;
                }
                case 8: {
                    chars[7] = baseKey.charAt(i);
                    break;
                }
                case 9: {
                    chars[23] = baseKey.charAt(i);
                    break;
                }
                case 10: {
                    chars[5] = baseKey.charAt(i);
                    break;
                }
                case 11: {
                    chars[13] = baseKey.charAt(i);
                    break;
                }
                case 12: {
                    chars[30] = baseKey.charAt(i);
                    break;
                }
                case 13: {
                    chars[1] = baseKey.charAt(i);
                    break;
                }
                case 14: {
                    chars[6] = baseKey.charAt(i);
                    break;

                }
                case 15: {
                    chars[10] = baseKey.charAt(i);
                    break;
                }
                case 16: {
                    chars[20] = baseKey.charAt(i);
                    break;
                }
                case 17: {
                    chars[28] = baseKey.charAt(i);
                    break;
                }
                case 18: {
                    chars[8] = baseKey.charAt(i);
                    break;
                }
                case 19: {
                    chars[9] = baseKey.charAt(i);
                    break;
                }
                case 20: {
                    chars[24] = baseKey.charAt(i);
                    break;
                }
                case 21: {
                    chars[22] = baseKey.charAt(i);
                    break;
                }
                case 22: {
                    chars[29] = baseKey.charAt(i);
                    break;
                }
                case 23: {
                    chars[2] = baseKey.charAt(i);
                    break;
                }
                case 24: {
                    chars[14] = baseKey.charAt(i);
                    break;
                }
                case 25: {
                    chars[25] = baseKey.charAt(i);
                    break;
                }
                case 26: {
                    chars[12] = baseKey.charAt(i);
                    break;
                }
                case 27: {
                    chars[17] = baseKey.charAt(i);
                    break;
                }
                case 28: {
                    chars[19] = baseKey.charAt(i);
                    break;
                }
                case 29: {
                    chars[32] = baseKey.charAt(i);
                    break;
                }
                case 30: {
                    chars[11] = baseKey.charAt(i);
                    break;
                }
                case 31: {
                    chars[31] = baseKey.charAt(i);
                    break;
                }
            }
        }
        // Dropping the unwritten slot 0 leaves slots 1 to 32, in order, as the result.
        return String.valueOf(chars).substring(1, chars.length);
    }
}
