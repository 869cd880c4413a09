package com.landelix.dialogcoy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.landelix.aplikasi.MyApp;
import com.landelix.trace.R;

/**
 * Notice that the server can't be reached. It shows itself on construction; Ok, or MyApp's finish once a call
 * goes through, closes it. One at a time: a new notice closes the one before.
 */
public class AlertDialogCoy extends AlertDialog.Builder {

    public AlertDialogCoy(final Context mContext) {
        super(mContext);
        setTitle("Information");
        setIcon(R.drawable.konneksi1);
        setMessage("Cek Koneksi Internet Anda !!");
        setCancelable(false);
        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ((MyApp) mContext.getApplicationContext()).finish();
            }
        });

        Dialog dialog = create();
        dialog.requestWindowFeature(1);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // 80% of the width, 40% of the height, as the other notices.
        wmlp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
        wmlp.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.4f);
        // The overlay type needs the SYSTEM_ALERT_WINDOW permission.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.getWindow().setAttributes(wmlp);
        ((MyApp) mContext.getApplicationContext()).finish();
        MyApp.dialogKoneksi = dialog;
        dialog.show();
    }
}
