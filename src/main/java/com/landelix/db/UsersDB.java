package com.landelix.db;

public class UsersDB {

	public String iduser, idusername, usrpassword, mobileid, absenIn, absenOut, slpCode, fullname, jabatan, divisi, userid;

	public UsersDB(String iduser, String idusername, String usrpassword, String mobileid, String absenIn,
			String absenOut, String slpCode, String fullname, String jabatan, String divisi, String userid) {
		this.iduser = iduser;
		this.idusername = idusername;
		this.usrpassword = usrpassword;
		this.mobileid = mobileid;
		this.absenIn = absenIn;
		this.absenOut = absenOut;
		this.slpCode = slpCode;
		this.fullname = fullname;
		this.jabatan = jabatan;
		this.divisi = divisi;
		this.userid = userid;
	}

	public String getiduser() { return iduser; }
	public String getidusername() { return idusername; }
	public String getusrpassword() { return usrpassword; }
	public String getmobileid() { return mobileid; }
	public String getabsenIn() { return absenIn; }
	public String getabsenOut() { return absenOut; }
	public String getslpCode() { return slpCode; }
}
