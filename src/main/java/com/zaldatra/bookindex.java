/*
 * Holds one book index row: its index id, linked substance id, name, roman numbering, type and
 * last-child flag.
 */
package com.zaldatra;

public class bookindex {
	
	private long indexexcelid;
	private int substanceid;
	private String bookindexname;
	private String substancetype;
	private String bookindexroman;
	private int islastchild;
	
	public long getId() {
		return indexexcelid;
	}

	public void setId(long id) {
		this.indexexcelid = id;
	}
	
	public long getislastchild() {
		return islastchild;
	}

	public void setislastchild(int id) {
		this.islastchild = id;
	}
	
public long getsubstanceId() {
		return substanceid;
	}
	
	public void setsubstanceId(int id) {
		this.substanceid = id;
	}

	public String getbookindexname() {
		return bookindexname;
	}

	public void setbookindexname(String bookindexname) {
		this.bookindexname = bookindexname;
	}
	
	public String getsubstancetype() {
		return substancetype;
	}

	public void setsubstancetype(String substancetype) {
		this.substancetype = substancetype;
	}
	
   public String getbookindexroman() {
	return bookindexroman;
    	}
    
   public void setbookindexroman(String bookindexroman) {
		this.bookindexroman = bookindexroman;
	}
	
	/**
	 * Rows with substanceid above zero get six leading spaces so they appear indented. With
	 * substanceid 5, roman II and name Intro, the text is six spaces followed by II Intro, while
	 * substanceid 0 gives just II Intro.
	 */
	@Override
	public String toString() {
		 return substanceid > 0 ? "      "+bookindexroman+" "+bookindexname 
		 		: bookindexroman+" "+bookindexname;
		 
	}
}
