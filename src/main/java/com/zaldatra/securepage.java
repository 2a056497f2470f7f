/*
 * Holds one row of the security table as an int id and five text values, which cursorToComment
 * fills in the table's column order, with plain getters and setters.
 */
package com.zaldatra;

public class securepage  {

  private int id;
  private String firstdate;
  private String licencedate;
  /**
   * The flag-like columns keep the raw text read from the cursor and are not parsed into booleans.
   */
  private String islicencedfirst;
  private String islicenced;
  private String licenceday;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getfirstDate() {
    return firstdate;
  }

  public void setfirstDate(String firstdat) {
    this.firstdate = firstdat;
  }
  public String getLicencedate() {
	  return licencedate;
  }

  public void setLicencedate(String licencedate) {
	  this.licencedate = licencedate;
  }
  
  public String getIslicencedfirst() {
	  return islicencedfirst;
  }

  public void setIslicencedfirst(String islicencedfirst) {
	  this.islicencedfirst = islicencedfirst;
  }
  
  public String getIslicenced() {
	  return islicenced;
  }

  public void setIslicenced(String islicenced) {
	  this.islicenced = islicenced;
  }
  public String getLicenceday() {
	  return licenceday;
  }

  public void setLicenceday(String licenceday) {

	  this.licenceday = licenceday;
  }
  
  
  
  
}
