package com.landelix.db;

public class KabupatenDB {

	public String id, idpropinsi, kabupaten, statusaktif;

	public KabupatenDB() {
	}

	public KabupatenDB(String id, String idpropinsi, String kabupaten, String statusaktif) {
		this.id = id;
		this.idpropinsi = idpropinsi;
		this.kabupaten = kabupaten;
		this.statusaktif = statusaktif;
	}

	public void setid(String id) { this.id = id; }
	public void setkabupaten(String kabupaten) { this.kabupaten = kabupaten; }
	public String getid() { return id; }
	public String getidpropinsi() { return idpropinsi; }
	public String getkabupaten() { return kabupaten; }
	public String getstatusaktif() { return statusaktif; }
}
