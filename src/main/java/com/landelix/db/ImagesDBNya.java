/*
 * Bundles a mid and namaOutlet with image data: three image name strings and six raw byte arrays,
 * two each for Outlet, KTP and Humans. The constructor and setters keep the array references they
 * are given, and the getters return those same arrays, so a change made through one reference is
 * seen by every holder of this object.
 */
package com.landelix.db;

public class ImagesDBNya {
	
	/**
	 * There is one name field per image kind but two data arrays per kind, and nothing in this
	 * class ties a name to either array.
	 */
	public String mid, namaOutlet, namaImagesOutlet, namaImagesKTP, namaImagesHumans;
	/**
	 * Any of these arrays may be null when not set, and neither the constructor nor the setters
	 * check for null or length.
	 */
	public byte[] dataImagesOutlet, dataImagesKTP, dataImagesHumans, dataImagesOutlet1, dataImagesKTP1, dataImagesHumans1;
	
	public ImagesDBNya() {
		
	}
	
	/**
	 * The six byte array parameters give the three plain arrays first and then the three ending in
	 * 1, each group in Outlet, KTP, Humans order.
	 */
	public ImagesDBNya(String midnya, String namaOutletnya, String namaImagesOutletnya, String namaImagesKTPnya, String namaImagesHumansnya, byte[] dataImagesOutletnya, byte[] dataImagesKTPnya, byte[] dataImagesHumansnya, byte[] dataImagesOutletnya1, byte[] dataImagesKTPnya1, byte[] dataImagesHumansnya1) {
        this.mid = midnya;
        this.namaOutlet = namaOutletnya;
        this.namaImagesOutlet = namaImagesOutletnya;
        this.namaImagesKTP = namaImagesKTPnya;
        this.namaImagesHumans = namaImagesHumansnya;
        this.dataImagesOutlet = dataImagesOutletnya;
        this.dataImagesKTP = dataImagesKTPnya;
        this.dataImagesHumans = dataImagesHumansnya;
        this.dataImagesOutlet1 = dataImagesOutletnya1;
        this.dataImagesKTP1 = dataImagesKTPnya1;
        this.dataImagesHumans1 = dataImagesHumansnya1;
    }
	
	public void setdataImagesHumans1(byte[] total) {
        this.dataImagesHumans1 = total;
    }
	
	public byte[] getdataImagesHumans1() {
        return dataImagesHumans1;
    }
	
	public void setdataImagesKTP1(byte[] total) {
        this.dataImagesKTP1 = total;
    }
	
	public byte[] getdataImagesKTP1() {
        return dataImagesKTP1;
    }
	
	public void setdataImagesOutlet1(byte[] total) {
        this.dataImagesOutlet1 = total;
    }
	
	public byte[] getdataImagesOutlet1() {
        return dataImagesOutlet1;
    }
	
	public void setnamaImagesHumans(String total) {
        this.namaImagesHumans = total;
    }
	
	public String getnamaImagesHumans() {
        return namaImagesHumans;
    }
	
	public void setnamaImagesKTP(String total) {
        this.namaImagesKTP = total;
    }

	public String getnamaImagesKTP() {
        return namaImagesKTP;
    }
	
	public void setnamaImagesOutlet(String total) {
        this.namaImagesOutlet = total;
    }
	
	public String getnamaImagesOutlet() {
        return namaImagesOutlet;
    }
	
	public void setdataImagesHumans(byte[] total) {
        this.dataImagesHumans = total;
    }
	
	public byte[] getdataImagesHumans() {
        return dataImagesHumans;
    }
	
	public void setdataImagesKTP(byte[] total) {
        this.dataImagesKTP = total;
    }
	
	public byte[] getdataImagesKTP() {
        return dataImagesKTP;
    }
	
	public void setdataImagesOutlet(byte[] total) {
        this.dataImagesOutlet = total;
    }
	
	public byte[] getdataImagesOutlet() {
        return dataImagesOutlet;
    }
	
	
	public void setnamaOutlet(String total) {
        this.namaOutlet = total;
    }
	
	public String getnamaOutlet() {
        return namaOutlet;
    }
	
	public void setmid(String total) {
        this.mid = total;
    }
	
	public String getmid() {
        return mid;
    }
	
    
}
