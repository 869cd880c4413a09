package com.landelix.db;

public class KeluarahanDB {

	public String id, kelurahan, statusaktif;

	public void setid(String id) { this.id = id; }
	public void setkelurahan(String kelurahan) { this.kelurahan = kelurahan; }
	public String getid() { return id; }
	public String getkelurahan() { return kelurahan; }
	public String getstatusaktif() { return statusaktif; }
}
