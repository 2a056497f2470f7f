/*
 * Declares an empty class with no fields or methods.
 */
package com.zaldatra;

public class connectControl {

}
