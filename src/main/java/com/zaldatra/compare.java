/*
 * Pairs a substance number with an oldsubstance string for display.
 */
package com.zaldatra;

public class compare {
	
	private long substanceid;
	private String oldsubstance;
	
	public long getId() {
		return substanceid;
	}

	public void setId(long id) {
		this.substanceid = id;
	}
	
	public String getoldsubstance() {
		return oldsubstance;
	}

	public void setoldsubstance(String oldsubstance) {
		this.oldsubstance = oldsubstance;
	}
	
	/**
	 * Id 12 with oldsubstance X renders as Madde 12  -||-  X.
	 */
	@Override
	public String toString() {
		return "Madde "+substanceid+"  -||-  "+oldsubstance;
	}
}
