package com.landelix.upload;

import android.util.Log;
import android.widget.Toast;

import com.landelix.trace.LoadingSendOutlet1;

import it.sauronsoftware.ftp4j.FTPDataTransferListener;

/**
 * Follows the FTP upload of an outlet's photo in LoadingSendOutlet1 and tells it on that screen's progress
 * dialog. The upload runs on a background thread, so the screen is updated on its UI thread.
 */
public class FTPUtility implements FTPDataTransferListener {
    private final LoadingSendOutlet1 activity;
    private final String foto;
    private int bytes;

    public FTPUtility(LoadingSendOutlet1 activity) {
        this(activity, "Foto Outlet");
    }

    FTPUtility(LoadingSendOutlet1 activity, String foto) {
        this.activity = activity;
        this.foto = foto;
    }

    public void started() {
        message("Upload " + foto + ". Please wait...");
    }

    public void transferred(int length) {
        bytes += length;
        Log.i("FTP " + foto, "Transferred " + bytes);
    }

    public void completed() {
        message(foto + " Completed");
    }

    public void aborted() {
        toast("transfer aborted please try again...");
    }

    public void failed() {
        toast("Failed");
    }

    private void message(final String text) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.pDialog.setMessage(text);
            }
        });
    }

    private void toast(final String text) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(activity, foto + ": " + text, Toast.LENGTH_LONG).show();
            }
        });
    }
}
