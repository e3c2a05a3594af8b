/*
 * Holds the int resource id of one plurals resource as a constant.
 */
package com.galbenia.company;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;

  private R$plurals() {}
}
