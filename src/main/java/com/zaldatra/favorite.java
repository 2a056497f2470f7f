package com.zaldatra;

public class favorite {
	
	private long substanceid;
	private String notes;
	
	public long getId() {
		return substanceid;
	}

	public void setId(long id) {
		this.substanceid = id;
	}
	
	public void setnotes(String notes) {
		this.notes = notes;
	}
	
	/**
	 * The row text and what the notes filter matches, for example "Madde 5  my note".
	 */
	@Override
	public String toString() {
		return "Madde "+substanceid+"  "+notes;
	}
}
