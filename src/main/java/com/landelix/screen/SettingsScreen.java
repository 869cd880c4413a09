package com.landelix.screen;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system settings screens the app sends the user to. */
public class SettingsScreen {
    private final Context context;

    public SettingsScreen(Context context) {
        this.context = context;
    }

    /** The location (GPS) settings. */
    public void showGPSScreens() {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
