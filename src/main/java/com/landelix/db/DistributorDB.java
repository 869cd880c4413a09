package com.landelix.db;

public class DistributorDB {

	public String idDistributorM, CardCode, CardName, tops, cl, dSlpCode;

	public DistributorDB() {
	}

	public DistributorDB(String idDistributorM, String CardCode, String CardName, String tops, String cl,
			String dSlpCode) {
		this.idDistributorM = idDistributorM;
		this.CardCode = CardCode;
		this.CardName = CardName;
		this.tops = tops;
		this.cl = cl;
		this.dSlpCode = dSlpCode;
	}

	public void setidDistributorM(String idDistributorM) { this.idDistributorM = idDistributorM; }
	public void setCardCode(String CardCode) { this.CardCode = CardCode; }
	public void setCardName(String CardName) { this.CardName = CardName; }
	public void setTops(String tops) { this.tops = tops; }
	public void setcl(String cl) { this.cl = cl; }
	public String getidDistributorM() { return idDistributorM; }
	public String getCardCode() { return CardCode; }
	public String getCardName() { return CardName; }
	public String gettops() { return tops; }
	public String getcl() { return cl; }
	public String getdSlpCode() { return dSlpCode; }
}
