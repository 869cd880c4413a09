package com.landelix.trace;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.landelix.adapter.SyncUlangPO;
import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.handler.DBHandler;

import java.util.ArrayList;

/** The POs on the device; a row's sync icon sends that PO again (SyncUlangPO → LoadingSendPOSync). */
public class ListSyncUlangPO extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listsyncpo);
		ArrayList<DistributorOrderItemPODB> listPO = new DBHandler(this).getAllOrderItemsPOPastSYNCName();
		((ListView) findViewById(R.id.listSyncPO)).setAdapter(new SyncUlangPO(this, listPO, listPO));
	}
}
