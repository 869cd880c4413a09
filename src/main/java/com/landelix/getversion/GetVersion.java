package com.landelix.getversion;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/** The installed app's version name (android:versionName of the manifest). */
public class GetVersion {
    public String versionNames;

    public GetVersion(Context context) {
        try {
            versionNames = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("GetVersion", "" + e);
        }
    }
}
