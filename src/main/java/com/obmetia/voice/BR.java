/*
 * Integer ids for bindable variables; InnerBrLookup maps each id to its name.
 */
package com.obmetia.voice;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int entity = 4;

  public static final int position = 3;

  public static final int viewModel = 2;
}
