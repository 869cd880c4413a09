package com.landelix.db;

public class LamaTopDB {

	public String id, lamatop, statusaktif;

	public void setid(String id) { this.id = id; }
	public void setlamatop(String lamatop) { this.lamatop = lamatop; }
	public String getid() { return id; }
	public String getlamatop() { return lamatop; }
	public String getstatusaktif() { return statusaktif; }
}
