/*
 * Holds the int resource id of one raw resource as a constant.
 */
package com.galbenia.company;

public final class R$raw {
  public static final int ps_click_music = 2131820544;

  private R$raw() {}
}
