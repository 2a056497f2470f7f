package com.zaldatra;

public class duyuruPojo {
	
	private String id;
	private String bilgi;
	private String tarih;
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setBilgi(String bilgi) {
		this.bilgi = bilgi;
	}
	
	/**
	 * The row's heading is the announcement text given by setBilgi.
	 */
	public String getBaslik() {
		return bilgi;
	}
	
	public String getTarih() {
		return tarih;
	}

	public void setTarih(String tarih) {
		this.tarih = tarih;
	}
}
