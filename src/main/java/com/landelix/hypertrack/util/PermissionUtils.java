package com.landelix.hypertrack.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

/** Asks for one runtime permission, with or without telling why first. */
public class PermissionUtils {
    public static final int REQUEST_CODE_PERMISSION = 1;

    public static void requestPermission(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE_PERMISSION);
    }

    /** Shows the message; Ok then asks for the permission. */
    public static void showRationaleMessageAsDialog(final Activity activity, final String permission, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermission(activity, permission);
                    }
                })
                .show();
    }
}
