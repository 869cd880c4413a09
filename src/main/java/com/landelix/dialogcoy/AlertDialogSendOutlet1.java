/*
 * Builds and immediately shows a non-cancelable notice asking the user to check the FTP directory
 * or photo file, sized to a fraction of the screen. Ok calls finish on the MyApp application
 * object. Creating an instance is enough to display it.
 */
package com.landelix.dialogcoy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.landelix.aplikasi.MyApp;
import com.landelix.trace.R;

public class AlertDialogSendOutlet1 extends AlertDialog.Builder {

    public AlertDialogSendOutlet1(final Context mContext) {
        super(mContext);
		setTitle("Information");
		setIcon(R.drawable.konneksi1);
		setMessage("Periksa Directory FTP / File Fotonya !!");
		setCancelable(false);
		setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int id) {
		    ((MyApp) mContext.getApplicationContext()).finish();
	    }
	  });

        // The dialog is a local, so once the constructor returns, this class keeps no handle to
        // close or reshow it.
        Dialog dialog = create();
        //set jdlh ukuran dr alert yg muncul----------------------------------
        dialog.requestWindowFeature(1);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
        wmlp.height= (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.4f);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
	}

    @Override
    public AlertDialog show() {
        // Calling show on this builder creates and shows a second dialog, without the sizing
        // applied above.
        return super.show();
    }
}
