/*
 * Holds int resource ids for XML resources as compile-time constants, consecutive from 2132082688
 * to 2132082696 in declaration order.
 */
package com.galbenia.company;

public final class R$xml {
  public static final int file_paths = 2132082688;

  public static final int jpush_file_paths = 2132082689;

  public static final int network_security_config = 2132082690;

  public static final int ps_file_paths = 2132082691;

  public static final int standalone_badge = 2132082692;

  public static final int standalone_badge_gravity_bottom_end = 2132082693;

  public static final int standalone_badge_gravity_bottom_start = 2132082694;

  public static final int standalone_badge_gravity_top_start = 2132082695;

  public static final int standalone_badge_offset = 2132082696;

  /**
   * Private constructor keeps the class from being instantiated.
   */
  private R$xml() {}
}
