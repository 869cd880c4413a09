package com.landelix.db;

public class ItemORMDB {

	public String idItem, idpo, idItemCode, namaItem, quantityItem, noteNya, maxQty;

	public void setidItem(String idItem) { this.idItem = idItem; }
	public void setidpo(String idpo) { this.idpo = idpo; }
	public void setidItemCode(String idItemCode) { this.idItemCode = idItemCode; }
	public void setnamaItem(String namaItem) { this.namaItem = namaItem; }
	public void setquantityItem(String quantityItem) { this.quantityItem = quantityItem; }
	public void setnoteNya(String noteNya) { this.noteNya = noteNya; }
	public void setmaxQty(String maxQty) { this.maxQty = maxQty; }
	public String getidItem() { return idItem; }
	public String getidpo() { return idpo; }
	public String getidItemCode() { return idItemCode; }
	public String getnamaItem() { return namaItem; }
	public String getquantityItem() { return quantityItem; }
	public String getnoteNya() { return noteNya; }
	public String getmaxQty() { return maxQty; }
}
