package com.landelix.db;

public class ItemOrderDB {

	public String idItem, idItemCode, namaItem, quantityMaxItem, quantityQuotaItem, frgnName;

	public ItemOrderDB(String idItem, String idItemCode, String namaItem, String quantityMaxItem, String quantityQuotaItem,
			String frgnName) {
		this.idItem = idItem;
		this.idItemCode = idItemCode;
		this.namaItem = namaItem;
		this.quantityMaxItem = quantityMaxItem;
		this.quantityQuotaItem = quantityQuotaItem;
		this.frgnName = frgnName;
	}

	public String getidItem() { return idItem; }
	public String getidItemCode() { return idItemCode; }
	public String getnamaItem() { return namaItem; }
	public String getquantityMaxItem() { return quantityMaxItem; }
	public String getquantityQuotaItem() { return quantityQuotaItem; }
	public String getfrgnName() { return frgnName; }
}
