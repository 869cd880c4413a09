/*
 * Checks connectivity in two ways. The constructor reads ConnectivityManager's network info and
 * records the outcome in the static konek1. hasActiveInternetConnection instead pings a host
 * through the networktools Ping library and reports whether a five-ping run lost no packets. The
 * flags are static, so every instance and every call reads and writes the same values. A private
 * helper queues the construction of the PO and outlet sync loaders onto the main looper.
 */
package com.landelix.cekkoneksi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;
import com.landelix.aplikasi.MyApp;
import com.landelix.ssl.CertSSL;
import com.landelix.trace.LoadingSendOutletSync;
import com.landelix.trace.LoadingSendPOSync;

import java.io.IOException;

public class isNetworkAvailable  {
    public static String TAG = "Network Available";
    /**
     * These keep their values between calls. konek2 holds the latest ping outcome and is what
     * connectGoogle returns.
     */
    private static boolean konek1 = false, konek2 = false, konek3 =  false;

    public isNetworkAvailable(){
    }
    /**
     * Sets konek1 true when the mobile or the active network reports connected and available.
     * Wi-Fi also counts when it is merely connected-or-connecting and available, since isConnected
     * is not required for it. getNetworkInfo can return null for a network type the device lacks,
     * which is why each branch checks for null first.
     */
    public isNetworkAvailable(Context cont) {
        ConnectivityManager mgr = (ConnectivityManager) cont.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = mgr.getActiveNetworkInfo();
        NetworkInfo networkInfoWifi = mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo networkInfoMobile = mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((networkInfoMobile != null && networkInfoMobile.isConnectedOrConnecting() && networkInfoMobile.isAvailable() && networkInfoMobile.isConnected()) ||
                (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) ||
                (networkInfoWifi != null && networkInfoWifi.isConnectedOrConnecting() && networkInfoWifi.isAvailable())){
            konek1 = true;

        }else{
            konek1 = false;
        }
    }

    /**
     * Returns true as soon as the first connectGoogle succeeds. On failure it clears konek3 and
     * returns the outcome of a second connectGoogle call, so there is one more attempt before
     * false is reported.
     */
    public static boolean hasActiveInternetConnection(Context context){
        if (connectGoogle()){
            konek3 = true;

            Log.i("konekinternet1","conek");
            return konek3;
        }else{
            konek3 = false;
        }

        return connectGoogle();
    }


    /**
     * Sends one ping with a one-second timeout. Then, on API 19+, it starts a five-ping run whose
     * listener decides konek2. Below API 19 only the exception path changes konek2, so the
     * previous value (false initially) is returned. An IOException from the ping calls sets konek2
     * false.
     */
    private static boolean connectGoogle(){
        try {
            Ping.onAddress(MyApp.host("203.0.113.10")).setTimeOutMillis(1000).doPing();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // the listener sets konek2 before doPing returns (the Ping stand-in pings on this thread)
                Ping.onAddress(MyApp.host("203.0.113.10")).setTimeOutMillis(1000).setTimes(5).doPing(new Ping.PingListener() {
                    @Override
                    public void onResult(PingResult pingResult) {
                        CertSSL ssl = new CertSSL();
                        ssl.getCertSSL();
                        Log.i("pingResults", String.format("%.2f ms", pingResult.getTimeTaken()));
                    }
                    @Override
                    public void onFinished(PingStats pingStats) {
                        CertSSL ssl = new CertSSL();
                        ssl.getCertSSL();
                        Log.i("pingResults", String.format("Pings: %d, Packets lost: %d", pingStats.getNoPings(), pingStats.getPacketsLost()));
                        Log.i("pingResults", String.format("Min/Avg/Max Time: %.2f/%.2f/%.2f ms", pingStats.getMinTimeTaken(), pingStats.getAverageTimeTaken(), pingStats.getMaxTimeTaken()));
                        // Example: five pings with zero lost sets true. Five pings with one lost
                        // sets false, even though four replied.
                        konek2 = !(pingStats.getPacketsLost() > 0);
                    }
                });
            }
        } catch (IOException e) {
            Log.i(" in connectGoogle",""+ e.toString());
            konek2 = false;

        }

        return konek2;
    }


    /*************************************
     *   Send no Synch PO and Outlet !!
     */
    private static void sendOutletPO(){
        // Both runnables go onto the main looper's queue in order, so the PO loader is constructed
        // before the outlet loader. Neither runs until the main thread reaches them.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // run code that uses the main thread
                LoadingSendPOSync loadingSendPO = new LoadingSendPOSync();
            }
        });

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // run code that uses the main thread
                LoadingSendOutletSync loadingSendOutletSynchs = new LoadingSendOutletSync();
            }
        });
    }
}
