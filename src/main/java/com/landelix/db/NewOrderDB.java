package com.landelix.db;

public class NewOrderDB {

	public String idDistributor, fromDate, toDate, mid, UserID, IDPOMOB, dateInput, statusPO, statusSYNC;

	public NewOrderDB(String idDistributor, String fromDate, String toDate, String mid, String UserID, String IDPOMOB,
			String dateInput, String statusPO, String statusSYNC) {
		this.idDistributor = idDistributor;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.mid = mid;
		this.UserID = UserID;
		this.IDPOMOB = IDPOMOB;
		this.dateInput = dateInput;
		this.statusPO = statusPO;
		this.statusSYNC = statusSYNC;
	}

	public String getidDistributor() { return idDistributor; }
	public String getfromDate() { return fromDate; }
	public String gettoDate() { return toDate; }
	public String getmid() { return mid; }
	public String getUserID() { return UserID; }
	public String getIDPOMOB() { return IDPOMOB; }
	public String getdateInput() { return dateInput; }
	public String getstatusPO() { return statusPO; }
	public String getstatusSYNC() { return statusSYNC; }
}
