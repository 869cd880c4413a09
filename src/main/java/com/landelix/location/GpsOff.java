/*
 * Runs the GPS check and, when GPS is off, shows a dialog asking the user to turn it on, then
 * returns the check result.
 */
package com.landelix.location;

import android.app.Activity;
import android.content.Context;

import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.dialogcoy.AlertDialogGPS;

public class GpsOff {
    boolean CekKordinatnya=false;
    boolean GpsOnOrOff=false;
    isNetworkAvailable networkOnOrOff;

    public boolean GpsOff(Activity aktifitas,Context mContext){
        // The activity serves as both callback and context here, while mContext feeds the network
        // check and the dialog.
        CekKordinatnya=new CekKordinat().CekKordinat(aktifitas,aktifitas);
        networkOnOrOff =new isNetworkAvailable(mContext);
        if (!CekKordinatnya){
            GpsOnOrOff=false;
            // shows the dialog asking the user to turn on GPS
            new AlertDialogGPS(mContext);
        }else {
            GpsOnOrOff=true;
        }
        return  GpsOnOrOff;
    }

}
