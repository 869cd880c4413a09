package com.landelix.db;

public class LamaBerdiriDB {

	public String id, lamaberdiri, statusaktif;

	public void setid(String id) { this.id = id; }
	public void setlamaberdiri(String lamaberdiri) { this.lamaberdiri = lamaberdiri; }
	public String getid() { return id; }
	public String getlamaberdiri() { return lamaberdiri; }
	public String getstatusaktif() { return statusaktif; }
}
