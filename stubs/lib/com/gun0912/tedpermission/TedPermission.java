// Stands in for TedPermission 2.x (com.gun0912:tedpermission, not served here): the with(Context) builder,
// on the platform's permission calls. Rationale/denied texts are kept but no dialog of its own is shown.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

public class TedPermission {
    static final int REQUEST_CODE = 912;

    private final Context context;
    private PermissionListener listener;
    private String[] permissions = new String[0];

    private TedPermission(Context context) {
        this.context = context;
    }

    public static TedPermission with(Context context) {
        return new TedPermission(context);
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setRationaleTitle(int resId) {
        return this;
    }

    public TedPermission setRationaleMessage(int resId) {
        return this;
    }

    public TedPermission setDeniedTitle(String title) {
        return this;
    }

    public TedPermission setDeniedMessage(String message) {
        return this;
    }

    public TedPermission setGotoSettingButtonText(String text) {
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Grants at once if nothing is missing; else asks (from an Activity) and reports what is still missing. */
    public void check() {
        ArrayList<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) listener.onPermissionGranted();
            return;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
        if (listener != null) listener.onPermissionDenied(missing);
    }
}
