/*
 * Holds named int constants and nothing else; with no methods and a private constructor, code
 * reaches them only through the class name, as in R$id.ALT. Values start at 0x7f090000, end at
 * 0x7f090678 and rise by one per field, while the names run in character-code order. So capitals
 * come before lower case, and an underscore sorts between the two. Each field is a constant
 * variable, so a class that uses it copies the number in at compile time and sees an edited value
 * only after it is recompiled; any field can also serve as a switch case label.
 */
package com.galbenia.company;

/** Resource identifiers. */
@SuppressWarnings("all")
public final class R$id { private R$id() {}

  /**
   * Base of the run, 2131296256 in decimal. Subtracting 0x7f090000 from a later value gives that
   * field's zero-based place in the list. For example, BUTT at 0x7f090003 is the fourth field. The
   * top byte 0x7f keeps every value in the list below Integer.MAX_VALUE, so none of them is
   * negative as an int.
   */
  public static final int ALT = 0x7f090000;

  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  public static final int BUTT = 0x7f090003;

  /**
   * BaseQuickAdapter_databinding_support follows BUTT because 'U' (0x55) sorts before 'a' (0x61).
   * Its offset 0x4 makes it the fifth field, and the three BaseQuickAdapter_ fields after it take
   * 0x5 to 0x7 in name order.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090004;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090005;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090006;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090007;

  /**
   * CENTER (offset 0x8) and center (0x7f0900cc) are separate fields with separate values, because
   * Java names are case-sensitive. 0xcc is 204, which is center's place 204 fields after ALT, so
   * mixing up the two spellings selects a different number.
   */
  public static final int CENTER = 0x7f090008;

  public static final int CTRL = 0x7f090009;

  /**
   * FUNCTION precedes FixedBehind and FixedFront because 'U' (0x55) is below 'i' (0x69) at the
   * second character. The three hold 0xa, 0xb and 0xc in that order.
   */
  public static final int FUNCTION = 0x7f09000a;

  public static final int FixedBehind = 0x7f09000b;

  public static final int FixedFront = 0x7f09000c;

  /**
   * LEFT holds offset 0xd (13), while left holds 0x7f0903a1, whose low half 0x3a1 is 929. The two
   * names differ only in case, yet they sit 916 places apart, because every upper-case name sorts
   * ahead of every lower-case one.
   */
  public static final int LEFT = 0x7f09000d;

  public static final int META = 0x7f09000e;

  /**
   * MatchLayout follows META because 'E' (0x45) sorts before 'a' (0x61) at the second character.
   * It therefore gets 0xf, one more than META's 0xe.
   */
  public static final int MatchLayout = 0x7f09000f;

  /**
   * The first value whose low half needs a second hex digit: 0x10 is 16, which makes NO_DEBUG the
   * seventeenth field.
   */
  public static final int NO_DEBUG = 0x7f090010;

  /**
   * RIGHT holds 0x11 (17), while right holds 0x7f0904a6, and 0x4a6 is 1190. Code that compares
   * against one of these must name the exact spelling, since the two never match.
   */
  public static final int RIGHT = 0x7f090011;

  public static final int ROUND = 0x7f090012;

  public static final int SHIFT = 0x7f090013;

  public static final int SHOW_ALL = 0x7f090014;

  public static final int SHOW_PATH = 0x7f090015;

  public static final int SHOW_PROGRESS = 0x7f090016;

  /**
   * SQUARE holds 0x17 (23). The lower-case square is 0x7f0904fb, that is offset 1275, so the two
   * cannot be used in place of each other.
   */
  public static final int SQUARE = 0x7f090017;

  public static final int SYM = 0x7f090018;

  /**
   * Scale follows SYM because 'Y' (0x59) is below 'c' (0x63). Its offset 0x19 is 25, while scale,
   * all lower case, sits at 0x7f0904c4, offset 1220.
   */
  public static final int Scale = 0x7f090019;

  public static final int TOP_END = 0x7f09001a;

  public static final int TOP_START = 0x7f09001b;

  /**
   * Translate at 0x1c (28) is the last name that starts with a capital. Every field from
   * accelerate onward begins with a lower-case letter.
   */
  public static final int Translate = 0x7f09001c;

  /**
   * First lower-case name, at offset 0x1d (29). Capitals A–Z (0x41–0x5A) all sort below a–z
   * (0x61–0x7A), so all 29 earlier fields begin with a capital letter.
   */
  public static final int accelerate = 0x7f09001d;

  public static final int accessibility_action_clickable_span = 0x7f09001e;

  /**
   * The numbered accessibility_custom_action_ fields sort as text, not as numbers. After _0 (0x1f)
   * and _1 (0x20) come _10 through _19 (0x21 to 0x2a), and _2 only lands at 0x2b. A field's suffix
   * therefore does not predict its value.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001f;

  public static final int accessibility_custom_action_1 = 0x7f090020;

  public static final int accessibility_custom_action_10 = 0x7f090021;

  public static final int accessibility_custom_action_11 = 0x7f090022;

  public static final int accessibility_custom_action_12 = 0x7f090023;

  public static final int accessibility_custom_action_13 = 0x7f090024;

  public static final int accessibility_custom_action_14 = 0x7f090025;

  public static final int accessibility_custom_action_15 = 0x7f090026;

  public static final int accessibility_custom_action_16 = 0x7f090027;

  public static final int accessibility_custom_action_17 = 0x7f090028;

  public static final int accessibility_custom_action_18 = 0x7f090029;

  public static final int accessibility_custom_action_19 = 0x7f09002a;

  /**
   * 0x2b is 43, which puts suffix 2 eleven places after _1 at 32. The ten two-digit suffixes that
   * start with 1 sort between them, because '0' (0x30) is below end of string comparisons only
   * after the shared prefix "1".
   */
  public static final int accessibility_custom_action_2 = 0x7f09002b;

  public static final int accessibility_custom_action_20 = 0x7f09002c;

  public static final int accessibility_custom_action_21 = 0x7f09002d;

  public static final int accessibility_custom_action_22 = 0x7f09002e;

  public static final int accessibility_custom_action_23 = 0x7f09002f;

  public static final int accessibility_custom_action_24 = 0x7f090030;

  public static final int accessibility_custom_action_25 = 0x7f090031;

  public static final int accessibility_custom_action_26 = 0x7f090032;

  public static final int accessibility_custom_action_27 = 0x7f090033;

  public static final int accessibility_custom_action_28 = 0x7f090034;

  public static final int accessibility_custom_action_29 = 0x7f090035;

  /**
   * Suffix 3 lands at 0x36 (54), right after _29 at 0x35. Only _30 and _31 then fall between it
   * and _4.
   */
  public static final int accessibility_custom_action_3 = 0x7f090036;

  public static final int accessibility_custom_action_30 = 0x7f090037;

  public static final int accessibility_custom_action_31 = 0x7f090038;

  public static final int accessibility_custom_action_4 = 0x7f090039;

  public static final int accessibility_custom_action_5 = 0x7f09003a;

  public static final int accessibility_custom_action_6 = 0x7f09003b;

  public static final int accessibility_custom_action_7 = 0x7f09003c;

  public static final int accessibility_custom_action_8 = 0x7f09003d;

  /**
   * Last of the group, at 0x3e (62). Suffixes 0 through 31 fill the 32 values 0x1f to 0x3e without
   * a gap, so _9 ends the run even though 31 is the largest suffix.
   */
  public static final int accessibility_custom_action_9 = 0x7f09003e;

  public static final int acount_cancel_rela = 0x7f09003f;

  /**
   * action0 comes before actionDown because '0' (0x30) is below 'D' (0x44). actionUp then precedes
   * action_bar because 'U' (0x55) is below '_' (0x5F). The values run 0x40 (64) through 0x44
   * across those five names.
   */
  public static final int action0 = 0x7f090040;

  public static final int actionDown = 0x7f090041;

  public static final int actionDownUp = 0x7f090042;

  public static final int actionUp = 0x7f090043;

  public static final int action_bar = 0x7f090044;

  public static final int action_bar_activity_content = 0x7f090045;

  public static final int action_bar_container = 0x7f090046;

  public static final int action_bar_root = 0x7f090047;

  public static final int action_bar_spinner = 0x7f090048;

  public static final int action_bar_subtitle = 0x7f090049;

  public static final int action_bar_title = 0x7f09004a;

  public static final int action_container = 0x7f09004b;

  public static final int action_context_bar = 0x7f09004c;

  public static final int action_divider = 0x7f09004d;

  public static final int action_image = 0x7f09004e;

  public static final int action_menu_divider = 0x7f09004f;

  public static final int action_menu_presenter = 0x7f090050;

  public static final int action_mode_bar = 0x7f090051;

  public static final int action_mode_bar_stub = 0x7f090052;

  public static final int action_mode_close_button = 0x7f090053;

  public static final int action_text = 0x7f090054;

  public static final int actionbarLayoutId = 0x7f090055;

  public static final int actions = 0x7f090056;

  public static final int activity_chooser_view_content = 0x7f090057;

  public static final int activity_main = 0x7f090058;

  /**
   * Offset 0x59 is 89. The value and the name's place in sorted order move together, so the number
   * alone tells how many names sort before this one.
   */
  public static final int add = 0x7f090059;

  public static final int afterDescendants = 0x7f09005a;

  public static final int air_city_list = 0x7f09005b;

  public static final int air_city_sort_animate = 0x7f09005c;

  public static final int air_divider_view = 0x7f09005d;

  public static final int air_forcast_layout = 0x7f09005e;

  public static final int air_history_layout = 0x7f09005f;

  public static final int air_history_view = 0x7f090060;

  public static final int air_index_layout = 0x7f090061;

  public static final int air_index_layout1 = 0x7f090062;

  public static final int air_value_text = 0x7f090063;

  public static final int alertTitle = 0x7f090064;

  public static final int aligned = 0x7f090065;

  public static final int all = 0x7f090066;

  public static final int allStates = 0x7f090067;

  public static final int all_view = 0x7f090068;

  public static final int always = 0x7f090069;

  public static final int alwaysScroll = 0x7f09006a;

  public static final int androidx_window_activity_scope = 0x7f09006b;

  public static final int animateToEnd = 0x7f09006c;

  public static final int animateToStart = 0x7f09006d;

  public static final int animation = 0x7f09006e;

  public static final int antiClockwise = 0x7f09006f;

  public static final int anticipate = 0x7f090070;

  public static final int anyRtl = 0x7f090071;

  /**
   * anylayer_float_position sorts ahead of the nineteen anylayler_ fields because the seventh
   * letters differ, 'e' before 'l'. That places it at 0x72 (114), just before
   * anylayler_dialog_background at 0x73.
   */
  public static final int anylayer_float_position = 0x7f090072;

  public static final int anylayler_dialog_background = 0x7f090073;

  public static final int anylayler_dialog_container = 0x7f090074;

  public static final int anylayler_dialog_content_wrapper = 0x7f090075;

  public static final int anylayler_float_container = 0x7f090076;

  public static final int anylayler_guide_background = 0x7f090077;

  public static final int anylayler_guide_container = 0x7f090078;

  public static final int anylayler_guide_content_wrapper = 0x7f090079;

  public static final int anylayler_notification_container = 0x7f09007a;

  public static final int anylayler_notification_content_desc = 0x7f09007b;

  public static final int anylayler_notification_content_icon = 0x7f09007c;

  public static final int anylayler_notification_content_label = 0x7f09007d;

  public static final int anylayler_notification_content_time = 0x7f09007e;

  public static final int anylayler_notification_content_title = 0x7f09007f;

  public static final int anylayler_notification_content_top = 0x7f090080;

  public static final int anylayler_notification_content_wrapper = 0x7f090081;

  public static final int anylayler_toast_container = 0x7f090082;

  public static final int anylayler_toast_content = 0x7f090083;

  public static final int anylayler_toast_content_icon = 0x7f090084;

  public static final int anylayler_toast_content_msg = 0x7f090085;

  public static final int apply_close_account = 0x7f090086;

  public static final int arc = 0x7f090087;

  public static final int arc_seekbar = 0x7f090088;

  public static final int area_city = 0x7f090089;

  public static final int area_province = 0x7f09008a;

  public static final int area_radio_group = 0x7f09008b;

  public static final int asConfigured = 0x7f09008c;

  public static final int async = 0x7f09008d;

  public static final int auto = 0x7f09008e;

  public static final int autoComplete = 0x7f09008f;

  public static final int autoCompleteToEnd = 0x7f090090;

  public static final int autoCompleteToStart = 0x7f090091;

  public static final int average_day = 0x7f090092;

  public static final int average_hour = 0x7f090093;

  public static final int banner = 0x7f090094;

  public static final int banner_body = 0x7f090095;

  public static final int banner_content = 0x7f090096;

  public static final int banner_content_root = 0x7f090097;

  public static final int banner_image = 0x7f090098;

  public static final int banner_image_only = 0x7f090099;

  public static final int banner_root = 0x7f09009a;

  public static final int banner_text_container = 0x7f09009b;

  public static final int banner_title = 0x7f09009c;

  public static final int bar_chart = 0x7f09009d;

  public static final int barrier = 0x7f09009e;

  public static final int baseline = 0x7f09009f;

  public static final int basic_label = 0x7f0900a0;

  public static final int beforeDescendants = 0x7f0900a1;

  public static final int beginOnFirstDraw = 0x7f0900a2;

  public static final int beginning = 0x7f0900a3;

  public static final int bestChoice = 0x7f0900a4;

  public static final int bg_view = 0x7f0900a5;

  public static final int blocking = 0x7f0900a6;

  public static final int blocksDescendants = 0x7f0900a7;

  public static final int both = 0x7f0900a8;

  public static final int bottom = 0x7f0900a9;

  public static final int bottom_btn_layout = 0x7f0900aa;

  public static final int bottom_line = 0x7f0900ab;

  public static final int bottom_nar_bar = 0x7f0900ac;

  public static final int bounce = 0x7f0900ad;

  public static final int bounceBoth = 0x7f0900ae;

  public static final int bounceEnd = 0x7f0900af;

  public static final int bounceStart = 0x7f0900b0;

  public static final int btnCheck = 0x7f0900b1;

  /**
   * btnOk holds 0xb2 (178), while btn_ok holds 0xbd (189). The camel-case and underscore spellings
   * are distinct constants, and 'O' (0x4F) below '_' (0x5F) puts btnOk first.
   */
  public static final int btnOk = 0x7f0900b2;

  public static final int btn_agree = 0x7f0900b3;

  public static final int btn_back = 0x7f0900b4;

  public static final int btn_camera = 0x7f0900b5;

  public static final int btn_cancel = 0x7f0900b6;

  public static final int btn_close = 0x7f0900b7;

  public static final int btn_commit = 0x7f0900b8;

  public static final int btn_countdown = 0x7f0900b9;

  public static final int btn_get_code = 0x7f0900ba;

  public static final int btn_graphic = 0x7f0900bb;

  public static final int btn_login = 0x7f0900bc;

  public static final int btn_ok = 0x7f0900bd;

  public static final int btn_one = 0x7f0900be;

  public static final int btn_open_location = 0x7f0900bf;

  public static final int btn_parent_view = 0x7f0900c0;

  public static final int btn_two = 0x7f0900c1;

  public static final int btn_xiangqing = 0x7f0900c2;

  public static final int buttonPanel = 0x7f0900c3;

  public static final int cache_measures = 0x7f0900c4;

  public static final int callMeasure = 0x7f0900c5;

  public static final int cancel_action = 0x7f0900c6;

  public static final int cancel_button = 0x7f0900c7;

  public static final int carryVelocity = 0x7f0900c8;

  public static final int catalog = 0x7f0900c9;

  public static final int category_btn = 0x7f0900ca;

  public static final int cb_original = 0x7f0900cb;

  public static final int center = 0x7f0900cc;

  public static final int centerCrop = 0x7f0900cd;

  public static final int centerInside = 0x7f0900ce;

  public static final int center_horizontal = 0x7f0900cf;

  public static final int center_vertical = 0x7f0900d0;

  public static final int cha = 0x7f0900d1;

  public static final int chain = 0x7f0900d2;

  public static final int chain2 = 0x7f0900d3;

  public static final int chains = 0x7f0900d4;

  public static final int chart_value_text = 0x7f0900d5;

  public static final int checkbox = 0x7f0900d6;

  public static final int checked = 0x7f0900d7;

  public static final int checkmark = 0x7f0900d8;

  public static final int chip = 0x7f0900d9;

  public static final int chip1 = 0x7f0900da;

  public static final int chip2 = 0x7f0900db;

  public static final int chip3 = 0x7f0900dc;

  public static final int chip_group = 0x7f0900dd;

  public static final int choice_linear = 0x7f0900de;

  public static final int chongxian_qustion = 0x7f0900df;

  public static final int chronometer = 0x7f0900e0;

  public static final int circle_center = 0x7f0900e1;

  public static final int ck_agree = 0x7f0900e2;

  public static final int clear_text = 0x7f0900e3;

  public static final int clip_horizontal = 0x7f0900e4;

  public static final int clip_vertical = 0x7f0900e5;

  public static final int clockwise = 0x7f0900e6;

  public static final int closest = 0x7f0900e7;

  public static final int clt_ai = 0x7f0900e8;

  public static final int clt_report = 0x7f0900e9;

  public static final int code = 0x7f0900ea;

  /**
   * collapseActionView, at 0xeb (235), follows code because 'd' < 'l', and precedes commit because
   * 'l' < 'm'. The capital A inside the name never counts, since the first differing character
   * decides the order.
   */
  public static final int collapseActionView = 0x7f0900eb;

  public static final int commit = 0x7f0900ec;

  public static final int company = 0x7f0900ed;

  public static final int company_accident = 0x7f0900ee;

  public static final int company_accident_tv = 0x7f0900ef;

  public static final int company_area = 0x7f0900f0;

  public static final int company_code = 0x7f0900f1;

  public static final int company_disclosure = 0x7f0900f2;

  public static final int company_disclosure_tv = 0x7f0900f3;

  public static final int company_en_level_linear = 0x7f0900f4;

  public static final int company_en_level_linear_en = 0x7f0900f5;

  public static final int company_feedback_time_1 = 0x7f0900f6;

  public static final int company_feedback_time_3 = 0x7f0900f7;

  public static final int company_feedback_time_6 = 0x7f0900f8;

  public static final int company_mail = 0x7f0900f9;

  public static final int company_monitor = 0x7f0900fa;

  public static final int company_monitor_tv = 0x7f0900fb;

  public static final int company_name = 0x7f0900fc;

  public static final int company_online_divider_view = 0x7f0900fd;

  public static final int company_online_layout = 0x7f0900fe;

  public static final int company_online_value_text = 0x7f0900ff;

  /**
   * company_online_value_text fills the low byte at 0x7f0900ff (255). This field carries over into
   * 0x7f090100 (256) but stays inside the shared 0x7f09 upper half.
   */
  public static final int company_online_view = 0x7f090100;

  public static final int company_record = 0x7f090101;

  public static final int company_record_tv = 0x7f090102;

  public static final int company_rela = 0x7f090103;

  public static final int company_safety_supervision = 0x7f090104;

  public static final int company_safety_supervision_tv = 0x7f090105;

  public static final int company_stop_production = 0x7f090106;

  public static final int company_stop_production_tv = 0x7f090107;

  public static final int company_time_group = 0x7f090108;

  public static final int company_yan_code = 0x7f090109;

  public static final int compress = 0x7f09010a;

  public static final int confirm_button = 0x7f09010b;

  public static final int constraint = 0x7f09010c;

  public static final int container = 0x7f09010d;

  public static final int content = 0x7f09010e;

  public static final int contentPanel = 0x7f09010f;

  public static final int content_frame = 0x7f090110;

  public static final int content_layout = 0x7f090111;

  public static final int content_view = 0x7f090112;

  public static final int contiguous = 0x7f090113;

  public static final int continuousVelocity = 0x7f090114;

  public static final int controls_shadow = 0x7f090115;

  public static final int controls_wrapper = 0x7f090116;

  public static final int coordinator = 0x7f090117;

  public static final int cos = 0x7f090118;

  public static final int countdown_container = 0x7f090119;

  public static final int counterclockwise = 0x7f09011a;

  public static final int cover = 0x7f09011b;

  public static final int cover_view = 0x7f09011c;

  public static final int csll = 0x7f09011d;

  public static final int currentState = 0x7f09011e;

  public static final int custom = 0x7f09011f;

  public static final int customPanel = 0x7f090120;

  public static final int cut = 0x7f090121;

  public static final int dataBinding = 0x7f090122;

  public static final int date_picker_actions = 0x7f090123;

  public static final int decelerate = 0x7f090124;

  public static final int decelerateAndComplete = 0x7f090125;

  public static final int decor_content_parent = 0x7f090126;

  public static final int defaultPosition = 0x7f090127;

  public static final int default_activity_button = 0x7f090128;

  public static final int deltaRelative = 0x7f090129;

  public static final int dependency_ordering = 0x7f09012a;

  public static final int design_bottom_sheet = 0x7f09012b;

  public static final int design_menu_item_action_area = 0x7f09012c;

  public static final int design_menu_item_action_area_stub = 0x7f09012d;

  public static final int design_menu_item_text = 0x7f09012e;

  public static final int design_navigation_view = 0x7f09012f;

  public static final int dialog = 0x7f090130;

  public static final int dialog_button = 0x7f090131;

  public static final int dialog_content = 0x7f090132;

  public static final int dialog_no = 0x7f090133;

  public static final int dialog_submit = 0x7f090134;

  public static final int dialog_title = 0x7f090135;

  public static final int dialog_yes = 0x7f090136;

  public static final int dimensions = 0x7f090137;

  public static final int direct = 0x7f090138;

  public static final int disableHome = 0x7f090139;

  public static final int disableIntraAutoTransition = 0x7f09013a;

  public static final int disablePostScroll = 0x7f09013b;

  public static final int disableScroll = 0x7f09013c;

  public static final int disabled = 0x7f09013d;

  public static final int disjoint = 0x7f09013e;

  public static final int dotView = 0x7f09013f;

  public static final int download_success_size = 0x7f090140;

  public static final int dragAnticlockwise = 0x7f090141;

  public static final int dragClockwise = 0x7f090142;

  public static final int dragDown = 0x7f090143;

  public static final int dragEnd = 0x7f090144;

  public static final int dragLeft = 0x7f090145;

  public static final int dragRight = 0x7f090146;

  public static final int dragStart = 0x7f090147;

  public static final int dragUp = 0x7f090148;

  public static final int dropdown_editable = 0x7f090149;

  public static final int dropdown_menu = 0x7f09014a;

  public static final int dropdown_noneditable = 0x7f09014b;

  public static final int easeIn = 0x7f09014c;

  public static final int easeInOut = 0x7f09014d;

  public static final int easeOut = 0x7f09014e;

  public static final int east = 0x7f09014f;

  public static final int ed_mail = 0x7f090150;

  public static final int ed_name = 0x7f090151;

  public static final int ed_shehui_code = 0x7f090152;

  public static final int ed_year = 0x7f090153;

  public static final int edit_query = 0x7f090154;

  public static final int edittext_dropdown_editable = 0x7f090155;

  public static final int edittext_dropdown_noneditable = 0x7f090156;

  public static final int elastic = 0x7f090157;

  public static final int empty_text = 0x7f090158;

  public static final int end = 0x7f090159;

  /**
   * end (0x159, 345), endToStart (0x15a) and end_padder (0x15b) show the tie-break. A name that is
   * a prefix of another sorts first, then 'T' (0x54) comes before '_' (0x5F).
   */
  public static final int endToStart = 0x7f09015a;

  public static final int end_padder = 0x7f09015b;

  public static final int enterAlways = 0x7f09015c;

  public static final int enterAlwaysCollapsed = 0x7f09015d;

  public static final int et_code = 0x7f09015e;

  public static final int et_comfirm_psw = 0x7f09015f;

  public static final int et_email = 0x7f090160;

  public static final int et_input = 0x7f090161;

  public static final int et_name = 0x7f090162;

  public static final int et_new_1 = 0x7f090163;

  public static final int et_new_2 = 0x7f090164;

  public static final int et_nickName = 0x7f090165;

  public static final int et_old = 0x7f090166;

  public static final int et_phone = 0x7f090167;

  public static final int et_psw = 0x7f090168;

  public static final int et_search = 0x7f090169;

  public static final int et_userName = 0x7f09016a;

  public static final int exitUntilCollapsed = 0x7f09016b;

  public static final int expand_activities_button = 0x7f09016c;

  public static final int expanded_menu = 0x7f09016d;

  public static final int fade = 0x7f09016e;

  public static final int fake_navigation_layout = 0x7f09016f;

  public static final int fake_navigation_view = 0x7f090170;

  public static final int fake_status_layout = 0x7f090171;

  public static final int fake_status_view = 0x7f090172;

  public static final int fapiao = 0x7f090173;

  public static final int fapiao_rela = 0x7f090174;

  public static final int fill = 0x7f090175;

  public static final int fill_horizontal = 0x7f090176;

  public static final int fill_vertical = 0x7f090177;

  public static final int filled = 0x7f090178;

  public static final int firstStrong = 0x7f090179;

  public static final int first_image = 0x7f09017a;

  public static final int fitCenter = 0x7f09017b;

  public static final int fitEnd = 0x7f09017c;

  public static final int fitStart = 0x7f09017d;

  public static final int fitToContents = 0x7f09017e;

  public static final int fitXY = 0x7f09017f;

  public static final int fixed = 0x7f090180;

  public static final int fl_inner = 0x7f090181;

  public static final int flip = 0x7f090182;

  public static final int floating = 0x7f090183;

  public static final int folder_list = 0x7f090184;

  public static final int footer = 0x7f090185;

  public static final int forever = 0x7f090186;

  public static final int fragment_container = 0x7f090187;

  public static final int fragment_container_view_tag = 0x7f090188;

  public static final int frame = 0x7f090189;

  public static final int framelayout = 0x7f09018a;

  public static final int frost = 0x7f09018b;

  public static final int fullWebView = 0x7f09018c;

  public static final int fullscreen_header = 0x7f09018d;

  public static final int ghost_view = 0x7f09018e;

  public static final int ghost_view_holder = 0x7f09018f;

  public static final int glide_custom_view_target_tag = 0x7f090190;

  public static final int gone = 0x7f090191;

  public static final int graph = 0x7f090192;

  public static final int graph_wrap = 0x7f090193;

  public static final int gravity = 0x7f090194;

  public static final int grid = 0x7f090195;

  public static final int gridview = 0x7f090196;

  public static final int group_divider = 0x7f090197;

  public static final int grouping = 0x7f090198;

  public static final int groups = 0x7f090199;

  public static final int guideline = 0x7f09019a;

  public static final int guideline2 = 0x7f09019b;

  public static final int gv_containerActionSheetDialog = 0x7f09019c;

  public static final int hang = 0x7f09019d;

  public static final int hang_rale = 0x7f09019e;

  public static final int hardware = 0x7f09019f;

  public static final int header_title = 0x7f0901a0;

  public static final int hideable = 0x7f0901a1;

  public static final int high = 0x7f0901a2;

  public static final int history_arrow = 0x7f0901a3;

  public static final int history_label = 0x7f0901a4;

  public static final int history_selector_layout = 0x7f0901a5;

  public static final int history_tab_layout = 0x7f0901a6;

  public static final int history_title = 0x7f0901a7;

  public static final int history_title_layout = 0x7f0901a8;

  public static final int history_unit = 0x7f0901a9;

  public static final int histroy_title = 0x7f0901aa;

  /**
   * home at 0x1ab (427) leads homeAsUp and home_statute_title at 0x1ac and 0x1ad. The bare prefix
   * comes first, and 'A' sorts before '_'.
   */
  public static final int home = 0x7f0901ab;

  public static final int homeAsUp = 0x7f0901ac;

  public static final int home_statute_title = 0x7f0901ad;

  public static final int hong = 0x7f0901ae;

  public static final int honorRequest = 0x7f0901af;

  public static final int horizontal = 0x7f0901b0;

  public static final int horizontal_only = 0x7f0901b1;

  public static final int ibtn_back = 0x7f0901b2;

  public static final int ibtn_cancel = 0x7f0901b3;

  public static final int ibtn_close = 0x7f0901b4;

  public static final int ibtn_delete = 0x7f0901b5;

  public static final int ibtn_description = 0x7f0901b6;

  public static final int ibtn_left = 0x7f0901b7;

  public static final int ibtn_location = 0x7f0901b8;

  public static final int ibtn_mode_air = 0x7f0901b9;

  public static final int ibtn_mode_all = 0x7f0901ba;

  public static final int ibtn_mode_change = 0x7f0901bb;

  public static final int ibtn_mode_monitor = 0x7f0901bc;

  public static final int ibtn_mode_soil = 0x7f0901bd;

  public static final int ibtn_mode_toggle = 0x7f0901be;

  public static final int ibtn_mode_water = 0x7f0901bf;

  public static final int ibtn_right = 0x7f0901c0;

  public static final int icon = 0x7f0901c1;

  public static final int icon_group = 0x7f0901c2;

  /**
   * id__detail, with a double underscore, precedes id_a because '_' (0x5F) is below 'a' (0x61) at
   * the fourth character. That gives it 0x1c3 (451), one less than id_a's 0x1c4.
   */
  public static final int id__detail = 0x7f0901c3;

  public static final int id_a = 0x7f0901c4;

  public static final int id_about_me = 0x7f0901c5;

  public static final int id_about_me_linear = 0x7f0901c6;

  public static final int id_ac_quick_login = 0x7f0901c7;

  public static final int id_account_cancel = 0x7f0901c8;

  public static final int id_adress = 0x7f0901c9;

  public static final int id_adress_tv = 0x7f0901ca;

  public static final int id_all = 0x7f0901cb;

  public static final int id_all_linear = 0x7f0901cc;

  public static final int id_all_search_linear = 0x7f0901cd;

  public static final int id_answer_report_cw = 0x7f0901ce;

  public static final int id_answer_report_lv = 0x7f0901cf;

  public static final int id_answer_report_score = 0x7f0901d0;

  public static final int id_answer_report_score_tv = 0x7f0901d1;

  public static final int id_answer_report_wd = 0x7f0901d2;

  public static final int id_answer_report_zq = 0x7f0901d3;

  public static final int id_area = 0x7f0901d4;

  public static final int id_area_hang_line = 0x7f0901d5;

  public static final int id_area_hang_linear = 0x7f0901d6;

  public static final int id_area_rela = 0x7f0901d7;

  /**
   * id_b is 0x1d8 (472), twenty places after id_a at 0x1c4 (452). Every name that starts with id_a
   * followed by more characters sorts between the two single-letter suffixes.
   */
  public static final int id_b = 0x7f0901d8;

  public static final int id_back = 0x7f0901d9;

  public static final int id_back_home = 0x7f0901da;

  public static final int id_batch_message = 0x7f0901db;

  public static final int id_batch_upload_frrdback = 0x7f0901dc;

  public static final int id_blue_line = 0x7f0901dd;

  public static final int id_c = 0x7f0901de;

  public static final int id_c_title = 0x7f0901df;

  public static final int id_cancel_search = 0x7f0901e0;

  public static final int id_center_bg = 0x7f0901e1;

  public static final int id_center_company = 0x7f0901e2;

  public static final int id_center_company_linear = 0x7f0901e3;

  public static final int id_center_dis = 0x7f0901e4;

  public static final int id_center_dis_linear = 0x7f0901e5;

  public static final int id_center_feedback = 0x7f0901e6;

  public static final int id_center_feedback_linear = 0x7f0901e7;

  public static final int id_center_focus_linear = 0x7f0901e8;

  public static final int id_center_foucus = 0x7f0901e9;

  public static final int id_center_message = 0x7f0901ea;

  public static final int id_center_message_linear = 0x7f0901eb;

  public static final int id_center_name = 0x7f0901ec;

  public static final int id_center_setting = 0x7f0901ed;

  public static final int id_center_share = 0x7f0901ee;

  public static final int id_center_share_linear = 0x7f0901ef;

  public static final int id_center_sign = 0x7f0901f0;

  public static final int id_center_touxiang = 0x7f0901f1;

  public static final int id_choice_area = 0x7f0901f2;

  public static final int id_choice_area_linear = 0x7f0901f3;

  public static final int id_choice_date = 0x7f0901f4;

  public static final int id_choice_date_linear = 0x7f0901f5;

  public static final int id_choice_hang = 0x7f0901f6;

  public static final int id_choice_hang_linear = 0x7f0901f7;

  public static final int id_choice_level = 0x7f0901f8;

  public static final int id_choice_level_linear = 0x7f0901f9;

  public static final int id_choice_title = 0x7f0901fa;

  public static final int id_choice_type = 0x7f0901fb;

  public static final int id_choice_type_linear = 0x7f0901fc;

  public static final int id_choose_city_code = 0x7f0901fd;

  public static final int id_city = 0x7f0901fe;

  public static final int id_city_name = 0x7f0901ff;

  public static final int id_close = 0x7f090200;

  public static final int id_close_img = 0x7f090201;

  public static final int id_code = 0x7f090202;

  public static final int id_code_tv = 0x7f090203;

  public static final int id_company_abbreviation = 0x7f090204;

  public static final int id_company_adress = 0x7f090205;

  public static final int id_company_adress_en = 0x7f090206;

  public static final int id_company_adress_title = 0x7f090207;

  public static final int id_company_adress_title_en = 0x7f090208;

  public static final int id_company_area_line = 0x7f090209;

  public static final int id_company_code = 0x7f09020a;

  public static final int id_company_credit_city = 0x7f09020b;

  public static final int id_company_credit_city2 = 0x7f09020c;

  public static final int id_company_credit_img = 0x7f09020d;

  public static final int id_company_credit_score = 0x7f09020e;

  public static final int id_company_credit_score2 = 0x7f09020f;

  public static final int id_company_credit_time = 0x7f090210;

  public static final int id_company_credit_time2 = 0x7f090211;

  public static final int id_company_date = 0x7f090212;

  public static final int id_company_date_en = 0x7f090213;

  public static final int id_company_feedback = 0x7f090214;

  public static final int id_company_feedback_en = 0x7f090215;

  public static final int id_company_feedback_linear = 0x7f090216;

  public static final int id_company_feedback_linear_en = 0x7f090217;

  public static final int id_company_focus = 0x7f090218;

  public static final int id_company_hang_line = 0x7f090219;

  public static final int id_company_jys = 0x7f09021a;

  public static final int id_company_level = 0x7f09021b;

  public static final int id_company_level_en = 0x7f09021c;

  public static final int id_company_level_img = 0x7f09021d;

  public static final int id_company_level_img_en = 0x7f09021e;

  public static final int id_company_level_tv = 0x7f09021f;

  public static final int id_company_level_tv_en = 0x7f090220;

  public static final int id_company_record_year = 0x7f090221;

  public static final int id_company_record_year_en = 0x7f090222;

  public static final int id_company_record_year_title = 0x7f090223;

  public static final int id_company_record_year_title_en = 0x7f090224;

  public static final int id_company_record_zong_num = 0x7f090225;

  public static final int id_company_record_zong_num_en = 0x7f090226;

  public static final int id_company_record_zong_num_linear = 0x7f090227;

  public static final int id_company_record_zong_num_linear_en = 0x7f090228;

  public static final int id_company_scare = 0x7f090229;

  public static final int id_company_scare_en = 0x7f09022a;

  public static final int id_company_scare_linear = 0x7f09022b;

  public static final int id_company_scare_linear_en = 0x7f09022c;

  public static final int id_company_score_title = 0x7f09022d;

  public static final int id_company_score_title_en = 0x7f09022e;

  public static final int id_company_sort = 0x7f09022f;

  public static final int id_company_state = 0x7f090230;

  public static final int id_company_title = 0x7f090231;

  public static final int id_company_type = 0x7f090232;

  public static final int id_company_type_en = 0x7f090233;

  public static final int id_content = 0x7f090234;

  public static final int id_correct_answer = 0x7f090235;

  public static final int id_correct_answer_linear = 0x7f090236;

  public static final int id_correct_answer_tv = 0x7f090237;

  public static final int id_d = 0x7f090238;

  public static final int id_day_num = 0x7f090239;

  public static final int id_detail = 0x7f09023a;

  public static final int id_drink_leble = 0x7f09023b;

  public static final int id_drink_level = 0x7f09023c;

  public static final int id_drink_linear = 0x7f09023d;

  public static final int id_drink_name = 0x7f09023e;

  public static final int id_dustbin = 0x7f09023f;

  public static final int id_dymamic_item_outline_en = 0x7f090240;

  public static final int id_dynamic_desc = 0x7f090241;

  public static final int id_ed_chaobiao = 0x7f090242;

  public static final int id_ed_dian = 0x7f090243;

  public static final int id_ed_fei_water = 0x7f090244;

  public static final int id_ed_jidu = 0x7f090245;

  public static final int id_ed_mei = 0x7f090246;

  public static final int id_ed_new_water = 0x7f090247;

  public static final int id_ed_open = 0x7f090248;

  public static final int id_ed_tan = 0x7f090249;

  public static final int id_ed_yuanyin = 0x7f09024a;

  public static final int id_ed_yuanyin_linear = 0x7f09024b;

  public static final int id_edit = 0x7f09024c;

  public static final int id_edit_rela = 0x7f09024d;

  public static final int id_en_layout = 0x7f09024e;

  public static final int id_fact = 0x7f09024f;

  public static final int id_fact_linear = 0x7f090250;

  public static final int id_fact_tip = 0x7f090251;

  public static final int id_feedback_frame = 0x7f090252;

  public static final int id_feedback_img = 0x7f090253;

  public static final int id_feedback_img_add = 0x7f090254;

  public static final int id_feedback_img_add_two = 0x7f090255;

  public static final int id_feedback_listView = 0x7f090256;

  public static final int id_feedback_list_item_state = 0x7f090257;

  public static final int id_feedback_list_item_time = 0x7f090258;

  public static final int id_feedback_list_item_time_tv = 0x7f090259;

  public static final int id_feedback_list_item_type = 0x7f09025a;

  public static final int id_feedback_list_item_type_tv = 0x7f09025b;

  public static final int id_feedback_num = 0x7f09025c;

  public static final int id_feedback_red_tip = 0x7f09025d;

  public static final int id_feedback_title = 0x7f09025e;

  public static final int id_get_code = 0x7f09025f;

  public static final int id_go_list = 0x7f090260;

  public static final int id_gov_en_level = 0x7f090261;

  public static final int id_gov_en_level_tv = 0x7f090262;

  public static final int id_gray = 0x7f090263;

  public static final int id_gray_bg = 0x7f090264;

  public static final int id_green = 0x7f090265;

  public static final int id_header_tv = 0x7f090266;

  public static final int id_home_bg = 0x7f090267;

  public static final int id_home_desc = 0x7f090268;

  public static final int id_home_search_linear = 0x7f090269;

  public static final int id_home_title = 0x7f09026a;

  public static final int id_home_user = 0x7f09026b;

  public static final int id_hour_num = 0x7f09026c;

  public static final int id_image = 0x7f09026d;

  public static final int id_img = 0x7f09026e;

  public static final int id_inear = 0x7f09026f;

  public static final int id_jidu_four = 0x7f090270;

  public static final int id_jidu_one = 0x7f090271;

  public static final int id_jidu_three = 0x7f090272;

  public static final int id_jidu_two = 0x7f090273;

  public static final int id_keep = 0x7f090274;

  public static final int id_key_shuoming = 0x7f090275;

  public static final int id_key_shuoming_source = 0x7f090276;

  public static final int id_lagal_person_tv = 0x7f090277;

  public static final int id_legal_person = 0x7f090278;

  public static final int id_level = 0x7f090279;

  public static final int id_level_img = 0x7f09027a;

  public static final int id_level_linear = 0x7f09027b;

  public static final int id_level_year_linear = 0x7f09027c;

  public static final int id_liaojie = 0x7f09027d;

  public static final int id_line = 0x7f09027e;

  public static final int id_line_1 = 0x7f09027f;

  public static final int id_line_2 = 0x7f090280;

  public static final int id_linear = 0x7f090281;

  public static final int id_listView = 0x7f090282;

  /**
   * id_listView_bd at 0x283 (643) follows id_listView at 0x282. A name that extends another always
   * sorts right after it unless some other name shares the longer prefix.
   */
  public static final int id_listView_bd = 0x7f090283;

  public static final int id_login_account = 0x7f090284;

  public static final int id_login_code = 0x7f090285;

  public static final int id_login_linear = 0x7f090286;

  public static final int id_map_air_weather_tv = 0x7f090287;

  public static final int id_me_correct_answer = 0x7f090288;

  public static final int id_me_correct_answer_tv = 0x7f090289;

  public static final int id_me_hong = 0x7f09028a;

  public static final int id_measure = 0x7f09028b;

  public static final int id_measure_linear = 0x7f09028c;

  public static final int id_measure_tip = 0x7f09028d;

  public static final int id_message_bell = 0x7f09028e;

  public static final int id_message_content = 0x7f09028f;

  public static final int id_message_detail = 0x7f090290;

  public static final int id_message_line = 0x7f090291;

  public static final int id_message_rela = 0x7f090292;

  public static final int id_message_time = 0x7f090293;

  public static final int id_message_title = 0x7f090294;

  public static final int id_monitor_hong = 0x7f090295;

  public static final int id_monitor_level = 0x7f090296;

  public static final int id_monitor_level_tv = 0x7f090297;

  public static final int id_monitor_linear = 0x7f090298;

  public static final int id_monitor_linear2 = 0x7f090299;

  public static final int id_monitor_type = 0x7f09029a;

  public static final int id_monitor_type_tv = 0x7f09029b;

  public static final int id_my_feedback = 0x7f09029c;

  public static final int id_name = 0x7f09029d;

  public static final int id_name_before = 0x7f09029e;

  public static final int id_new_pwd_show_hide = 0x7f09029f;

  public static final int id_next_qustion = 0x7f0902a0;

  public static final int id_nickname = 0x7f0902a1;

  public static final int id_nickname_linear = 0x7f0902a2;

  public static final int id_no = 0x7f0902a3;

  public static final int id_number = 0x7f0902a4;

  public static final int id_office = 0x7f0902a5;

  public static final int id_office_tv = 0x7f0902a6;

  public static final int id_online_frame = 0x7f0902a7;

  public static final int id_online_img = 0x7f0902a8;

  public static final int id_online_num = 0x7f0902a9;

  public static final int id_online_quarter_one = 0x7f0902aa;

  public static final int id_online_quarter_two = 0x7f0902ab;

  public static final int id_online_title = 0x7f0902ac;

  public static final int id_phone = 0x7f0902ad;

  public static final int id_phone_rela = 0x7f0902ae;

  public static final int id_photo = 0x7f0902af;

  public static final int id_photo_shenfen = 0x7f0902b0;

  public static final int id_pic = 0x7f0902b1;

  public static final int id_policy_source = 0x7f0902b2;

  public static final int id_policy_time = 0x7f0902b3;

  public static final int id_policy_title = 0x7f0902b4;

  public static final int id_pro_tv = 0x7f0902b5;

  public static final int id_pwd_show_hide = 0x7f0902b6;

  public static final int id_qq = 0x7f0902b7;

  /**
   * id_quetion_seq_linear at 0x2b8 sorts ahead of every id_qustion_ field because 'e' (0x65) is
   * below 's' (0x73) at the sixth character.
   */
  public static final int id_quetion_seq_linear = 0x7f0902b8;

  /**
   * id_qustion_a (0x2b9, 697), id_qustion_a_flag (0x2ba) and id_qustion_a_l (0x2bb) show the
   * pattern repeated for b, c and d. The bare letter comes first, then _flag before _l because 'f'
   * < 'l'.
   */
  public static final int id_qustion_a = 0x7f0902b9;

  public static final int id_qustion_a_flag = 0x7f0902ba;

  public static final int id_qustion_a_l = 0x7f0902bb;

  public static final int id_qustion_b = 0x7f0902bc;

  public static final int id_qustion_b_flag = 0x7f0902bd;

  public static final int id_qustion_b_l = 0x7f0902be;

  public static final int id_qustion_c = 0x7f0902bf;

  public static final int id_qustion_c_flag = 0x7f0902c0;

  public static final int id_qustion_c_l = 0x7f0902c1;

  /**
   * id_qustion_card at 0x2c2 (706) follows id_qustion_c_l, because '_' (0x5F) is below 'a' (0x61).
   * It sits between the c and d groups rather than after all four letters.
   */
  public static final int id_qustion_card = 0x7f0902c2;

  public static final int id_qustion_content = 0x7f0902c3;

  public static final int id_qustion_d = 0x7f0902c4;

  public static final int id_qustion_d_flag = 0x7f0902c5;

  public static final int id_qustion_d_l = 0x7f0902c6;

  /**
   * id_qustion_seq at 0x2c7 (711) follows id_qustion_d_l because 'd' < 's'. Its lettered variants
   * _a to _d then take 0x2c8 to 0x2cb.
   */
  public static final int id_qustion_seq = 0x7f0902c7;

  public static final int id_qustion_seq_a = 0x7f0902c8;

  public static final int id_qustion_seq_b = 0x7f0902c9;

  public static final int id_qustion_seq_c = 0x7f0902ca;

  public static final int id_qustion_seq_d = 0x7f0902cb;

  public static final int id_qustion_time = 0x7f0902cc;

  public static final int id_range = 0x7f0902cd;

  public static final int id_range_tv = 0x7f0902ce;

  public static final int id_re_pwd_show_hide = 0x7f0902cf;

  public static final int id_reason = 0x7f0902d0;

  public static final int id_reason_linear = 0x7f0902d1;

  public static final int id_reason_tip = 0x7f0902d2;

  public static final int id_record_code = 0x7f0902d3;

  public static final int id_record_detail = 0x7f0902d4;

  public static final int id_record_frame = 0x7f0902d5;

  public static final int id_record_num = 0x7f0902d6;

  public static final int id_record_source = 0x7f0902d7;

  public static final int id_record_state = 0x7f0902d8;

  public static final int id_record_time = 0x7f0902d9;

  public static final int id_record_title = 0x7f0902da;

  public static final int id_record_year = 0x7f0902db;

  public static final int id_rectify_code = 0x7f0902dc;

  public static final int id_rectify_code_values = 0x7f0902dd;

  public static final int id_rectify_detail = 0x7f0902de;

  public static final int id_rectify_give_time = 0x7f0902df;

  public static final int id_rectify_give_time_values = 0x7f0902e0;

  public static final int id_rectify_time = 0x7f0902e1;

  public static final int id_rectify_time_values = 0x7f0902e2;

  public static final int id_rectify_title = 0x7f0902e3;

  public static final int id_recyclerView = 0x7f0902e4;

  public static final int id_register = 0x7f0902e5;

  public static final int id_renzheng = 0x7f0902e6;

  public static final int id_right = 0x7f0902e7;

  public static final int id_round_city = 0x7f0902e8;

  public static final int id_search = 0x7f0902e9;

  public static final int id_search_listView = 0x7f0902ea;

  public static final int id_search_magnifier = 0x7f0902eb;

  public static final int id_search_map = 0x7f0902ec;

  public static final int id_setting_account = 0x7f0902ed;

  public static final int id_setting_cache_size = 0x7f0902ee;

  public static final int id_setting_cache_size_rela = 0x7f0902ef;

  public static final int id_setting_clear_cache = 0x7f0902f0;

  public static final int id_setting_language = 0x7f0902f1;

  public static final int id_setting_out = 0x7f0902f2;

  public static final int id_setting_push = 0x7f0902f3;

  public static final int id_setting_version_update = 0x7f0902f4;

  public static final int id_sign_one = 0x7f0902f5;

  public static final int id_sign_three = 0x7f0902f6;

  public static final int id_sign_title_one = 0x7f0902f7;

  public static final int id_sign_title_three = 0x7f0902f8;

  public static final int id_sign_title_two = 0x7f0902f9;

  public static final int id_sign_two = 0x7f0902fa;

  public static final int id_state = 0x7f0902fb;

  public static final int id_state_tv = 0x7f0902fc;

  public static final int id_step_four = 0x7f0902fd;

  public static final int id_step_four_line = 0x7f0902fe;

  public static final int id_step_four_title = 0x7f0902ff;

  public static final int id_step_linear = 0x7f090300;

  public static final int id_step_one = 0x7f090301;

  public static final int id_step_three = 0x7f090302;

  public static final int id_step_two = 0x7f090303;

  public static final int id_stop_type = 0x7f090304;

  public static final int id_stop_type_linear = 0x7f090305;

  public static final int id_stop_type_tv = 0x7f090306;

  public static final int id_submit = 0x7f090307;

  public static final int id_submit_linear = 0x7f090308;

  public static final int id_submit_upload = 0x7f090309;

  public static final int id_submit_yuanyi = 0x7f09030a;

  public static final int id_super_source = 0x7f09030b;

  public static final int id_super_type = 0x7f09030c;

  public static final int id_tab_linear = 0x7f09030d;

  public static final int id_tablayout = 0x7f09030e;

  public static final int id_time = 0x7f09030f;

  public static final int id_time_tv = 0x7f090310;

  public static final int id_title = 0x7f090311;

  public static final int id_title_right = 0x7f090312;

  public static final int id_touxiang = 0x7f090313;

  public static final int id_tv = 0x7f090314;

  public static final int id_type = 0x7f090315;

  public static final int id_type_tv = 0x7f090316;

  public static final int id_user_agreement = 0x7f090317;

  public static final int id_user_privacy = 0x7f090318;

  public static final int id_version = 0x7f090319;

  public static final int id_viewpager = 0x7f09031a;

  /**
   * id_water_History_img at 0x31b (795) precedes id_water_class because 'H' (0x48) is below 'c'
   * (0x63). A capital letter in mid-name can therefore pull a field ahead of its lower-case
   * neighbours.
   */
  public static final int id_water_History_img = 0x7f09031b;

  public static final int id_water_class = 0x7f09031c;

  public static final int id_water_class_linear = 0x7f09031d;

  public static final int id_water_detial_location_img = 0x7f09031e;

  public static final int id_water_groud_img = 0x7f09031f;

  public static final int id_water_level_linear = 0x7f090320;

  public static final int id_water_line = 0x7f090321;

  public static final int id_water_location = 0x7f090322;

  public static final int id_water_probject = 0x7f090323;

  public static final int id_water_probject_linear = 0x7f090324;

  public static final int id_water_problem_iscomplete = 0x7f090325;

  public static final int id_water_problem_item = 0x7f090326;

  public static final int id_water_problem_item_linear = 0x7f090327;

  public static final int id_water_problem_list = 0x7f090328;

  public static final int id_water_problem_list_tv = 0x7f090329;

  public static final int id_water_problem_measures = 0x7f09032a;

  public static final int id_water_problem_process = 0x7f09032b;

  public static final int id_water_problem_situation = 0x7f09032c;

  public static final int id_water_problem_time = 0x7f09032d;

  public static final int id_water_problem_time_l = 0x7f09032e;

  public static final int id_water_source = 0x7f09032f;

  public static final int id_water_standard_img = 0x7f090330;

  public static final int id_water_supply = 0x7f090331;

  public static final int id_water_supply_linear = 0x7f090332;

  public static final int id_water_trend_linear = 0x7f090333;

  public static final int id_water_type = 0x7f090334;

  public static final int id_weaning_dialog_linear = 0x7f090335;

  public static final int id_weaning_map_icon = 0x7f090336;

  public static final int id_wechat = 0x7f090337;

  public static final int id_weibo = 0x7f090338;

  public static final int id_welecome_name_1 = 0x7f090339;

  public static final int id_welecome_name_2 = 0x7f09033a;

  public static final int id_year = 0x7f09033b;

  /**
   * id_yes holds 0x33c (828), while yes near the end holds 0x7f090677. Fields sharing a word in
   * their names are only as close as their sorted positions.
   */
  public static final int id_yes = 0x7f09033c;

  public static final int id_you = 0x7f09033d;

  public static final int id_zh_layout = 0x7f09033e;

  public static final int id_zuo = 0x7f09033f;

  /**
   * ifContentScrolls at 0x340 (832) follows id_zuo. The second characters decide the order, 'd'
   * (0x64) before 'f' (0x66), before any later letter is looked at.
   */
  public static final int ifContentScrolls = 0x7f090340;

  public static final int ifRoom = 0x7f090341;

  public static final int ignore = 0x7f090342;

  public static final int ignoreRequest = 0x7f090343;

  public static final int image = 0x7f090344;

  public static final int image_close = 0x7f090345;

  public static final int image_grid = 0x7f090346;

  public static final int image_layout = 0x7f090347;

  public static final int image_only = 0x7f090348;

  public static final int image_small = 0x7f090349;

  public static final int image_view = 0x7f09034a;

  public static final int image_view_crop = 0x7f09034b;

  public static final int image_view_logo = 0x7f09034c;

  public static final int image_view_state_aspect_ratio = 0x7f09034d;

  public static final int image_view_state_rotate = 0x7f09034e;

  public static final int image_view_state_scale = 0x7f09034f;

  /**
   * imgRichpushBtnBack (0x350, 848), imgSelect and imgView all precede img_app_icon, because 'R',
   * 'S' and 'V' are below '_'. Meanwhile image_view_state_scale, just before, loses to them at the
   * third character ('a' < 'g').
   */
  public static final int imgRichpushBtnBack = 0x7f090350;

  public static final int imgSelect = 0x7f090351;

  public static final int imgView = 0x7f090352;

  public static final int img_app_icon = 0x7f090353;

  public static final int img_bottom_close = 0x7f090354;

  public static final int img_cga = 0x7f090355;

  public static final int img_change = 0x7f090356;

  public static final int img_close = 0x7f090357;

  public static final int img_credit_change = 0x7f090358;

  public static final int img_credit_icon = 0x7f090359;

  public static final int img_icon = 0x7f09035a;

  public static final int img_label = 0x7f09035b;

  public static final int img_prtr = 0x7f09035c;

  public static final int img_publish = 0x7f09035d;

  public static final int img_risk_des = 0x7f09035e;

  public static final int img_test = 0x7f09035f;

  public static final int img_top_close = 0x7f090360;

  public static final int immediateStop = 0x7f090361;

  public static final int included = 0x7f090362;

  public static final int incoming_picker_view = 0x7f090363;

  public static final int indexGrid = 0x7f090364;

  public static final int index_name = 0x7f090365;

  public static final int index_selector = 0x7f090366;

  public static final int index_unit = 0x7f090367;

  public static final int indicator = 0x7f090368;

  public static final int industry_text = 0x7f090369;

  public static final int info = 0x7f09036a;

  public static final int inherit = 0x7f09036b;

  public static final int insideInset = 0x7f09036c;

  public static final int insideOverlay = 0x7f09036d;

  public static final int invisible = 0x7f09036e;

  public static final int inward = 0x7f09036f;

  public static final int italic = 0x7f090370;

  public static final int item1 = 0x7f090371;

  public static final int item2 = 0x7f090372;

  public static final int item3 = 0x7f090373;

  public static final int item4 = 0x7f090374;

  public static final int item_air_adapter = 0x7f090375;

  public static final int item_arrow = 0x7f090376;

  public static final int item_content = 0x7f090377;

  public static final int item_label = 0x7f090378;

  public static final int item_level = 0x7f090379;

  public static final int item_level_label = 0x7f09037a;

  public static final int item_title = 0x7f09037b;

  public static final int item_title_layout = 0x7f09037c;

  public static final int item_touch_helper_previous_elevation = 0x7f09037d;

  public static final int item_water_adapter = 0x7f09037e;

  public static final int ivEditor = 0x7f09037f;

  public static final int ivImage = 0x7f090380;

  public static final int ivPicture = 0x7f090381;

  public static final int ivPlay = 0x7f090382;

  public static final int iv_iconActionSheetList = 0x7f090383;

  public static final int iv_image = 0x7f090384;

  public static final int iv_photo = 0x7f090385;

  public static final int iv_play_back = 0x7f090386;

  public static final int iv_play_fast = 0x7f090387;

  public static final int iv_play_video = 0x7f090388;

  public static final int iv_welcome = 0x7f090389;

  public static final int jad_action = 0x7f09038a;

  public static final int jad_desc = 0x7f09038b;

  public static final int jad_download_size = 0x7f09038c;

  public static final int jad_download_status = 0x7f09038d;

  public static final int jad_download_success = 0x7f09038e;

  public static final int jad_download_success_status = 0x7f09038f;

  public static final int jad_download_text = 0x7f090390;

  public static final int jad_icon = 0x7f090391;

  public static final int jad_root_view = 0x7f090392;

  public static final int jumpToEnd = 0x7f090393;

  public static final int jumpToStart = 0x7f090394;

  public static final int l = 0x7f090395;

  /**
   * lLayout_centerTitleBarView at 0x396 and the other lLayout_ fields sort before labeled, because
   * 'L' (0x4C) is below 'a' (0x61) at the second character.
   */
  public static final int lLayout_centerTitleBarView = 0x7f090396;

  public static final int lLayout_leftTitleBarView = 0x7f090397;

  public static final int lLayout_rightTitleBarView = 0x7f090398;

  public static final int lLayout_rootActionSheetDialog = 0x7f090399;

  public static final int lLayout_rootProgressDialog = 0x7f09039a;

  public static final int labeled = 0x7f09039b;

  public static final int layout = 0x7f09039c;

  public static final int layout_aspect_ratio = 0x7f09039d;

  public static final int layout_rotate_wheel = 0x7f09039e;

  public static final int layout_scale_wheel = 0x7f09039f;

  public static final int layout_version_2 = 0x7f0903a0;

  public static final int left = 0x7f0903a1;

  public static final int leftToRight = 0x7f0903a2;

  public static final int legacy = 0x7f0903a3;

  /**
   * line holds 0x3a4 (932). line1 and line3 follow at 0x3a5 and 0x3a6 because a name that is a
   * prefix of another sorts first.
   */
  public static final int line = 0x7f0903a4;

  public static final int line1 = 0x7f0903a5;

  public static final int line3 = 0x7f0903a6;

  public static final int line_chart = 0x7f0903a7;

  public static final int linear = 0x7f0903a8;

  public static final int listMode = 0x7f0903a9;

  public static final int list_item = 0x7f0903aa;

  public static final int list_view = 0x7f0903ab;

  public static final int list_view_area = 0x7f0903ac;

  public static final int list_view_city = 0x7f0903ad;

  public static final int list_view_p = 0x7f0903ae;

  public static final int ll = 0x7f0903af;

  public static final int ll_1 = 0x7f0903b0;

  public static final int ll_CO = 0x7f0903b1;

  public static final int ll_NO2 = 0x7f0903b2;

  public static final int ll_O3 = 0x7f0903b3;

  public static final int ll_PM10 = 0x7f0903b4;

  public static final int ll_PM25 = 0x7f0903b5;

  public static final int ll_SO2 = 0x7f0903b6;

  public static final int ll_city_avg = 0x7f0903b7;

  public static final int ll_history = 0x7f0903b8;

  public static final int ll_play_menu = 0x7f0903b9;

  public static final int ll_river = 0x7f0903ba;

  public static final int llt = 0x7f0903bb;

  public static final int llt_ranking = 0x7f0903bc;

  public static final int load_more_load_complete_view = 0x7f0903bd;

  public static final int load_more_load_end_view = 0x7f0903be;

  public static final int load_more_load_fail_view = 0x7f0903bf;

  public static final int load_more_loading_view = 0x7f0903c0;

  public static final int loading = 0x7f0903c1;

  public static final int loading_progress = 0x7f0903c2;

  public static final int loading_text = 0x7f0903c3;

  public static final int locale = 0x7f0903c4;

  public static final int low = 0x7f0903c5;

  public static final int ltr = 0x7f0903c6;

  public static final int lv = 0x7f0903c7;

  public static final int lv_area = 0x7f0903c8;

  public static final int lv_containerActionSheetDialog = 0x7f0903c9;

  public static final int lv_country_lvcountry = 0x7f0903ca;

  public static final int magical = 0x7f0903cb;

  public static final int mail = 0x7f0903cc;

  public static final int mail_rela = 0x7f0903cd;

  public static final int manualOnly = 0x7f0903ce;

  public static final int map = 0x7f0903cf;

  public static final int map_environment = 0x7f0903d0;

  public static final int map_indutry = 0x7f0903d1;

  public static final int margeview = 0x7f0903d2;

  public static final int mask = 0x7f0903d3;

  public static final int masked = 0x7f0903d4;

  public static final int match_constraint = 0x7f0903d5;

  public static final int match_parent = 0x7f0903d6;

  public static final int material_clock_display = 0x7f0903d7;

  public static final int material_clock_face = 0x7f0903d8;

  public static final int material_clock_hand = 0x7f0903d9;

  public static final int material_clock_period_am_button = 0x7f0903da;

  public static final int material_clock_period_pm_button = 0x7f0903db;

  public static final int material_clock_period_toggle = 0x7f0903dc;

  public static final int material_hour_text_input = 0x7f0903dd;

  public static final int material_hour_tv = 0x7f0903de;

  public static final int material_label = 0x7f0903df;

  public static final int material_minute_text_input = 0x7f0903e0;

  public static final int material_minute_tv = 0x7f0903e1;

  public static final int material_textinput_timepicker = 0x7f0903e2;

  public static final int material_timepicker_cancel_button = 0x7f0903e3;

  public static final int material_timepicker_container = 0x7f0903e4;

  public static final int material_timepicker_edit_text = 0x7f0903e5;

  public static final int material_timepicker_mode_button = 0x7f0903e6;

  public static final int material_timepicker_ok_button = 0x7f0903e7;

  public static final int material_timepicker_view = 0x7f0903e8;

  public static final int material_value_index = 0x7f0903e9;

  public static final int matrix = 0x7f0903ea;

  public static final int media_actions = 0x7f0903eb;

  public static final int menu_crop = 0x7f0903ec;

  public static final int menu_loader = 0x7f0903ed;

  public static final int message = 0x7f0903ee;

  public static final int middle = 0x7f0903ef;

  public static final int mini = 0x7f0903f0;

  public static final int mobile_navigation = 0x7f0903f1;

  public static final int mode_layout = 0x7f0903f2;

  public static final int monitor_label = 0x7f0903f3;

  public static final int month_grid = 0x7f0903f4;

  public static final int month_navigation_bar = 0x7f0903f5;

  public static final int month_navigation_fragment_toggle = 0x7f0903f6;

  public static final int month_navigation_next = 0x7f0903f7;

  public static final int month_navigation_previous = 0x7f0903f8;

  public static final int month_title = 0x7f0903f9;

  public static final int motion_base = 0x7f0903fa;

  public static final int mtrl_anchor_parent = 0x7f0903fb;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0903fc;

  public static final int mtrl_calendar_days_of_week = 0x7f0903fd;

  public static final int mtrl_calendar_frame = 0x7f0903fe;

  public static final int mtrl_calendar_main_pane = 0x7f0903ff;

  /**
   * mtrl_calendar_months is the first field whose low half reaches 0x400 (1024). The value stays
   * 0x7f090400, so the 0x7f09 upper half never changes across the whole list.
   */
  public static final int mtrl_calendar_months = 0x7f090400;

  public static final int mtrl_calendar_selection_frame = 0x7f090401;

  public static final int mtrl_calendar_text_input_frame = 0x7f090402;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090403;

  public static final int mtrl_card_checked_layer_id = 0x7f090404;

  public static final int mtrl_child_content_container = 0x7f090405;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090406;

  public static final int mtrl_motion_snapshot_view = 0x7f090407;

  public static final int mtrl_picker_fullscreen = 0x7f090408;

  public static final int mtrl_picker_header = 0x7f090409;

  public static final int mtrl_picker_header_selection_text = 0x7f09040a;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09040b;

  public static final int mtrl_picker_header_toggle = 0x7f09040c;

  public static final int mtrl_picker_text_input_date = 0x7f09040d;

  public static final int mtrl_picker_text_input_range_end = 0x7f09040e;

  public static final int mtrl_picker_text_input_range_start = 0x7f09040f;

  public static final int mtrl_picker_title_text = 0x7f090410;

  public static final int mtrl_view_tag_bottom_padding = 0x7f090411;

  public static final int multipleChoice = 0x7f090412;

  public static final int multipleChoiceModal = 0x7f090413;

  public static final int multiply = 0x7f090414;

  public static final int music_seek_bar = 0x7f090415;

  public static final int name = 0x7f090416;

  public static final int name_rela = 0x7f090417;

  public static final int name_tv = 0x7f090418;

  public static final int nav_container_main = 0x7f090419;

  public static final int nav_controller_view_tag = 0x7f09041a;

  public static final int nav_host_fragment_container = 0x7f09041b;

  public static final int nav_view = 0x7f09041c;

  public static final int navigation_bar_item_active_indicator_view = 0x7f09041d;

  public static final int navigation_bar_item_icon_container = 0x7f09041e;

  public static final int navigation_bar_item_icon_view = 0x7f09041f;

  public static final int navigation_bar_item_labels_group = 0x7f090420;

  public static final int navigation_bar_item_large_label_view = 0x7f090421;

  public static final int navigation_bar_item_small_label_view = 0x7f090422;

  public static final int navigation_header_container = 0x7f090423;

  public static final int never = 0x7f090424;

  public static final int neverCompleteToEnd = 0x7f090425;

  public static final int neverCompleteToStart = 0x7f090426;

  public static final int no = 0x7f090427;

  public static final int noScroll = 0x7f090428;

  public static final int noState = 0x7f090429;

  public static final int none = 0x7f09042a;

  public static final int normal = 0x7f09042b;

  public static final int north = 0x7f09042c;

  public static final int notification_background = 0x7f09042d;

  public static final int notification_main_column = 0x7f09042e;

  public static final int notification_main_column_container = 0x7f09042f;

  public static final int off = 0x7f090430;

  public static final int old_pwd_layout = 0x7f090431;

  public static final int on = 0x7f090432;

  public static final int onAttachStateChangeListener = 0x7f090433;

  public static final int onDateChanged = 0x7f090434;

  public static final int onInterceptTouchReturnSwipe = 0x7f090435;

  public static final int outline = 0x7f090436;

  public static final int outsideInset = 0x7f090437;

  public static final int outsideOverlay = 0x7f090438;

  public static final int outward = 0x7f090439;

  public static final int oval = 0x7f09043a;

  public static final int overshoot = 0x7f09043b;

  public static final int p_unit = 0x7f09043c;

  public static final int packed = 0x7f09043d;

  public static final int parallax = 0x7f09043e;

  public static final int parent = 0x7f09043f;

  public static final int parentPanel = 0x7f090440;

  public static final int parentRelative = 0x7f090441;

  public static final int parent_matrix = 0x7f090442;

  public static final int password = 0x7f090443;

  public static final int password_rela = 0x7f090444;

  public static final int password_toggle = 0x7f090445;

  public static final int path = 0x7f090446;

  public static final int pathRelative = 0x7f090447;

  public static final int pdfView = 0x7f090448;

  public static final int peekHeight = 0x7f090449;

  public static final int percent = 0x7f09044a;

  public static final int photo = 0x7f09044b;

  public static final int pin = 0x7f09044c;

  public static final int point_image = 0x7f09044d;

  public static final int point_name = 0x7f09044e;

  public static final int point_text = 0x7f09044f;

  public static final int policy_title = 0x7f090450;

  public static final int popLayoutId = 0x7f090451;

  public static final int position = 0x7f090452;

  public static final int postLayout = 0x7f090453;

  public static final int preview = 0x7f090454;

  public static final int preview_image = 0x7f090455;

  public static final int progress = 0x7f090456;

  public static final int progress_circular = 0x7f090457;

  public static final int progress_horizontal = 0x7f090458;

  public static final int province_picker_view = 0x7f090459;

  public static final int ps_complete_select = 0x7f09045a;

  public static final int ps_iv_arrow = 0x7f09045b;

  public static final int ps_iv_delete = 0x7f09045c;

  public static final int ps_iv_left_back = 0x7f09045d;

  public static final int ps_rl_album_bg = 0x7f09045e;

  public static final int ps_rl_album_click = 0x7f09045f;

  public static final int ps_tv_cancel = 0x7f090460;

  public static final int ps_tv_complete = 0x7f090461;

  public static final int ps_tv_editor = 0x7f090462;

  public static final int ps_tv_photo = 0x7f090463;

  public static final int ps_tv_preview = 0x7f090464;

  public static final int ps_tv_select_num = 0x7f090465;

  public static final int ps_tv_selected = 0x7f090466;

  public static final int ps_tv_selected_word = 0x7f090467;

  public static final int ps_tv_title = 0x7f090468;

  public static final int ps_tv_video = 0x7f090469;

  public static final int pullDownFromTop = 0x7f09046a;

  public static final int pullFromEnd = 0x7f09046b;

  public static final int pullFromStart = 0x7f09046c;

  public static final int pullUpFromBottom = 0x7f09046d;

  public static final int pull_to_refresh_image = 0x7f09046e;

  public static final int pull_to_refresh_progress = 0x7f09046f;

  public static final int pull_to_refresh_sub_text = 0x7f090470;

  public static final int pull_to_refresh_text = 0x7f090471;

  public static final int pull_to_refresh_view = 0x7f090472;

  public static final int pushPrograssBar = 0x7f090473;

  /**
   * push_notification_banner_icon opens a run of 31 push_notification_ fields, 0x474 (1140)
   * through push_notification_title at 0x492. push_root_view comes after them because 'n' < 'r'.
   */
  public static final int push_notification_banner_icon = 0x7f090474;

  public static final int push_notification_banner_img = 0x7f090475;

  public static final int push_notification_banner_layout = 0x7f090476;

  public static final int push_notification_big_icon = 0x7f090477;

  public static final int push_notification_content = 0x7f090478;

  public static final int push_notification_content_one_line = 0x7f090479;

  public static final int push_notification_date = 0x7f09047a;

  public static final int push_notification_dot = 0x7f09047b;

  public static final int push_notification_fb_content = 0x7f09047c;

  public static final int push_notification_fb_content_no_like1 = 0x7f09047d;

  public static final int push_notification_fb_content_no_like2 = 0x7f09047e;

  public static final int push_notification_fb_content_no_like3 = 0x7f09047f;

  public static final int push_notification_fb_content_no_like4 = 0x7f090480;

  public static final int push_notification_for_bottom_margin = 0x7f090481;

  public static final int push_notification_header_expand = 0x7f090482;

  public static final int push_notification_header_neg_fb = 0x7f090483;

  public static final int push_notification_layout_lefttop = 0x7f090484;

  public static final int push_notification_layout_time = 0x7f090485;

  public static final int push_notification_main_layout = 0x7f090486;

  public static final int push_notification_null = 0x7f090487;

  public static final int push_notification_small_icon = 0x7f090488;

  public static final int push_notification_style_1 = 0x7f090489;

  public static final int push_notification_style_1_banner_icon = 0x7f09048a;

  public static final int push_notification_style_1_big_icon = 0x7f09048b;

  public static final int push_notification_style_1_content = 0x7f09048c;

  public static final int push_notification_style_1_date = 0x7f09048d;

  public static final int push_notification_style_1_main_layout = 0x7f09048e;

  public static final int push_notification_style_1_title = 0x7f09048f;

  public static final int push_notification_style_default = 0x7f090490;

  public static final int push_notification_sub_title = 0x7f090491;

  public static final int push_notification_title = 0x7f090492;

  public static final int push_root_view = 0x7f090493;

  public static final int question_time_overdue = 0x7f090494;

  public static final int radial = 0x7f090495;

  public static final int radio = 0x7f090496;

  public static final int ratio = 0x7f090497;

  public static final int record_title = 0x7f090498;

  public static final int record_total = 0x7f090499;

  public static final int record_years = 0x7f09049a;

  public static final int rectangle = 0x7f09049b;

  public static final int rectangles = 0x7f09049c;

  public static final int recycler = 0x7f09049d;

  /**
   * recyclerView (0x49e, 1182) and recycler_view (0x4a0, 1184) are distinct constants two places
   * apart. recycler_gallery sorts between them because 'V' < '_' and then 'g' < 'v'.
   */
  public static final int recyclerView = 0x7f09049e;

  public static final int recycler_gallery = 0x7f09049f;

  public static final int recycler_view = 0x7f0904a0;

  public static final int refreshLayout = 0x7f0904a1;

  public static final int register_to_login = 0x7f0904a2;

  public static final int report_image_layout = 0x7f0904a3;

  public static final int report_image_layout_two = 0x7f0904a4;

  public static final int reverseSawtooth = 0x7f0904a5;

  public static final int right = 0x7f0904a6;

  public static final int rightToLeft = 0x7f0904a7;

  public static final int right_icon = 0x7f0904a8;

  public static final int right_side = 0x7f0904a9;

  public static final int ring = 0x7f0904aa;

  public static final int rlRichpushTitleBar = 0x7f0904ab;

  public static final int rl_all = 0x7f0904ac;

  public static final int rl_bg = 0x7f0904ad;

  public static final int rl_container = 0x7f0904ae;

  public static final int rl_content = 0x7f0904af;

  public static final int rl_title = 0x7f0904b0;

  public static final int rl_title_bar = 0x7f0904b1;

  public static final int rlt_app_code = 0x7f0904b2;

  public static final int rlt_search = 0x7f0904b3;

  /**
   * rootView (0x4b4, 1204), rootViewBg, root_layout, root_view (0x4b7) and rootview (0x4b8) are
   * five separate values. 'V' sorts below '_', which sorts below 'v', so near-identical spellings
   * never collide.
   */
  public static final int rootView = 0x7f0904b4;

  public static final int rootViewBg = 0x7f0904b5;

  public static final int root_layout = 0x7f0904b6;

  public static final int root_view = 0x7f0904b7;

  public static final int rootview = 0x7f0904b8;

  public static final int rotate = 0x7f0904b9;

  public static final int rotate_scroll_wheel = 0x7f0904ba;

  public static final int round_group = 0x7f0904bb;

  public static final int rounded = 0x7f0904bc;

  public static final int row_index_key = 0x7f0904bd;

  public static final int rtl = 0x7f0904be;

  public static final int rv_card = 0x7f0904bf;

  public static final int sample_view = 0x7f0904c0;

  public static final int save_non_transition_alpha = 0x7f0904c1;

  public static final int save_overlay_view = 0x7f0904c2;

  public static final int sawtooth = 0x7f0904c3;

  public static final int scale = 0x7f0904c4;

  public static final int scale_scroll_wheel = 0x7f0904c5;

  public static final int screen = 0x7f0904c6;

  public static final int scroll = 0x7f0904c7;

  public static final int scrollIndicatorDown = 0x7f0904c8;

  public static final int scrollIndicatorUp = 0x7f0904c9;

  /**
   * scrollView at 0x4ca (1226) and scrollview at 0x4ce (1230) differ by one letter's case and by
   * four in value. Using one for the other yields an unrelated number.
   */
  public static final int scrollView = 0x7f0904ca;

  public static final int scrollable = 0x7f0904cb;

  public static final int scrollerLayout = 0x7f0904cc;

  public static final int scrolling = 0x7f0904cd;

  public static final int scrollview = 0x7f0904ce;

  public static final int search_badge = 0x7f0904cf;

  public static final int search_bar = 0x7f0904d0;

  public static final int search_button = 0x7f0904d1;

  public static final int search_close_btn = 0x7f0904d2;

  public static final int search_edit_frame = 0x7f0904d3;

  public static final int search_go_btn = 0x7f0904d4;

  public static final int search_mag_icon = 0x7f0904d5;

  public static final int search_plate = 0x7f0904d6;

  public static final int search_src_text = 0x7f0904d7;

  public static final int search_voice_btn = 0x7f0904d8;

  public static final int see_more = 0x7f0904d9;

  public static final int select_click_area = 0x7f0904da;

  public static final int select_dialog_listview = 0x7f0904db;

  public static final int selected = 0x7f0904dc;

  public static final int selection_type = 0x7f0904dd;

  public static final int sharedValueSet = 0x7f0904de;

  public static final int sharedValueUnset = 0x7f0904df;

  public static final int shortcut = 0x7f0904e0;

  public static final int showCustom = 0x7f0904e1;

  public static final int showHome = 0x7f0904e2;

  public static final int showTitle = 0x7f0904e3;

  public static final int sidrbar = 0x7f0904e4;

  public static final int sin = 0x7f0904e5;

  public static final int singleChoice = 0x7f0904e6;

  public static final int size = 0x7f0904e7;

  public static final int skipCollapsed = 0x7f0904e8;

  public static final int skipped = 0x7f0904e9;

  public static final int slide = 0x7f0904ea;

  public static final int sliding_pane_detail_container = 0x7f0904eb;

  public static final int sliding_pane_layout = 0x7f0904ec;

  public static final int snackbar_action = 0x7f0904ed;

  public static final int snackbar_text = 0x7f0904ee;

  public static final int snap = 0x7f0904ef;

  public static final int snapMargins = 0x7f0904f0;

  public static final int software = 0x7f0904f1;

  public static final int south = 0x7f0904f2;

  public static final int spacer = 0x7f0904f3;

  public static final int special_effects_controller_view_tag = 0x7f0904f4;

  public static final int splashscreen_icon_view = 0x7f0904f5;

  public static final int spline = 0x7f0904f6;

  public static final int split_action_bar = 0x7f0904f7;

  public static final int spread = 0x7f0904f8;

  public static final int spread_inside = 0x7f0904f9;

  public static final int spring = 0x7f0904fa;

  public static final int square = 0x7f0904fb;

  public static final int src_atop = 0x7f0904fc;

  public static final int src_in = 0x7f0904fd;

  public static final int src_over = 0x7f0904fe;

  public static final int srl_classics_arrow = 0x7f0904ff;

  public static final int srl_classics_center = 0x7f090500;

  public static final int srl_classics_progress = 0x7f090501;

  public static final int srl_classics_title = 0x7f090502;

  public static final int srl_classics_update = 0x7f090503;

  public static final int srl_tag = 0x7f090504;

  public static final int ssuing_authority = 0x7f090505;

  public static final int ssuing_date = 0x7f090506;

  public static final int standard = 0x7f090507;

  public static final int start = 0x7f090508;

  public static final int startHorizontal = 0x7f090509;

  public static final int startToEnd = 0x7f09050a;

  public static final int startVertical = 0x7f09050b;

  public static final int state_aspect_ratio = 0x7f09050c;

  public static final int state_rotate = 0x7f09050d;

  public static final int state_scale = 0x7f09050e;

  public static final int staticLayout = 0x7f09050f;

  public static final int staticPostLayout = 0x7f090510;

  public static final int status_bar_latest_event_content = 0x7f090511;

  public static final int stop = 0x7f090512;

  public static final int stretch = 0x7f090513;

  public static final int sub_container = 0x7f090514;

  public static final int submenuarrow = 0x7f090515;

  public static final int submit = 0x7f090516;

  public static final int submit_area = 0x7f090517;

  public static final int supportScrollUp = 0x7f090518;

  public static final int support_container = 0x7f090519;

  public static final int sweep = 0x7f09051a;

  public static final int tab1 = 0x7f09051b;

  public static final int tab2 = 0x7f09051c;

  /**
   * tabLayout at 0x51d (1309) and tab_layout at 0x52d (1325) sit sixteen places apart, because all
   * tab_ names come after every tab name that continues with a capital letter.
   */
  public static final int tabLayout = 0x7f09051d;

  public static final int tabMode = 0x7f09051e;

  public static final int tab_bank = 0x7f09051f;

  public static final int tab_bar = 0x7f090520;

  public static final int tab_category = 0x7f090521;

  public static final int tab_day = 0x7f090522;

  public static final int tab_disclosure = 0x7f090523;

  public static final int tab_fellou = 0x7f090524;

  public static final int tab_home = 0x7f090525;

  public static final int tab_home_bar = 0x7f090526;

  public static final int tab_home_bar_1 = 0x7f090527;

  public static final int tab_hour = 0x7f090528;

  public static final int tab_icon = 0x7f090529;

  public static final int tab_investment = 0x7f09052a;

  public static final int tab_item_textview = 0x7f09052b;

  public static final int tab_keep = 0x7f09052c;

  public static final int tab_layout = 0x7f09052d;

  public static final int tab_loan = 0x7f09052e;

  public static final int tab_me = 0x7f09052f;

  public static final int tab_monitor = 0x7f090530;

  public static final int tab_month = 0x7f090531;

  public static final int tab_shangshi = 0x7f090532;

  public static final int tab_title = 0x7f090533;

  public static final int tab_year = 0x7f090534;

  /**
   * tag_accessibility_actions starts a run of thirteen tag_ fields, 0x535 (1333) through
   * tag_window_insets_animation_callback at 0x541. They are ordered by the text after the prefix.
   */
  public static final int tag_accessibility_actions = 0x7f090535;

  public static final int tag_accessibility_clickable_spans = 0x7f090536;

  public static final int tag_accessibility_heading = 0x7f090537;

  public static final int tag_accessibility_pane_title = 0x7f090538;

  public static final int tag_on_apply_window_listener = 0x7f090539;

  public static final int tag_on_receive_content_listener = 0x7f09053a;

  public static final int tag_on_receive_content_mime_types = 0x7f09053b;

  public static final int tag_screen_reader_focusable = 0x7f09053c;

  public static final int tag_state_description = 0x7f09053d;

  public static final int tag_transition_group = 0x7f09053e;

  public static final int tag_unhandled_key_event_manager = 0x7f09053f;

  public static final int tag_unhandled_key_listeners = 0x7f090540;

  public static final int tag_window_insets_animation_callback = 0x7f090541;

  public static final int temp_divider_layout = 0x7f090542;

  public static final int temp_hour_layout = 0x7f090543;

  public static final int test_checkbox_android_button_tint = 0x7f090544;

  public static final int test_checkbox_app_button_tint = 0x7f090545;

  public static final int test_radiobutton_android_button_tint = 0x7f090546;

  public static final int test_radiobutton_app_button_tint = 0x7f090547;

  public static final int text = 0x7f090548;

  public static final int text2 = 0x7f090549;

  public static final int textEnd = 0x7f09054a;

  public static final int textSpacerNoButtons = 0x7f09054b;

  public static final int textSpacerNoTitle = 0x7f09054c;

  public static final int textStart = 0x7f09054d;

  public static final int textTop = 0x7f09054e;

  public static final int textView = 0x7f09054f;

  public static final int textWatcher = 0x7f090550;

  public static final int text_content = 0x7f090551;

  public static final int text_input_end_icon = 0x7f090552;

  public static final int text_input_error_icon = 0x7f090553;

  public static final int text_input_start_icon = 0x7f090554;

  public static final int text_title = 0x7f090555;

  public static final int text_view_crop = 0x7f090556;

  public static final int text_view_rotate = 0x7f090557;

  public static final int text_view_scale = 0x7f090558;

  public static final int textinput_counter = 0x7f090559;

  public static final int textinput_error = 0x7f09055a;

  public static final int textinput_helper_text = 0x7f09055b;

  public static final int textinput_placeholder = 0x7f09055c;

  public static final int textinput_prefix_text = 0x7f09055d;

  public static final int textinput_suffix_text = 0x7f09055e;

  public static final int time = 0x7f09055f;

  public static final int timeline_area = 0x7f090560;

  public static final int title = 0x7f090561;

  /**
   * titleBar at 0x562 (1378) precedes title_bar at 0x565 (1381). titleDividerNoCustom and
   * title_back sort between them, by 'B' < 'D' < '_' and then 'b' < 'b'a' < 'b'a'r', with back
   * before bar because 'c' < 'r'.
   */
  public static final int titleBar = 0x7f090562;

  public static final int titleDividerNoCustom = 0x7f090563;

  public static final int title_back = 0x7f090564;

  public static final int title_bar = 0x7f090565;

  public static final int title_bar_line = 0x7f090566;

  public static final int title_layout = 0x7f090567;

  public static final int title_template = 0x7f090568;

  public static final int toggle = 0x7f090569;

  public static final int toolbar = 0x7f09056a;

  public static final int toolbar_title = 0x7f09056b;

  public static final int top = 0x7f09056c;

  public static final int topPanel = 0x7f09056d;

  public static final int top_line = 0x7f09056e;

  public static final int top_status_bar = 0x7f09056f;

  public static final int top_title = 0x7f090570;

  public static final int touch_outside = 0x7f090571;

  public static final int touxiang_rela = 0x7f090572;

  public static final int transitionToEnd = 0x7f090573;

  public static final int transitionToStart = 0x7f090574;

  public static final int transition_current_scene = 0x7f090575;

  public static final int transition_layout_save = 0x7f090576;

  public static final int transition_position = 0x7f090577;

  public static final int transition_scene_layoutid_cache = 0x7f090578;

  public static final int transition_transform = 0x7f090579;

  public static final int triangle = 0x7f09057a;

  public static final int tv = 0x7f09057b;

  public static final int tvCamera = 0x7f09057c;

  public static final int tvCheck = 0x7f09057d;

  public static final int tvRichpushTitle = 0x7f09057e;

  /**
   * tvTitle holds 0x57f (1407), while tv_title holds 0x625 (1573). All tv_ names sort after every
   * tv name followed by a capital, which puts 166 fields between the two spellings.
   */
  public static final int tvTitle = 0x7f09057f;

  public static final int tv_LevelMsg = 0x7f090580;

  public static final int tv_address = 0x7f090581;

  public static final int tv_address_value = 0x7f090582;

  public static final int tv_agree_label = 0x7f090583;

  public static final int tv_ai_content = 0x7f090584;

  public static final int tv_ai_detail = 0x7f090585;

  public static final int tv_ai_no_date = 0x7f090586;

  public static final int tv_ai_refresh = 0x7f090587;

  public static final int tv_ai_source = 0x7f090588;

  public static final int tv_ai_time = 0x7f090589;

  public static final int tv_ai_title = 0x7f09058a;

  /**
   * tv_air_CO_name through tv_air_SO2_name come first because their capitals sort below lower
   * case. tv_air_PM10_name also precedes tv_air_PM2_5_name because '1' < '2'.
   */
  public static final int tv_air_CO_name = 0x7f09058b;

  public static final int tv_air_NO2_name = 0x7f09058c;

  public static final int tv_air_PM10_name = 0x7f09058d;

  public static final int tv_air_PM2_5_name = 0x7f09058e;

  public static final int tv_air_SO2_name = 0x7f09058f;

  public static final int tv_air_date = 0x7f090590;

  public static final int tv_air_day = 0x7f090591;

  public static final int tv_air_index_count = 0x7f090592;

  /**
   * tv_air_o3_name, in lower case, lands at 0x593 (1427), after tv_air_index_count ('i' < 'o') and
   * before tv_air_type_CO ('o' < 't'). It is not grouped with the capitalised tv_air_ names.
   */
  public static final int tv_air_o3_name = 0x7f090593;

  public static final int tv_air_type_CO = 0x7f090594;

  public static final int tv_air_type_NO2 = 0x7f090595;

  public static final int tv_air_type_O3 = 0x7f090596;

  public static final int tv_air_type_PM10 = 0x7f090597;

  public static final int tv_air_type_PM2_5 = 0x7f090598;

  public static final int tv_air_type_SO2 = 0x7f090599;

  public static final int tv_aqi_level = 0x7f09059a;

  public static final int tv_attention = 0x7f09059b;

  public static final int tv_audio_name = 0x7f09059c;

  public static final int tv_audit_cause_value = 0x7f09059d;

  public static final int tv_audit_type = 0x7f09059e;

  public static final int tv_avg = 0x7f09059f;

  public static final int tv_avg_current = 0x7f0905a0;

  public static final int tv_avg_mouth = 0x7f0905a1;

  public static final int tv_avg_yesterday = 0x7f0905a2;

  public static final int tv_base_info = 0x7f0905a3;

  public static final int tv_building_project = 0x7f0905a4;

  public static final int tv_cancelActionSheetDialog = 0x7f0905a5;

  public static final int tv_category = 0x7f0905a6;

  public static final int tv_centent_title = 0x7f0905a7;

  public static final int tv_center_title = 0x7f0905a8;

  public static final int tv_cga_guide = 0x7f0905a9;

  public static final int tv_check_rule = 0x7f0905aa;

  public static final int tv_choujiang = 0x7f0905ab;

  public static final int tv_city_name = 0x7f0905ac;

  public static final int tv_classification = 0x7f0905ad;

  public static final int tv_code = 0x7f0905ae;

  public static final int tv_code_name = 0x7f0905af;

  public static final int tv_common_detail = 0x7f0905b0;

  public static final int tv_common_title = 0x7f0905b1;

  public static final int tv_company_data = 0x7f0905b2;

  public static final int tv_company_data_value = 0x7f0905b3;

  public static final int tv_company_name = 0x7f0905b4;

  public static final int tv_concentration = 0x7f0905b5;

  public static final int tv_concentration_value = 0x7f0905b6;

  public static final int tv_content = 0x7f0905b7;

  public static final int tv_count_fount = 0x7f0905b8;

  public static final int tv_credit_change = 0x7f0905b9;

  public static final int tv_credit_explain = 0x7f0905ba;

  public static final int tv_cue_words1 = 0x7f0905bb;

  public static final int tv_current = 0x7f0905bc;

  public static final int tv_current_data_time = 0x7f0905bd;

  public static final int tv_current_language = 0x7f0905be;

  public static final int tv_current_time = 0x7f0905bf;

  public static final int tv_data_empty = 0x7f0905c0;

  public static final int tv_data_source = 0x7f0905c1;

  public static final int tv_data_type = 0x7f0905c2;

  public static final int tv_data_type_value = 0x7f0905c3;

  public static final int tv_detail = 0x7f0905c4;

  public static final int tv_disagree = 0x7f0905c5;

  public static final int tv_document_num = 0x7f0905c6;

  public static final int tv_document_num_tv = 0x7f0905c7;

  public static final int tv_duration = 0x7f0905c8;

  public static final int tv_eia_unit = 0x7f0905c9;

  public static final int tv_empty = 0x7f0905ca;

  public static final int tv_event_level = 0x7f0905cb;

  public static final int tv_event_level_value = 0x7f0905cc;

  public static final int tv_exempt = 0x7f0905cd;

  public static final int tv_explain = 0x7f0905ce;

  public static final int tv_feedback_content = 0x7f0905cf;

  public static final int tv_feedback_source = 0x7f0905d0;

  public static final int tv_feedback_time = 0x7f0905d1;

  public static final int tv_feedback_time_value = 0x7f0905d2;

  public static final int tv_feedback_type = 0x7f0905d3;

  public static final int tv_feedback_type_value = 0x7f0905d4;

  public static final int tv_file_name = 0x7f0905d5;

  public static final int tv_file_name_value = 0x7f0905d6;

  public static final int tv_file_type = 0x7f0905d7;

  public static final int tv_file_type_value = 0x7f0905d8;

  public static final int tv_folder_name = 0x7f0905d9;

  public static final int tv_grade = 0x7f0905da;

  public static final int tv_grade_value = 0x7f0905db;

  public static final int tv_headline_name = 0x7f0905dc;

  public static final int tv_humidity = 0x7f0905dd;

  public static final int tv_index = 0x7f0905de;

  public static final int tv_index_count = 0x7f0905df;

  public static final int tv_index_unit = 0x7f0905e0;

  public static final int tv_index_value = 0x7f0905e1;

  public static final int tv_key1 = 0x7f0905e2;

  public static final int tv_key2 = 0x7f0905e3;

  public static final int tv_key3 = 0x7f0905e4;

  public static final int tv_level = 0x7f0905e5;

  public static final int tv_limiting = 0x7f0905e6;

  public static final int tv_limiting_value = 0x7f0905e7;

  public static final int tv_location = 0x7f0905e8;

  public static final int tv_media_tag = 0x7f0905e9;

  public static final int tv_messageProgressDialog = 0x7f0905ea;

  public static final int tv_money = 0x7f0905eb;

  public static final int tv_money_values = 0x7f0905ec;

  public static final int tv_monitor_data = 0x7f0905ed;

  public static final int tv_monitor_data_value = 0x7f0905ee;

  public static final int tv_monitor_name = 0x7f0905ef;

  public static final int tv_monitor_name_value = 0x7f0905f0;

  public static final int tv_monitor_project = 0x7f0905f1;

  public static final int tv_monitor_project_value = 0x7f0905f2;

  public static final int tv_mouth = 0x7f0905f3;

  public static final int tv_mouth_sort = 0x7f0905f4;

  public static final int tv_msgActionSheetList = 0x7f0905f5;

  public static final int tv_multiple = 0x7f0905f6;

  public static final int tv_multiple_value = 0x7f0905f7;

  public static final int tv_name = 0x7f0905f8;

  public static final int tv_new_record = 0x7f0905f9;

  public static final int tv_new_year = 0x7f0905fa;

  public static final int tv_news_source = 0x7f0905fb;

  public static final int tv_news_time = 0x7f0905fc;

  public static final int tv_news_title = 0x7f0905fd;

  public static final int tv_no_date = 0x7f0905fe;

  public static final int tv_num = 0x7f0905ff;

  public static final int tv_object = 0x7f090600;

  public static final int tv_opinion = 0x7f090601;

  public static final int tv_opinion_values = 0x7f090602;

  public static final int tv_paiming = 0x7f090603;

  public static final int tv_point = 0x7f090604;

  public static final int tv_point_name = 0x7f090605;

  public static final int tv_pollution_status = 0x7f090606;

  public static final int tv_project_name = 0x7f090607;

  public static final int tv_prompt = 0x7f090608;

  public static final int tv_province_name = 0x7f090609;

  public static final int tv_prtr_guide = 0x7f09060a;

  public static final int tv_publish_guide = 0x7f09060b;

  public static final int tv_publish_time = 0x7f09060c;

  public static final int tv_record_count = 0x7f09060d;

  public static final int tv_refresh = 0x7f09060e;

  public static final int tv_register_userName = 0x7f09060f;

  public static final int tv_right = 0x7f090610;

  public static final int tv_risk_change = 0x7f090611;

  public static final int tv_risk_grade = 0x7f090612;

  public static final int tv_river = 0x7f090613;

  public static final int tv_score = 0x7f090614;

  public static final int tv_score_content = 0x7f090615;

  public static final int tv_score_value = 0x7f090616;

  public static final int tv_select_tag = 0x7f090617;

  public static final int tv_selector = 0x7f090618;

  public static final int tv_send_time = 0x7f090619;

  public static final int tv_sort = 0x7f09061a;

  public static final int tv_source = 0x7f09061b;

  public static final int tv_source_content = 0x7f09061c;

  public static final int tv_standard = 0x7f09061d;

  public static final int tv_standard_value = 0x7f09061e;

  public static final int tv_tab_title = 0x7f09061f;

  public static final int tv_talk_later = 0x7f090620;

  public static final int tv_time = 0x7f090621;

  public static final int tv_time_tv = 0x7f090622;

  public static final int tv_time_value = 0x7f090623;

  public static final int tv_tips = 0x7f090624;

  public static final int tv_title = 0x7f090625;

  public static final int tv_titleActionSheetDialog = 0x7f090626;

  public static final int tv_total_duration = 0x7f090627;

  public static final int tv_type = 0x7f090628;

  public static final int tv_unit = 0x7f090629;

  public static final int tv_unit_tv = 0x7f09062a;

  public static final int tv_unit_value = 0x7f09062b;

  public static final int tv_update_time = 0x7f09062c;

  public static final int tv_user_level = 0x7f09062d;

  public static final int tv_value1 = 0x7f09062e;

  public static final int tv_value2 = 0x7f09062f;

  public static final int tv_value3 = 0x7f090630;

  public static final int tv_wind = 0x7f090631;

  public static final int tv_year = 0x7f090632;

  public static final int tv_yesterday = 0x7f090633;

  public static final int ucrop = 0x7f090634;

  public static final int ucrop_frame = 0x7f090635;

  public static final int ucrop_multiple = 0x7f090636;

  public static final int ucrop_photobox = 0x7f090637;

  public static final int unchecked = 0x7f090638;

  public static final int uniform = 0x7f090639;

  public static final int unlabeled = 0x7f09063a;

  public static final int up = 0x7f09063b;

  public static final int useLogo = 0x7f09063c;

  public static final int user_login = 0x7f09063d;

  public static final int user_register = 0x7f09063e;

  /**
   * v21 at 0x63f (1599) precedes v_dividerTitleBarView because '2' (0x32) is below '_' (0x5F).
   * Digits sort ahead of both letters and underscores.
   */
  public static final int v21 = 0x7f09063f;

  public static final int v_dividerTitleBarView = 0x7f090640;

  public static final int v_statusTitleBarView = 0x7f090641;

  public static final int vertical = 0x7f090642;

  public static final int vertical_only = 0x7f090643;

  public static final int video_line = 0x7f090644;

  /**
   * viewBorder (0x645, 1605), viewEnd and viewStart come before view_card_line because 'B', 'E'
   * and 'S' are all below '_'.
   */
  public static final int viewBorder = 0x7f090645;

  public static final int viewEnd = 0x7f090646;

  public static final int viewStart = 0x7f090647;

  public static final int view_card_line = 0x7f090648;

  public static final int view_current_select = 0x7f090649;

  public static final int view_line = 0x7f09064a;

  public static final int view_offset_helper = 0x7f09064b;

  public static final int view_overlay = 0x7f09064c;

  public static final int view_pager = 0x7f09064d;

  public static final int view_transition = 0x7f09064e;

  public static final int view_tree_lifecycle_owner = 0x7f09064f;

  public static final int view_tree_saved_state_registry_owner = 0x7f090650;

  public static final int view_tree_view_model_store_owner = 0x7f090651;

  public static final int violation_type = 0x7f090652;

  public static final int visible = 0x7f090653;

  public static final int visible_removing_fragment_view_tag = 0x7f090654;

  public static final int vp_category = 0x7f090655;

  public static final int vp_en = 0x7f090656;

  /**
   * water_basic_layout opens a run of sixteen water_ fields, 0x657 through water_value_text at
   * 0x666. Within it, a cardView suffix always directly follows its shorter base name.
   */
  public static final int water_basic_layout = 0x7f090657;

  public static final int water_content_layout = 0x7f090658;

  public static final int water_detial_blue = 0x7f090659;

  public static final int water_detial_red = 0x7f09065a;

  public static final int water_divider_view = 0x7f09065b;

  public static final int water_history_layout = 0x7f09065c;

  public static final int water_history_layout_cardView = 0x7f09065d;

  public static final int water_history_view = 0x7f09065e;

  public static final int water_index_layout = 0x7f09065f;

  public static final int water_index_layout_cardView = 0x7f090660;

  public static final int water_monitor_layout = 0x7f090661;

  public static final int water_problem_list_layout = 0x7f090662;

  public static final int water_problem_list_layout_cardView = 0x7f090663;

  public static final int water_rivers_layout = 0x7f090664;

  public static final int water_rivers_layout_cardView = 0x7f090665;

  public static final int water_value_text = 0x7f090666;

  public static final int webview = 0x7f090667;

  public static final int weixin = 0x7f090668;

  public static final int weixin_rela = 0x7f090669;

  public static final int west = 0x7f09066a;

  public static final int withText = 0x7f09066b;

  public static final int withinBounds = 0x7f09066c;

  public static final int wrap = 0x7f09066d;

  public static final int wrap_content = 0x7f09066e;

  public static final int wrap_content_constrained = 0x7f09066f;

  public static final int wrapper_controls = 0x7f090670;

  public static final int wrapper_reset_rotate = 0x7f090671;

  public static final int wrapper_rotate_by_angle = 0x7f090672;

  public static final int wrapper_states = 0x7f090673;

  public static final int wvPopwin = 0x7f090674;

  public static final int x_left = 0x7f090675;

  public static final int x_right = 0x7f090676;

  /**
   * yes holds 0x677 (1655), one below the final value, and shares no number with id_yes at 0x33c.
   */
  public static final int yes = 0x7f090677;

  /**
   * Final field: 0x678 is 1656, so counting from ALT at 0 the list holds 1657 values. In decimal
   * this is 2131297912, still under Integer.MAX_VALUE, 2147483647.
   */
  public static final int zero_corner_chip = 0x7f090678;
}
