package com.landelix.trace;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.landelix.adapter.SyncUlangOutlets;
import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;

/** The active outlets on the device; a row's sync icon sends that outlet again with its photos (→ LoadingSendOutletSync). */
public class ListSyncUlangOutlets extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listsyncoutlet);
		ArrayList<OutletDB> outlets = new DBHandler(this).getNameAlamatOutlets();
		((ListView) findViewById(R.id.listSyncOutlet)).setAdapter(new SyncUlangOutlets(this, outlets, outlets));
	}
}
