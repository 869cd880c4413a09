package com.landelix.db;

public class CheckInDB {

	public String outletID, outletCode, outletName, userID, slpCode, latitudeCheckIN, longitudeCheckIN,
			latitudeCheckOUT, longitudeCheckOUT, statusBateraiCheckIN, statusBateraiCheckOUT, inputDate, inputTime,
			outDate, outTime, MOBID, OutletMob, cardcodeDistributor, cardnameDistributor;

	public void setoutletID(String outletID) { this.outletID = outletID; }
	public void setoutletCode(String outletCode) { this.outletCode = outletCode; }
	public void setoutletName(String outletName) { this.outletName = outletName; }
	public void setuserID(String userID) { this.userID = userID; }
	public void setMSlpCode(String slpCode) { this.slpCode = slpCode; }
	public void setlatitudeCheckIN(String latitudeCheckIN) { this.latitudeCheckIN = latitudeCheckIN; }
	public void setlongitudeCheckIN(String longitudeCheckIN) { this.longitudeCheckIN = longitudeCheckIN; }
	public void setlatitudeCheckOUT(String latitudeCheckOUT) { this.latitudeCheckOUT = latitudeCheckOUT; }
	public void setlongitudeCheckOUT(String longitudeCheckOUT) { this.longitudeCheckOUT = longitudeCheckOUT; }
	public void setstatusBateraiCheckIN(String statusBateraiCheckIN) { this.statusBateraiCheckIN = statusBateraiCheckIN; }
	public void setstatusBateraiCheckOUT(String statusBateraiCheckOUT) { this.statusBateraiCheckOUT = statusBateraiCheckOUT; }
	public void setinputDate(String inputDate) { this.inputDate = inputDate; }
	public void setinputTime(String inputTime) { this.inputTime = inputTime; }
	public void setoutDate(String outDate) { this.outDate = outDate; }
	public void setoutTime(String outTime) { this.outTime = outTime; }
	public void setMOBID(String MOBID) { this.MOBID = MOBID; }
	public void setOutletMob(String OutletMob) { this.OutletMob = OutletMob; }
	public void setcardcodeDistributor(String cardcodeDistributor) { this.cardcodeDistributor = cardcodeDistributor; }
	public void setcardnameDistributor(String cardnameDistributor) { this.cardnameDistributor = cardnameDistributor; }
	public String getoutletID() { return outletID; }
	public String getOutletMob() { return OutletMob; }
	public String getoutletName() { return outletName; }
	public String getMOBID() { return MOBID; }
	public String getuserID() { return userID; }
	public String getSlpCode() { return slpCode; }
	public String getlatitudeCheckIN() { return latitudeCheckIN; }
	public String getlongitudeCheckIN() { return longitudeCheckIN; }
	public String getstatusBateraiCheckIN() { return statusBateraiCheckIN; }
	public String getinputTime() { return inputTime; }
	public String getinputDate() { return inputDate; }
	public String getlatitudeCheckOUT() { return latitudeCheckOUT; }
	public String getlongitudeCheckOUT() { return longitudeCheckOUT; }
	public String getstatusBateraiCheckOUT() { return statusBateraiCheckOUT; }
	public String getoutDate() { return outDate; }
	public String getoutTime() { return outTime; }
}
