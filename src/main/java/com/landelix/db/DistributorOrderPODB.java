package com.landelix.db;

public class DistributorOrderPODB {

	public String IDPO, CardName, DateInput, StatPO, StatSYNC;

	public void setIDPO(String IDPO) { this.IDPO = IDPO; }
	public void setCardName(String CardName) { this.CardName = CardName; }
	public void setDateInput(String DateInput) { this.DateInput = DateInput; }
	public void setStatPO(String StatPO) { this.StatPO = StatPO; }
	public void setStatSYNC(String StatSYNC) { this.StatSYNC = StatSYNC; }
	public String getIDPO() { return IDPO; }
	public String getCardName() { return CardName; }
	public String getDateInput() { return DateInput; }
	public String getStatPO() { return StatPO; }
	public String getStatSYNC() { return StatSYNC; }
}
