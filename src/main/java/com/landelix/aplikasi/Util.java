/*
 * Static helpers that find the Activity behind a Context and that check or request Android runtime
 * permissions. Runtime permissions exist only from API 23 (M). On older devices, permissions are
 * granted at install time, so the helpers treat every permission as held there.
 */
package com.landelix.aplikasi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.landelix.trace.MenuUtama;

public class Util {
    /**
     * Unwraps ContextWrapper layers recursively through getBaseContext until it reaches an
     * Activity. Returns null for null input, or when the chain ends in a context that is neither
     * an Activity nor a wrapper.
     */
    public static Activity scanForActivity(Context cont) {
        if ( cont == null ) {
            Log.i(MenuUtama.TAG, "scanForActivity: context is null!");
            return null;
        } else if (cont instanceof Activity) {
            return (Activity) cont;
        } else if (cont instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) cont).getBaseContext());
        }
        Log.i(MenuUtama.TAG, "scanForActivity: context is null!");
        return null;
    }

    public static boolean useRunTimePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Below API 23 this returns true without any check. From API 23 on, the result comes from
     * checkSelfPermission.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (useRunTimePermissions()) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Below API 23 this does nothing. From M on it delegates to Activity.requestPermissions, and
     * the user's answer arrives later in the activity's onRequestPermissionsResult with the same
     * requestCode.
     */
    public static void requestPermissions(final Activity activity, final String[] permission, final int requestCode){
        if (Util.useRunTimePermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(permission,requestCode);
            }
        }
    }


}
