package com.landelix.db;

public class SearchItemDB {

	public String idItem, idItemCode, namaItem, quantityMaxItem, quantityQuotaItem, frgnName;

	public void setidItem(String idItem) { this.idItem = idItem; }
	public void setidItemCode(String idItemCode) { this.idItemCode = idItemCode; }
	public void setnamaItem(String namaItem) { this.namaItem = namaItem; }
	public void setquantityMaxItem(String quantityMaxItem) { this.quantityMaxItem = quantityMaxItem; }
	public void setquantityQuotaItem(String quantityQuotaItem) { this.quantityQuotaItem = quantityQuotaItem; }
	public void setfrgnName(String frgnName) { this.frgnName = frgnName; }
	public String getidItem() { return idItem; }
	public String getidItemCode() { return idItemCode; }
	public String getnamaItem() { return namaItem; }
	public String getquantityMaxItem() { return quantityMaxItem; }
}
