package com.zaldatra;

public final class BuildConfig
{
  public final static boolean DEBUG = true;
}
