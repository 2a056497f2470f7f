/*
 * Holds a substance number and name, and toString returns only the name, so the object reads as
 * its name wherever it is turned into text.
 */
package com.zaldatra;

public class subs {

  private long substancenumber;
  private String substancename;

  public long getId() {
    return substancenumber;
  }

  public void setId(long id) {
    this.substancenumber = id;
  }

  public String getsubstancename() {
    return substancename;
  }

  public void setsubstancename(String name) {
    this.substancename = name;
  }

  @Override
  public String toString() {
    return substancename;
  }
}
