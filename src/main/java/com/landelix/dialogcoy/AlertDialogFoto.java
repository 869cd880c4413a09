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
 * Notice that no photo is waiting to sync. The constructor shows it at once, and it can't be
 * cancelled.
 */
public class AlertDialogFoto extends AlertDialog.Builder {
    static boolean autoCekSocket;
    private Dialog dialog;

    public AlertDialogFoto(final Context mContext) {
        super(mContext);
		setTitle("Information");
		setIcon(R.drawable.konneksi1);
		setMessage("Tidak Ada Foto yang di SYNC !!");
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
        // 80% of width by 40% of height, truncated: 720x1280 gives 576x512 pixels.
        wmlp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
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
        // When online, it calls finish on MyApp. When offline, the sized notice is shown again
        // only if it is not already showing.
        if(autoCekSocket){
            // meng-exit counter activity nya dialog bila internet connection sudah nyala
            ((MyApp) mContext.getApplicationContext()).finish();
        }
        else{
            if (!dialog.isShowing()) dialog.show();
        }
    }
}
