package com.landelix.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.landelix.sync.SendDataOutletSync;

/** Sends the outlet chosen in ListSyncUlangOutlets again, with its photos, then goes back to the main menu. */
public class LoadingSendOutletSync extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SendDataOutletSync.SendDataOutlet(this);

		startActivity(new Intent(this, MenuUtama.class));
		finish();
	}
}
