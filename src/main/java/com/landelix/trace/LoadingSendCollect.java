package com.landelix.trace;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.landelix.sync.SendDataCollectionJS;

/** Sends the collection payments not yet synced (SendDataCollectionJS), then goes back to the main menu. */
public class LoadingSendCollect extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LoadingSendPO.pDialog = ProgressDialog.show(this, "", "Sync Collection....", true);
		SendDataCollectionJS.SendDataCollectionJS(this);
		LoadingSendPO.pDialog.dismiss();

		startActivity(new Intent(this, MenuUtama.class));
		finish();
	}
}
