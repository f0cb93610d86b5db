package com.milemex.mall;

/**
 * A generated class to help resolve layout and view IDs in Data binding.
 */
public class BR {
  public static final int bean = 1;
  public static final int _all = 0;
}
