package com.landelix.db;

public class LokasiOutletDB {

	public String id, lokasioutlet, statusaktif;

	public void setid(String id) { this.id = id; }
	public void setlokasioutlet(String lokasioutlet) { this.lokasioutlet = lokasioutlet; }
	public String getid() { return id; }
	public String getlokasioutlet() { return lokasioutlet; }
	public String getstatusaktif() { return statusaktif; }
}
