/*
 * Holds int resource ids for the app's mipmap images as static final fields, one per image name,
 * for code to pass to Android resource lookups. Each field is a compile-time constant, so javac
 * copies its value into every class that reads it, and a changed value only reaches those classes
 * once they are recompiled. The 190 values run without gaps from 2131623936 to 2131624125, one
 * higher per field in declaration order.
 */
package com.galbenia.company;

/**
 * Final with a private constructor, so it is never subclassed or instantiated and serves only as a
 * namespace for the constants.
 */
public final class R$mipmap {
  /**
   * The lowest id in the class; every later field adds one, so a field's offset from this value is
   * the number of fields before it, e.g. ic_launcher, the fourth field, is 2131623936 + 3 =
   * 2131623939.
   */
  public static final int app_flash_logo = 2131623936;

  public static final int disclosure_1 = 2131623937;

  public static final int disclosure_2 = 2131623938;

  public static final int ic_launcher = 2131623939;

  public static final int ic_launcher_round = 2131623940;

  public static final int icon_company_card = 2131623941;

  /**
   * Names that differ only in a _blue or _gray ending sort next to each other and so get adjacent
   * ids, here 2131623942 and 2131623943.
   */
  public static final int icon_company_clean_audit_blue = 2131623942;

  public static final int icon_company_clean_audit_gray = 2131623943;

  public static final int icon_company_graded_blue = 2131623944;

  public static final int icon_company_graded_gray = 2131623945;

  public static final int icon_company_green_blue = 2131623946;

  public static final int icon_company_green_gray = 2131623947;

  public static final int icon_company_list_blue = 2131623948;

  public static final int icon_company_list_gray = 2131623949;

  public static final int icon_company_mechanism = 2131623950;

  public static final int icon_company_monitor_check_blue = 2131623951;

  public static final int icon_company_monitor_check_gray = 2131623952;

  public static final int icon_company_right = 2131623953;

  public static final int icon_company_score = 2131623954;

  public static final int icon_company_supervise_blue = 2131623955;

  public static final int icon_company_supervise_gray = 2131623956;

  /**
   * Declaration order is plain character order of the names, so icon_credit_bad, icon_credit_equal
   * and icon_credit_good take 2131623957, 2131623958 and 2131623959 in alphabetical order.
   */
  public static final int icon_credit_bad = 2131623957;

  public static final int icon_credit_equal = 2131623958;

  public static final int icon_credit_good = 2131623959;

  /**
   * Number words sort as text too, so the icon_csr_ entries run eight, five, four, nine, one,
   * seven, six, three, two; code must use each id by its name and never compute one from another.
   */
  public static final int icon_csr_eight_blue = 2131623960;

  public static final int icon_csr_eight_gray = 2131623961;

  public static final int icon_csr_five_blue = 2131623962;

  public static final int icon_csr_five_gray = 2131623963;

  public static final int icon_csr_four_blue = 2131623964;

  public static final int icon_csr_four_gray = 2131623965;

  public static final int icon_csr_nine_blue = 2131623966;

  public static final int icon_csr_nine_gray = 2131623967;

  public static final int icon_csr_one_blue = 2131623968;

  public static final int icon_csr_one_gray = 2131623969;

  public static final int icon_csr_seven_blue = 2131623970;

  public static final int icon_csr_seven_gray = 2131623971;

  public static final int icon_csr_six_blue = 2131623972;

  public static final int icon_csr_six_gray = 2131623973;

  public static final int icon_csr_three_blue = 2131623974;

  public static final int icon_csr_three_gray = 2131623975;

  public static final int icon_csr_two_blue = 2131623976;

  public static final int icon_csr_two_gray = 2131623977;

  public static final int icon_default_image = 2131623978;

  public static final int icon_default_logo = 2131623979;

  public static final int icon_default_user_image = 2131623980;

  public static final int icon_govern_four_blue = 2131623981;

  public static final int icon_govern_four_gray = 2131623982;

  public static final int icon_govern_one_blue = 2131623983;

  public static final int icon_govern_one_gray = 2131623984;

  public static final int icon_govern_three_blue = 2131623985;

  public static final int icon_govern_three_gray = 2131623986;

  public static final int icon_govern_two_blue = 2131623987;

  public static final int icon_govern_two_gray = 2131623988;

  public static final int icon_govern_zero_blue = 2131623989;

  public static final int icon_govern_zero_gray = 2131623990;

  public static final int icon_location_dialog = 2131623991;

  public static final int language_select = 2131623992;

  /**
   * The m-prefixed names also sort character by character rather than by number, so m10_128,
   * m10_149, m10_15 and m10_16 come in that order, and the whole m10 to m19 range precedes m1_1
   * because a digit sorts before an underscore.
   */
  public static final int m10_128 = 2131623993;

  public static final int m10_149 = 2131623994;

  public static final int m10_15 = 2131623995;

  public static final int m10_16 = 2131623996;

  public static final int m10_33 = 2131623997;

  public static final int m11_150 = 2131623998;

  public static final int m11_17 = 2131623999;

  public static final int m11_21 = 2131624000;

  public static final int m11_42 = 2131624001;

  public static final int m11_50 = 2131624002;

  public static final int m12_138 = 2131624003;

  public static final int m12_151 = 2131624004;

  public static final int m12_160 = 2131624005;

  public static final int m12_20 = 2131624006;

  public static final int m12_23 = 2131624007;

  public static final int m13_152 = 2131624008;

  public static final int m13_26 = 2131624009;

  public static final int m13_29 = 2131624010;

  public static final int m13_31 = 2131624011;

  public static final int m13_37 = 2131624012;

  public static final int m14_153 = 2131624013;

  public static final int m14_27 = 2131624014;

  public static final int m14_40 = 2131624015;

  public static final int m14_48 = 2131624016;

  public static final int m14_52 = 2131624017;

  public static final int m15_129 = 2131624018;

  public static final int m15_154 = 2131624019;

  public static final int m15_32 = 2131624020;

  public static final int m15_36 = 2131624021;

  public static final int m15_49 = 2131624022;

  public static final int m16_155 = 2131624023;

  public static final int m16_34 = 2131624024;

  public static final int m16_41 = 2131624025;

  public static final int m16_45 = 2131624026;

  public static final int m16_53 = 2131624027;

  public static final int m17_130 = 2131624028;

  public static final int m17_156 = 2131624029;

  public static final int m17_38 = 2131624030;

  public static final int m17_43 = 2131624031;

  public static final int m17_47 = 2131624032;

  public static final int m18_131 = 2131624033;

  public static final int m18_139 = 2131624034;

  public static final int m18_157 = 2131624035;

  public static final int m18_44 = 2131624036;

  public static final int m18_46 = 2131624037;

  public static final int m19_132 = 2131624038;

  public static final int m19_134 = 2131624039;

  public static final int m19_158 = 2131624040;

  public static final int m19_161 = 2131624041;

  public static final int m19_54 = 2131624042;

  public static final int m19_55 = 2131624043;

  /**
   * Although m1_1 reads as the first of these names, its id 2131624044 comes right after m19_55's
   * 2131624043 for that reason.
   */
  public static final int m1_1 = 2131624044;

  public static final int m1_123 = 2131624045;

  public static final int m1_140 = 2131624046;

  public static final int m1_2 = 2131624047;

  public static final int m1_39 = 2131624048;

  public static final int m2_124 = 2131624049;

  public static final int m2_141 = 2131624050;

  public static final int m2_19 = 2131624051;

  public static final int m2_3 = 2131624052;

  public static final int m2_35 = 2131624053;

  public static final int m30_118 = 2131624054;

  public static final int m30_119 = 2131624055;

  public static final int m30_120 = 2131624056;

  public static final int m30_121 = 2131624057;

  public static final int m30_159 = 2131624058;

  public static final int m31_162 = 2131624059;

  public static final int m31_163 = 2131624060;

  public static final int m31_164 = 2131624061;

  public static final int m31_165 = 2131624062;

  public static final int m31_166 = 2131624063;

  public static final int m32_167 = 2131624064;

  /**
   * m32_475 and m32_496 follow m32_167 and take the next two ids, 2131624065 and 2131624066; a
   * jump in a name's number never leaves a gap in the ids.
   */
  public static final int m32_475 = 2131624065;

  public static final int m32_496 = 2131624066;

  public static final int m341_645 = 2131624067;

  public static final int m346_650 = 2131624068;

  public static final int m346_664 = 2131624069;

  public static final int m364_670 = 2131624070;

  public static final int m365_671 = 2131624071;

  public static final int m366_672 = 2131624072;

  public static final int m366_673 = 2131624073;

  public static final int m368_674 = 2131624074;

  public static final int m368_675 = 2131624075;

  public static final int m368_676 = 2131624076;

  public static final int m368_677 = 2131624077;

  public static final int m368_678 = 2131624078;

  /**
   * m3_142 lands after m368_678 (2131624078) and takes 2131624079, since '6' sorts before '_' at
   * the third character.
   */
  public static final int m3_142 = 2131624079;

  public static final int m3_18 = 2131624080;

  public static final int m3_22 = 2131624081;

  public static final int m3_4 = 2131624082;

  public static final int m3_5 = 2131624083;

  public static final int m5_125 = 2131624084;

  public static final int m5_133 = 2131624085;

  public static final int m5_136 = 2131624086;

  public static final int m5_144 = 2131624087;

  public static final int m5_7 = 2131624088;

  public static final int m6_10 = 2131624089;

  public static final int m6_122 = 2131624090;

  public static final int m6_145 = 2131624091;

  public static final int m6_8 = 2131624092;

  public static final int m6_9 = 2131624093;

  public static final int m8_12 = 2131624094;

  public static final int m8_127 = 2131624095;

  public static final int m8_147 = 2131624096;

  public static final int m8_30 = 2131624097;

  public static final int m8_51 = 2131624098;

  public static final int m9_13 = 2131624099;

  public static final int m9_137 = 2131624100;

  public static final int m9_14 = 2131624101;

  public static final int m9_148 = 2131624102;

  public static final int m9_28 = 2131624103;

  /**
   * After the last m name, m9_28, the remaining names continue in alphabetical order from
   * map_water_tuli at 2131624104, as a letter sorts after a digit.
   */
  public static final int map_water_tuli = 2131624104;

  public static final int news_label1 = 2131624105;

  public static final int news_label2 = 2131624106;

  public static final int news_label3 = 2131624107;

  public static final int news_label4 = 2131624108;

  public static final int news_label5 = 2131624109;

  public static final int per_dianhua = 2131624110;

  public static final int per_dingwei = 2131624111;

  public static final int per_storage = 2131624112;

  public static final int rect_bg = 2131624113;

  public static final int right_arrow = 2131624114;

  public static final int right_blue_arrow = 2131624115;

  public static final int risk_des = 2131624116;

  /**
   * Each tab name has a _normal and a _seleted form, spelled exactly so, and the pair takes
   * consecutive ids, e.g. tab_home_normal 2131624119 and tab_home_seleted 2131624120.
   */
  public static final int tab_disclosure_normal = 2131624117;

  public static final int tab_disclosure_seleted = 2131624118;

  public static final int tab_home_normal = 2131624119;

  public static final int tab_home_seleted = 2131624120;

  public static final int tab_me_normal = 2131624121;

  public static final int tab_me_seleted = 2131624122;

  public static final int tab_monitor_normal = 2131624123;

  public static final int tab_monitor_seleted = 2131624124;

  /**
   * The last and highest id; 2131624125 − 2131623936 + 1 gives the 190 fields.
   */
  public static final int weilan = 2131624125;

  /**
   * Private so no instance can be made; callers read the constants statically.
   */
  private R$mipmap() {}
}
