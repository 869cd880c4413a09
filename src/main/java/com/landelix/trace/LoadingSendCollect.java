package com.landelix.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.landelix.sync.SendDataCollectionJS;

/** Sends the collection payments not yet synced (SendDataCollectionJS), then goes back to the main menu. */
public class LoadingSendCollect extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SendDataCollectionJS.SendDataCollectionJS234(this);

		startActivity(new Intent(this, MenuUtama.class));
		finish();
	}
}
