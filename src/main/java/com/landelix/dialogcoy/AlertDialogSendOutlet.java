package com.landelix.dialogcoy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.trace.R;

/**
 * Same notice text as AlertDialogSendFoto. It is shown from the constructor, and only Ok closes
 * it.
 */
public class AlertDialogSendOutlet extends AlertDialog.Builder {
    static boolean autoCekSocket;
    private Dialog dialog;

    public AlertDialogSendOutlet(final Context mContext) {
        super(mContext);
		setTitle("Information");
		setIcon(R.drawable.konneksi1);
		setMessage("Tidak Ada Foto / Outlet yang di SYNC !!");
		setCancelable(false);
		setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int id) {
		    ((MyApp) mContext.getApplicationContext()).finish();
	    }
	  });

        dialog = create();
        //set jdlh ukuran dr alert yg muncul----------------------------------
        dialog.requestWindowFeature(1);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
        // 40% of height after truncation: 1920 gives 768 pixels. Width at 80% of 1080 gives 864.
        wmlp.height= (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.4f);
        // The overlay type needs the SYSTEM_ALERT_WINDOW permission.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
	}

    @Override
    public AlertDialog show() {
        return super.show();
    }

    //akses internet
    public void checkKonektivity(final Context mContext) {
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(mContext);
        // The flag is static and shared across instances. When offline, the sized dialog from the
        // constructor is shown again only if it is no longer showing.
        if(autoCekSocket){
            // meng-exit counter activity nya dialog bila internet connection sudah nyala
            ((MyApp) mContext.getApplicationContext()).finish();
        }
        else{
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

}
