/*
 * Links a context id to a substance id.
 */
package com.zaldatra;

public class contextsubs {
	
	private long contextid;
	private long substanceid;
	
	public long getId() {
		return contextid;
	}

	public void setId(long id) {
		this.contextid = id;
	}
	
	public long getsubstanceid() {
		return substanceid;
	}

	public void setsubstanceid(long substanceid) {
		this.substanceid = substanceid;
     	}
	
	/**
	 * Only the substance id is shown, for example Madde 7; the context id never appears.
	 */
	@Override
	public String toString() {
	    return "Madde "+substanceid;
	}
}
