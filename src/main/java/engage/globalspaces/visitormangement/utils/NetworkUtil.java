/*
 * Reports whether the active network is connected, reaching the connectivity service through
 * VMApplication.getInstance(), so callers need no Context of their own.
 */
package engage.globalspaces.visitormangement.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import engage.globalspaces.visitormangement.VMApplication;

public class NetworkUtil {

    public static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) VMApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

        /* should check null because in airplane mode it will be null */
        return (activeNetwork != null && activeNetwork.isConnected());

    }
}
