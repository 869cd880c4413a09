/*
 * Re-sends orders: onCreate shows a spinner stored in LoadingSendPO's static field, runs
 * SendDataPOSyncUlang.SendDataPO synchronously, dismisses the spinner, and opens MenuUtama.
 */
package com.landelix.trace;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.landelix.sync.SendDataPOSyncUlang;

public class LoadingSendPOSync extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		new SendDataPOSyncUlang();
		LoadingSendPO.pDialog = ProgressDialog.show(this, "", "Sync Order....", true);
		SendDataPOSyncUlang.SendDataPO(this);
		LoadingSendPO.pDialog.dismiss();

		Intent intent = new Intent(this, MenuUtama.class);
		startActivity(intent);
	}

}
