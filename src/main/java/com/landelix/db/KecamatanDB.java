package com.landelix.db;

public class KecamatanDB {

	public String id, kecamatan, statusaktif;

	public void setid(String id) { this.id = id; }
	public void setkecamatan(String kecamatan) { this.kecamatan = kecamatan; }
	public String getid() { return id; }
	public String getkecamatan() { return kecamatan; }
	public String getstatusaktif() { return statusaktif; }
}
