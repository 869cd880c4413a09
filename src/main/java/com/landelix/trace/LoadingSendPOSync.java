package com.landelix.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.landelix.sync.SendDataPOSyncUlang;

public class LoadingSendPOSync extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		new SendDataPOSyncUlang();
		SendDataPOSyncUlang.SendDataPO234(this);

		Intent intent = new Intent(this, MenuUtama.class);
		startActivity(intent);
	}

}
