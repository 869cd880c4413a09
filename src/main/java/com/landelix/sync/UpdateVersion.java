package com.landelix.sync;

import android.content.Context;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.dialogcoy.AlertDialogCoy;
import com.landelix.getversion.GetVersion;
import com.landelix.ssl.CertSSL;
import com.landelix.sync.http.StatusSendByHttp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Asks the server which APK version it offers (wsapkversion). When that is newer than this app, the APK is fetched
 * to Download/DownloadLandelix/Trace_<yyyyMMdd>.apk, where FragmentThree installs it from. False when offline or
 * when the server can't be read.
 */
public class UpdateVersion {
    public static String wsapkversion;

    public static boolean SendDataSoftware(Context context) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        if (!isNetworkAvailable.hasActiveInternetConnection(context)) {
            new AlertDialogCoy(context);
            return false;
        }
        try {
            new CertSSL().getCertSSL();
            JSONArray answer = new JSONArray(new StatusSendByHttp().sendDataSoftware(new JSONObject().toString()));
            wsapkversion = answer.getJSONObject(0).getString("wsapkversion");
            // versions compare part by part, as FragmentThree does: "1.0.10" is newer than "1.0.9"
            if (compareVersion(new GetVersion(context).versionNames, wsapkversion) < 0) {
                String timeStamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
                download(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "DownloadLandelix" + File.separator + "Trace_" + timeStamp + ".apk"));
            }
            return true;
        } catch (Exception e) {
            Log.e("UpdateVersion", "" + e);
            return false;
        }
    }

    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static void download(File apk) throws Exception {
        apk.getParentFile().mkdirs();
        URL url = new URL("https://" + MyApp.host("203.0.113.10") + ":" + MyApp.port(443) + "/wstracejson/apk");
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setConnectTimeout(50000);
        con.setReadTimeout(50000);
        try {
            InputStream in = con.getInputStream();
            try {
                OutputStream out = new FileOutputStream(apk);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } finally {
            con.disconnect();
        }
    }
}
