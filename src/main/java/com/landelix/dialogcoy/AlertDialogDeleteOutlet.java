/*
 * Builds and immediately shows a non-cancelable confirmation dialog for deleting one outlet, sized
 * to a fraction of the screen. Confirming deletes the record through DBHandler by its ID, starts
 * MenuUtama, shows a toast and calls finish on MyApp. Cancelling only calls finish. The
 * constructor shows the dialog itself, so creating an instance is enough to display it.
 */
package com.landelix.dialogcoy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.landelix.aplikasi.MyApp;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.handler.DBHandler;
import com.landelix.trace.MenuUtama;
import com.landelix.trace.R;

public class AlertDialogDeleteOutlet extends AlertDialog.Builder {
    static boolean autoCekSocket;

    /**
     * IDNya is passed unchanged to deleteOutletOne. The application context of mContext must be a
     * MyApp, or the casts in both buttons fail.
     */
    public AlertDialogDeleteOutlet(final Context mContext,final String IDNya) {
        super(mContext);
		setTitle("Information");
		setIcon(R.drawable.konneksi1);
		setMessage("Apa anda ingin menghapus outlet ini ?");
		setCancelable(false); 
		setPositiveButton("Ok", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int id) {
                //delete outlet
                DBHandler delete = new  DBHandler(mContext);
                delete.deleteOutletOne(IDNya);

                Intent i = new Intent(mContext,MenuUtama.class);
                mContext.startActivity(i);

                Toast.makeText(mContext, "Delete Outlet Successfuly", Toast.LENGTH_LONG).show();

                //close
                ((MyApp) mContext.getApplicationContext()).finish();
            }
          });
		
		setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				((MyApp) mContext.getApplicationContext()).finish();
	        }
	    });

        Dialog dialog = create();
        //set jdlh ukuran dr alert yg muncul----------------------------------
        dialog.requestWindowFeature(1);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // Width and height are truncated to whole pixels, so a 1080 by 1920 screen gives 864 by
        // 768.
        wmlp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
        wmlp.height= (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.4f);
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
        // The result goes into a static flag shared by every instance of this class. Only an
        // active connection leads to finish; otherwise nothing happens.
        autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(mContext);
        if(autoCekSocket){
            // meng-exit counter activity nya dialog bila internet connection sudah nyala
            ((MyApp) mContext.getApplicationContext()).finish();
        }
    }
}
