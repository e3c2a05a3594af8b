/*
 * Holds the int resource id of the app's navigation graph as a constant.
 */
package com.galbenia.company;

public final class R$navigation {
  public static final int mobile_navigation = 2131689472;

  private R$navigation() {}
}
