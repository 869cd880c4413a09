package com.landelix.trace;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.landelix.sync.SendDataPO;

/** Sends every submitted, unsynced PO (SendDataPO), then goes back to the main menu. */
public class LoadingSendPO extends Activity {
	/** Shown while the orders are sent; the sync classes and AlertDialogSendPO dismiss it. */
	public static ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pDialog = ProgressDialog.show(this, "", "Sync Order....", true);

		SendDataPO.SendDataPO(this);
		pDialog.dismiss();

		startActivity(new Intent(this, MenuUtama.class));
		finish();
	}
}
