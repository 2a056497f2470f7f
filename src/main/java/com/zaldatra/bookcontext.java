package com.zaldatra;

/**
 * Holds one context entry with an id, a short name and a full name.
 */
public class bookcontext {
	
	private long contextid;
	private String contextname;
	private String contextfullname;
	
	public long getId() {
		return contextid;
	}

	public void setId(long id) {
		this.contextid = id;
	}

	public String getcontextname() {
		return contextname;
	}

	public void setcontextname(String contextname) {
		this.contextname = contextname;
	}

	
public String getcontextfullname() {
		return contextfullname;
	}

	public void setcontextfullname(String contextfullname) {
		this.contextfullname = contextfullname;
	}   
   
    
	/**
	 * Lists built from these objects show only the full name, not the short name or the id.
	 */
	@Override
	public String toString() {
		return contextfullname ;
	}
}
