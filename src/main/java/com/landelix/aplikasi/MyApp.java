package com.landelix.aplikasi;

import android.app.Application;
import android.app.Dialog;

/**
 * The Application. Holds the one address setting of the app: the system property "trace.server", given as
 * host[:httpsPort[:ftpPort]], points every SOAP, JSON, FTP and ping call at that machine; unset, the addresses and
 * ports written in the code stay.
 */
public class MyApp extends Application {
    private static MyApp mInstance;
    /** The "no connection" dialog on screen, closed by finish() once a call goes through. */
    public static Dialog dialogKoneksi;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized MyApp getInstance() {
        return mInstance;
    }

    /** Closes the "no connection" dialog, if one is showing. */
    public void finish() {
        if (dialogKoneksi != null && dialogKoneksi.isShowing()) {
            dialogKoneksi.dismiss();
        }
        dialogKoneksi = null;
    }

    public static String host(String codeHost) {
        String[] setting = setting();
        return setting == null ? codeHost : setting[0];
    }

    /** Port 443 maps to the setting's HTTPS port, 21 to its FTP port. */
    public static int port(int codePort) {
        String[] setting = setting();
        int i = codePort == 443 ? 1 : codePort == 21 ? 2 : 0;
        return setting == null || i == 0 || setting.length <= i ? codePort : Integer.parseInt(setting[i]);
    }

    private static String[] setting() {
        String value = System.getProperty("trace.server");
        return value == null || value.isEmpty() ? null : value.split(":");
    }
}
