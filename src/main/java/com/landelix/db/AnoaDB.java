package com.landelix.db;

public class AnoaDB {

	public String statusPO, dateInputPO, outletName, totalQTY, totalPRICE;

	public void setstatusPO(String statusPO) { this.statusPO = statusPO; }
	public void setdateInputPO(String dateInputPO) { this.dateInputPO = dateInputPO; }
	public void setoutletName(String outletName) { this.outletName = outletName; }
	public void settotalQTY(String totalQTY) { this.totalQTY = totalQTY; }
	public void settotalPRICE(String totalPRICE) { this.totalPRICE = totalPRICE; }
}
