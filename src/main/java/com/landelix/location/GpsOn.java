/*
 * Checks whether the device is rooted and, only when it is, whether the app may write system
 * settings. Each outcome is logged under the tags "Rooted" and "Write". Both results are kept in
 * static fields that persist between calls.
 */
package com.landelix.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.landelix.root.AppRoot;

public class GpsOn {
    static GpsTracker newSearchGPS;
    static GpsLokasi newSearchGPS1;
    static int beforeEnable;
    /**
     * Starts true and is replaced by the canWrite result on each rooted check.
     */
    static boolean writeThis=true;
    static boolean rootingNya=false;

    /**
     * Silences lint's API-level warning for Settings.System.canWrite, which newer platform levels
     * provide.
     */
    @SuppressLint("NewApi")
    public static boolean GpsOn(Context context) {
        boolean EnbledGPS=false;
                                try {
                                    rootingNya=AppRoot.AppRoot(context);
                                    if (!rootingNya){
                                        Log.i("Rooted", "gps FALSE");

                                    }else {
                                        Log.i("Rooted", "TRUE");

                                              // canWrite reports whether the user has granted this
                                              // app permission to modify system settings.
                                              writeThis = Settings.System.canWrite(context);
                                        if(writeThis){
                                            Log.i("Write ", " Write");
                                            Log.i("Rooted", "TRUE");
                                        }else {
                                            Log.i("Write ", " No Write");
                                        }
                                    }

                                }catch(Exception e){
                                }
        return EnbledGPS;
    }
}
