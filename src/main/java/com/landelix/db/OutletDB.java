package com.landelix.db;

/**
 * One row of table outlets. The positional constructors follow the callers' argument order, not the
 * table's column order; arguments named unusedN are passed as "" or fixed flags and are not kept.
 */
public class OutletDB {

	public String Mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, CreditLimit, Payment, top,
			stat_building, stand_outlet, img_outlet, img_ID, latitude, longtitude, other_brand, otnote, statsyncawal,
			statsyncakhir, CardCode, statusaktif, Statusapprove, Lamaberdiri, date_input, time_input, rt, rw, Propinsi,
			Kabupaten, Kecamatan, Kelurahan, lokasioutlet, statusOutlet, produkUnggulan, fotoHumans, jadwalkunjungan,
			frekwensikunjungan, sistimpembelian, sistimpembayaran, lamatop, verified, outletslp, outletPhone, nourut;

	public OutletDB() {
	}

	// AddOutletOffline (new outlet typed in by the user)
	public OutletDB(String Mid, String unused1, String unused2, String id_OTMO, String userid, String otcode, String otname,
			String otowner, String owner_ID, String otcontact, String otaddress, String CreditLimit, String Payment,
			String top, String stat_building, String stand_outlet, String img_outlet, String img_ID, String latitude,
			String longtitude, String other_brand, String otnote, String statsyncawal, String statsyncakhir, String CardCode,
			String statusaktif, String Statusapprove, String Lamaberdiri, String date_input, String time_input, String rt,
			String rw, String Propinsi, String Kabupaten, String Kecamatan, String Kelurahan, String lokasioutlet,
			String statusOutlet, String produkUnggulan, String fotoHumans, String jadwalkunjungan, String frekwensikunjungan,
			String sistimpembelian, String sistimpembayaran, String lamatop, String verified, String unused3, String unused4,
			String unused5, String unused6, String outletslp, String unused7, String outletPhone, String unused8,
			String unused9) {
		this.Mid = Mid;
		this.id_OTMO = id_OTMO;
		this.userid = userid;
		this.otcode = otcode;
		this.otname = otname;
		this.otowner = otowner;
		this.owner_ID = owner_ID;
		this.otcontact = otcontact;
		this.otaddress = otaddress;
		this.CreditLimit = CreditLimit;
		this.Payment = Payment;
		this.top = top;
		this.stat_building = stat_building;
		this.stand_outlet = stand_outlet;
		this.img_outlet = img_outlet;
		this.img_ID = img_ID;
		this.latitude = latitude;
		this.longtitude = longtitude;
		this.other_brand = other_brand;
		this.otnote = otnote;
		this.statsyncawal = statsyncawal;
		this.statsyncakhir = statsyncakhir;
		this.CardCode = CardCode;
		this.statusaktif = statusaktif;
		this.Statusapprove = Statusapprove;
		this.Lamaberdiri = Lamaberdiri;
		this.date_input = date_input;
		this.time_input = time_input;
		this.rt = rt;
		this.rw = rw;
		this.Propinsi = Propinsi;
		this.Kabupaten = Kabupaten;
		this.Kecamatan = Kecamatan;
		this.Kelurahan = Kelurahan;
		this.lokasioutlet = lokasioutlet;
		this.statusOutlet = statusOutlet;
		this.produkUnggulan = produkUnggulan;
		this.fotoHumans = fotoHumans;
		this.jadwalkunjungan = jadwalkunjungan;
		this.frekwensikunjungan = frekwensikunjungan;
		this.sistimpembelian = sistimpembelian;
		this.sistimpembayaran = sistimpembayaran;
		this.lamatop = lamatop;
		this.verified = verified;
		this.outletslp = outletslp;
		this.outletPhone = outletPhone;
	}

	// DataOutlet (outlet downloaded from the server): the same order without lamatop
	public OutletDB(String Mid, String unused1, String unused2, String id_OTMO, String userid, String otcode, String otname,
			String otowner, String owner_ID, String otcontact, String otaddress, String CreditLimit, String Payment,
			String top, String stat_building, String stand_outlet, String img_outlet, String img_ID, String latitude,
			String longtitude, String other_brand, String otnote, String statsyncawal, String statsyncakhir, String CardCode,
			String statusaktif, String Statusapprove, String Lamaberdiri, String date_input, String time_input, String rt,
			String rw, String Propinsi, String Kabupaten, String Kecamatan, String Kelurahan, String lokasioutlet,
			String statusOutlet, String produkUnggulan, String fotoHumans, String jadwalkunjungan, String frekwensikunjungan,
			String sistimpembelian, String sistimpembayaran, String verified, String unused3, String unused4, String unused5,
			String unused6, String outletslp, String unused7, String outletPhone, String unused8, String unused9) {
		this(Mid, unused1, unused2, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, CreditLimit,
				Payment, top, stat_building, stand_outlet, img_outlet, img_ID, latitude, longtitude, other_brand, otnote,
				statsyncawal, statsyncakhir, CardCode, statusaktif, Statusapprove, Lamaberdiri, date_input, time_input, rt, rw,
				Propinsi, Kabupaten, Kecamatan, Kelurahan, lokasioutlet, statusOutlet, produkUnggulan, fotoHumans,
				jadwalkunjungan, frekwensikunjungan, sistimpembelian, sistimpembayaran, null, verified, unused3, unused4,
				unused5, unused6, outletslp, unused7, outletPhone, unused8, unused9);
	}

	public void setCardCode(String CardCode) { this.CardCode = CardCode; }
	public void setotname(String otname) { this.otname = otname; }
	public void setMid(String Mid) { this.Mid = Mid; }
	public void setid_OTMO(String id_OTMO) { this.id_OTMO = id_OTMO; }
	public void setuserid(String userid) { this.userid = userid; }
	public void setotcode(String otcode) { this.otcode = otcode; }
	public void setotowner(String otowner) { this.otowner = otowner; }
	public void setowner_ID(String owner_ID) { this.owner_ID = owner_ID; }
	public void setotcontact(String otcontact) { this.otcontact = otcontact; }
	public void setotaddress(String otaddress) { this.otaddress = otaddress; }
	public void setCreditLimit(String CreditLimit) { this.CreditLimit = CreditLimit; }
	public void setPayment(String Payment) { this.Payment = Payment; }
	public void settop(String top) { this.top = top; }
	public void setstat_building(String stat_building) { this.stat_building = stat_building; }
	public void setstand_outlet(String stand_outlet) { this.stand_outlet = stand_outlet; }
	public void setimg_outlet(String img_outlet) { this.img_outlet = img_outlet; }
	public void setimg_ID(String img_ID) { this.img_ID = img_ID; }
	public void setlatitude(String latitude) { this.latitude = latitude; }
	public void setlongtitude(String longtitude) { this.longtitude = longtitude; }
	public void setother_brand(String other_brand) { this.other_brand = other_brand; }
	public void setotnote(String otnote) { this.otnote = otnote; }
	public void setstatsyncawal(String statsyncawal) { this.statsyncawal = statsyncawal; }
	public void setstatsyncakhir(String statsyncakhir) { this.statsyncakhir = statsyncakhir; }
	public void setstatusaktif(String statusaktif) { this.statusaktif = statusaktif; }
	public void setStatusapprove(String Statusapprove) { this.Statusapprove = Statusapprove; }
	public void setLamaberdiri(String Lamaberdiri) { this.Lamaberdiri = Lamaberdiri; }
	public void setdate_input(String date_input) { this.date_input = date_input; }
	public void settime_input(String time_input) { this.time_input = time_input; }
	public void setrt(String rt) { this.rt = rt; }
	public void setrw(String rw) { this.rw = rw; }
	public void setPropinsi(String Propinsi) { this.Propinsi = Propinsi; }
	public void setKabupaten(String Kabupaten) { this.Kabupaten = Kabupaten; }
	public void setKecamatan(String Kecamatan) { this.Kecamatan = Kecamatan; }
	public void setKelurahan(String Kelurahan) { this.Kelurahan = Kelurahan; }
	public void setlokasioutlet(String lokasioutlet) { this.lokasioutlet = lokasioutlet; }
	public void setstatusOutlet(String statusOutlet) { this.statusOutlet = statusOutlet; }
	public void setprodukUnggulan(String produkUnggulan) { this.produkUnggulan = produkUnggulan; }
	public void setfotoHumans(String fotoHumans) { this.fotoHumans = fotoHumans; }
	public void setfrekwensikunjungan(String frekwensikunjungan) { this.frekwensikunjungan = frekwensikunjungan; }
	public void setjadwalkunjungan(String jadwalkunjungan) { this.jadwalkunjungan = jadwalkunjungan; }
	public void setsistimpembelian(String sistimpembelian) { this.sistimpembelian = sistimpembelian; }
	public void setsistimpembayaran(String sistimpembayaran) { this.sistimpembayaran = sistimpembayaran; }
	public void setlamatop(String lamatop) { this.lamatop = lamatop; }
	public void setverified(String verified) { this.verified = verified; }
	public void setnourut(String nourut) { this.nourut = nourut; }
	public String getMid() { return Mid; }
	public String getid_OTMO() { return id_OTMO; }
	public String getuserid() { return userid; }
	public String getotcode() { return otcode; }
	public String getotname() { return otname; }
	public String getotowner() { return otowner; }
	public String getowner_ID() { return owner_ID; }
	public String getotcontact() { return otcontact; }
	public String getotaddresst() { return otaddress; }
	public String getCreditLimit() { return CreditLimit; }
	public String getPayment() { return Payment; }
	public String gettop() { return top; }
	public String getstat_building() { return stat_building; }
	public String getstand_outlet() { return stand_outlet; }
	public String getimg_outlet() { return img_outlet; }
	public String getimg_ID() { return img_ID; }
	public String getlatitude() { return latitude; }
	public String getlongtitude() { return longtitude; }
	public String getother_brand() { return other_brand; }
	public String getotnote() { return otnote; }
	public String getstatsyncawal() { return statsyncawal; }
	public String getstatsyncakhir() { return statsyncakhir; }
	public String getCardCode() { return CardCode; }
	public String getstatusaktif() { return statusaktif; }
	public String getStatusapprove() { return Statusapprove; }
	public String getLamaberdiri() { return Lamaberdiri; }
	public String getdate_input() { return date_input; }
	public String gettime_input() { return time_input; }
	public String getrt() { return rt; }
	public String getrw() { return rw; }
	public String getPropinsi() { return Propinsi; }
	public String getKabupaten() { return Kabupaten; }
	public String getKecamatan() { return Kecamatan; }
	public String getKelurahan() { return Kelurahan; }
	public String getlokasioutlet() { return lokasioutlet; }
	public String getstatusOutlet() { return statusOutlet; }
	public String getprodukUnggulan() { return produkUnggulan; }
	public String getfotoHumans() { return fotoHumans; }
	public String getjadwalkunjungan() { return jadwalkunjungan; }
	public String getfrekwensikunjungan() { return frekwensikunjungan; }
	public String getsistimpembelian() { return sistimpembelian; }
	public String getsistimpembayaran() { return sistimpembayaran; }
	public String getlamatop() { return lamatop; }
	public String getverified() { return verified; }
	public String getoutletslp() { return outletslp; }
	public String getoutletPhone() { return outletPhone; }
	public String getnourut() { return nourut; }
}
