/*
 * Shows a non-cancelable GPS notice sized to a fraction of the screen, keeping the created Dialog
 * in a field that the overridden show and dismiss act on. Pressing Ok calls onTerminate and finish
 * on the MyApp instance. It then opens the GPS settings screen only when AppRoot reports true, and
 * exits the process.
 */
package com.landelix.dialogcoy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.landelix.aplikasi.MyApp;
import com.landelix.root.AppRoot;
import com.landelix.screen.SettingsScreen;
import com.landelix.trace.R;

public class AlertDialogGPS extends AlertDialog.Builder {
    boolean rootGPS=false;
    Dialog dialog;
    public AlertDialogGPS(final Context mContext) {
        super(mContext);
		setTitle("Information");
		setIcon(R.drawable.konneksi1);
		setMessage("Check GPS Anda !!");
		setCancelable(false); 
		setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int id) {
            //___settingan GPS___
            MyApp.getInstance().onTerminate();
            MyApp.getInstance().finish();

            // rootGPS is overwritten on every click, so its initial false only holds until Ok is
            // pressed.
            rootGPS = new AppRoot().AppRoot(mContext);
            if(rootGPS==true){
                new SettingsScreen(mContext).showGPSScreens();
            }

            // Ends the process with status 1 once the GPS settings screen has been asked for.
            System.exit(1);
	    }
	  });

        dialog = create();
        //set jdlh ukuran dr alert yg muncul----------------------------------
        dialog.requestWindowFeature(1);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);
        wmlp.height= (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.4f);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.getWindow().setAttributes(wmlp);

        // A dialog returned by create is not yet showing, so the constructor takes the else branch
        // and displays it.
        if(dialog.isShowing()){
            this.dismiss();
        }
        else
        this.show();

	}

    /**
     * Shows the stored dialog instead of building a new one from the builder, and returns null, so
     * callers get no AlertDialog back.
     */
    @Override
    public AlertDialog show() {
        dialog.show();
        return null;
    }

    public void dismiss(){
        dialog.dismiss();
    }

}
