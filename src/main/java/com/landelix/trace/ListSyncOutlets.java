package com.landelix.trace;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.landelix.adapter.SyncOutletAdapter;
import com.landelix.db.OutletDB;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;

/** The new or edited outlets waiting for upload; a row's sync icon sends it (SyncOutletAdapter → LoadingSendOutlet1). */
public class ListSyncOutlets extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listsyncoutlet);
		ArrayList<OutletDB> outlets = new DBHandler(this).getOutletsForSync();
		((ListView) findViewById(R.id.listSyncOutlet)).setAdapter(new SyncOutletAdapter(this, outlets, outlets));
	}
}
