package com.landelix.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.landelix.adapter.ListItemAdapter;
import com.landelix.db.ItemORMDB;
import com.landelix.db.SearchItemDB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

import java.util.ArrayList;

/**
 * The lines of the PO in the session: pick a downloaded item, add it with qty and note, edit or delete
 * a line (the row adapter fills the form), then submit the PO.
 */
public class ItemOrder extends Activity implements View.OnClickListener {

	public static TextView namaItem, qtyMax;
	public static EditText ttlQTY, noteNya;
	public static String idItemCode;
	public static ListView listDataItem;
	public static ListItemAdapter AdapaterDataItem;
	AutoCompleteTextView acItem;
	String idItem;

	/** The PO this screen works on. */
	String idPO() {
		return SessionManager.getPOID();
	}

	void setDisplayItem() {
		AdapaterDataItem = new ListItemAdapter(this, new DBHandler(this).getAllitemOrderPO(idPO()));
		listDataItem.setAdapter(AdapaterDataItem);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itemorder);
		namaItem = (TextView) findViewById(R.id.txtNamaItem);
		qtyMax = (TextView) findViewById(R.id.txtMaxQty);
		ttlQTY = (EditText) findViewById(R.id.txtQty);
		noteNya = (EditText) findViewById(R.id.txtNote);
		listDataItem = (ListView) findViewById(R.id.listItem);
		acItem = (AutoCompleteTextView) findViewById(R.id.list_item);
		idItemCode = null;

		DBHandler db = new DBHandler(this);
		((TextView) findViewById(R.id.txtNamaOutlet)).setText(db.getNameOutletOrder(idPO()));

		ArrayList<SearchItemDB> items = db.getAllitemsPO("");
		String[] namaItemnya = new String[items.size()];
		for (int i = 0; i < items.size(); i++) {
			namaItemnya[i] = items.get(i).getidItemCode() + " - " + items.get(i).getnamaItem();
		}
		acItem.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, namaItemnya));
		acItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				pilihItem(acItem.getText().toString().split(" - ")[0]);
			}
		});

		findViewById(R.id.btnAddItem).setOnClickListener(this);
		findViewById(R.id.btnUpdateItem).setOnClickListener(this);
		findViewById(R.id.btnSubmit).setOnClickListener(this);
		setDisplayItem();
	}

	/** Puts the picked item into the form. */
	void pilihItem(String itemCode) {
		SearchItemDB item = new DBHandler(this).getitemsPO(itemCode).get(0);
		idItem = item.getidItem();
		idItemCode = item.getidItemCode();
		namaItem.setText(item.getnamaItem());
		qtyMax.setText(item.getquantityMaxItem());
	}

	@Override
	public void onClick(View v) {
		DBHandler db = new DBHandler(this);
		if (v.getId() == R.id.btnSubmit) {
			db.submitPO(idPO());
			startActivity(new Intent(this, MenuUtama.class));
			finish();
			return;
		}

		String qty = ttlQTY.getText().toString().trim();
		if (idItemCode == null || qty.isEmpty()) {
			Toast.makeText(this, "Tolong Pilih Item Dan Isi Qty", Toast.LENGTH_LONG).show();
			return;
		}
		if (Integer.parseInt(qty) > Integer.parseInt(qtyMax.getText().toString())) {
			Toast.makeText(this, "Qty Melebihi Max Order", Toast.LENGTH_LONG).show();
			return;
		}

		if (v.getId() == R.id.btnAddItem) {
			ItemORMDB item = new ItemORMDB();
			item.setidItem(idItem);
			item.setidpo(idPO());
			item.setidItemCode(idItemCode);
			item.setnamaItem(namaItem.getText().toString());
			item.setquantityItem(qty);
			item.setnoteNya(noteNya.getText().toString());
			db.addNewItemORM(item, this);
		} else {
			db.updateItemnya(idPO(), idItemCode, qty, noteNya.getText().toString());
		}

		idItemCode = null;
		acItem.setText("");
		namaItem.setText("");
		qtyMax.setText("");
		ttlQTY.setText("");
		noteNya.setText("");
		setDisplayItem();
	}
}
