package com.landelix.db;

public class AutoTenDB {

	public String idautoten, latitude, longitude, times, syncStat, Statusnya;

	public void setlatitude(String latitude) { this.latitude = latitude; }
	public void setlongitude(String longitude) { this.longitude = longitude; }
	public void settimes(String times) { this.times = times; }
	public void setStatusnya(String Statusnya) { this.Statusnya = Statusnya; }
	public String getidautoten() { return idautoten; }
	public String getlatitude() { return latitude; }
	public String getlongitude() { return longitude; }
	public String gettimes() { return times; }
	public String getsyncStat() { return syncStat; }
	public String getStatusnya() { return Statusnya; }
}
