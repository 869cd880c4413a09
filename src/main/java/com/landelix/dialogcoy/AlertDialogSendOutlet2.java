/*
 * Builds and immediately shows a non-cancelable notice that a file upload succeeded, sized to 80
 * percent of screen width and 40 percent of height. Ok calls finish on MyApp, and that cast
 * requires the application context of the given Context to be a MyApp. Creating an instance is
 * enough to display it.
 */
package com.landelix.dialogcoy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.landelix.aplikasi.MyApp;
import com.landelix.trace.R;

public class AlertDialogSendOutlet2 extends AlertDialog.Builder {

    public AlertDialogSendOutlet2(final Context mContext) {
        super(mContext);
        setTitle("Information");
        setIcon(R.drawable.konneksi1);
        setMessage("File has been uploaded successfully !!!");
        setCancelable(false);
        setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ((MyApp) mContext.getApplicationContext()).finish();
            }
        });

        Dialog dialog = create();
        //set jdlh ukuran dr alert yg muncul----------------------------------
        dialog.requestWindowFeature(1);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // Because the cast truncates, a 1080 by 2340 screen gives a width of 864 and a height of
        // 936.
        wmlp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
        wmlp.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.4f);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    @Override
    public AlertDialog show() {
        // Calling show on this builder creates and shows a second dialog, without the sizing
        // applied in the constructor.
        return super.show();
    }
}
