package com.landelix.trace;

import com.landelix.adapter.ListItemAdapter1;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;

/**
 * The item screen for a PO not yet submitted, opened from ReportOrder's edit icon: the PO comes as
 * idPODetailItem (POID is set to "") and its rows use ListItemAdapter1.
 */
public class EditItemOrder extends ItemOrder {

	public static ListItemAdapter1 AdapaterDataItem;

	@Override
	String idPO() {
		return SessionManager.getidPODetailItem();
	}

	@Override
	void setDisplayItem() {
		AdapaterDataItem = new ListItemAdapter1(this, new DBHandler(this).getAllitemOrderPO(idPO()));
		listDataItem.setAdapter(AdapaterDataItem);
	}
}
