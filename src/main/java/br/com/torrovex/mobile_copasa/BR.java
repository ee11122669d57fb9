/*
 * Integer ids for the data-binding variables _all, ckl and textWatcher, matching the names in
 * DataBinderMapperImpl's lookup.
 */
package br.com.torrovex.mobile_copasa;

public class BR {
  public static final int _all = 0;

  public static final int ckl = 1;

  public static final int textWatcher = 2;
}
