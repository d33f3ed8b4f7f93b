/*
 * Maps each drawable name to a fixed int resource id, the kind of value Android calls such as
 * setImageResource or ContextCompat.getDrawable take to pick an image or shape. Every id follows
 * the platform's 0xPPTTEEEE layout: package byte 0x7f, type byte 0x08 shared by all 581 fields,
 * and a 16-bit entry index running from 0x002a at the top to 0x026e at the bottom, one per field.
 * Nothing here holds mutable state or needs calls in any order; callers only read the constants.
 */
package com.privovio.godofwealth;

/**
 * Declared final, and the constructor at the bottom is private, so the class can't be subclassed
 * or instantiated and serves only as a namespace for the constants; code reaches each id through
 * the class name, never through an object.
 */
public final class R$drawable {
  /**
   * Worked split of this value: 0x7f080000 carries the package and type bytes, and 0x002a is the
   * entry, which is 2*16 + 10 = 42 in decimal. As a static final int set to a literal, this is a
   * compile-time constant, so javac copies the number into every class that reads it; a changed
   * value only reaches callers once they are compiled again too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002a;

  /**
   * Entry 0x2b is 43, one past the field above. Two names with the same id would resolve to the
   * same drawable in any lookup by number, so every value in this class has to stay distinct.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08002b;

  public static final int abc_btn_borderless_material = 0x7f08002c;

  /**
   * The _anim field just below sorts after this one because a name that is a prefix of another
   * comes first; the ids follow that order, 0x2d here and 0x2e next.
   */
  public static final int abc_btn_check_material = 0x7f08002d;

  public static final int abc_btn_check_material_anim = 0x7f08002e;

  /**
   * The 000 suffix belongs to the name only and has no link to the id; this entry is 0x2f, decimal
   * 47.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002f;

  /**
   * The low hex digit rolls over here: 0x2f + 1 = 0x30, decimal 48, so the id is still one more
   * than the field above even though both hex digits of the entry byte changed.
   */
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080030;

  public static final int abc_btn_colored_material = 0x7f080031;

  public static final int abc_btn_default_mtrl_shape = 0x7f080032;

  public static final int abc_btn_radio_material = 0x7f080033;

  public static final int abc_btn_radio_material_anim = 0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080035;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080036;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080037;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080038;

  public static final int abc_cab_background_internal_bg = 0x7f080039;

  public static final int abc_cab_background_top_material = 0x7f08003a;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003b;

  /**
   * Entry 0x3c, decimal 60; reading ids in decimal from the entry part alone makes it easy to
   * check that a value sits where its name falls in the list.
   */
  public static final int abc_control_background_material = 0x7f08003c;

  public static final int abc_dialog_material_background = 0x7f08003d;

  public static final int abc_edit_text_material = 0x7f08003e;

  public static final int abc_ic_ab_back_material = 0x7f08003f;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080040;

  public static final int abc_ic_clear_material = 0x7f080041;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080042;

  public static final int abc_ic_go_search_api_material = 0x7f080043;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080044;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080045;

  public static final int abc_ic_menu_overflow_material = 0x7f080046;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080047;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080048;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080049;

  public static final int abc_ic_search_api_material = 0x7f08004a;

  public static final int abc_ic_voice_search_api_material = 0x7f08004b;

  public static final int abc_item_background_holo_dark = 0x7f08004c;

  public static final int abc_item_background_holo_light = 0x7f08004d;

  public static final int abc_list_divider_material = 0x7f08004e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004f;

  /**
   * Entry 0x50, decimal 80, so this is the 39th field counting from 42 at the top (80 - 42 + 1 =
   * 39).
   */
  public static final int abc_list_focused_holo = 0x7f080050;

  public static final int abc_list_longpressed_holo = 0x7f080051;

  public static final int abc_list_pressed_holo_dark = 0x7f080052;

  public static final int abc_list_pressed_holo_light = 0x7f080053;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080054;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080055;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080056;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080057;

  public static final int abc_list_selector_holo_dark = 0x7f080058;

  public static final int abc_list_selector_holo_light = 0x7f080059;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005a;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005b;

  public static final int abc_ratingbar_indicator_material = 0x7f08005c;

  public static final int abc_ratingbar_material = 0x7f08005d;

  public static final int abc_ratingbar_small_material = 0x7f08005e;

  /**
   * Entry 0x5f is 95; the field just below moves to 0x60, decimal 96, another carry in the low
   * digit.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080060;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080061;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080062;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080063;

  public static final int abc_seekbar_thumb_material = 0x7f080064;

  public static final int abc_seekbar_tick_mark_material = 0x7f080065;

  public static final int abc_seekbar_track_material = 0x7f080066;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080067;

  public static final int abc_spinner_textfield_background_material = 0x7f080068;

  public static final int abc_star_black_48dp = 0x7f080069;

  public static final int abc_star_half_black_48dp = 0x7f08006a;

  public static final int abc_switch_thumb_material = 0x7f08006b;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006c;

  public static final int abc_tab_indicator_material = 0x7f08006d;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006e;

  public static final int abc_text_cursor_material = 0x7f08006f;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080070;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080071;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080072;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080073;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080076;

  public static final int abc_textfield_search_material = 0x7f080077;

  /**
   * Entry 0x78, decimal 120, closes the run of names that start with abc_.
   */
  public static final int abc_vector_test = 0x7f080078;

  /**
   * Entry 0x79, decimal 121. This name follows the abc_ run because the third characters compare
   * as 'c' before 'o'.
   */
  public static final int about_god = 0x7f080079;

  /**
   * Entry 0x7a is 122; this and the next field differ only in their name endings, and each still
   * needs its own id so both drawables stay reachable.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f08007a;

  public static final int admob_close_button_white_circle_black_cross = 0x7f08007b;

  public static final int almanac_root_bg = 0x7f08007c;

  public static final int android_launch = 0x7f08007d;

  public static final int app_cupid = 0x7f08007e;

  public static final int app_myestate = 0x7f08007f;

  public static final int app_rent = 0x7f080080;

  public static final int appropriate = 0x7f080081;

  public static final int arrow_reward_alert = 0x7f080082;

  public static final int avd_hide_password = 0x7f080083;

  public static final int avd_show_password = 0x7f080084;

  public static final int avoid = 0x7f080085;

  public static final int bg_img_flower = 0x7f080086;

  public static final int bg_luckynumber = 0x7f080087;

  public static final int bg_luckynumber_2 = 0x7f080088;

  public static final int bg_newyear_1 = 0x7f080089;

  public static final int bg_newyear_2 = 0x7f08008a;

  public static final int bg_newyear_22 = 0x7f08008b;

  /**
   * Entry 0x8c, decimal 140; no field shares this number even though names such as
   * result_block_tie further down reuse the same words.
   */
  public static final int block_tie = 0x7f08008c;

  public static final int btn_active = 0x7f08008d;

  public static final int btn_checkbox_checked_mtrl = 0x7f08008e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080090;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080091;

  public static final int btn_choosenumber = 0x7f080092;

  public static final int btn_clear = 0x7f080093;

  public static final int btn_icon_about = 0x7f080094;

  public static final int btn_icon_edit = 0x7f080095;

  public static final int btn_icon_luckynumber_2 = 0x7f080096;

  public static final int btn_icon_photo = 0x7f080097;

  public static final int btn_login_switchoff = 0x7f080098;

  public static final int btn_login_switchon = 0x7f080099;

  public static final int btn_newyear_start = 0x7f08009a;

  public static final int btn_normal = 0x7f08009b;

  public static final int btn_radio_off_mtrl = 0x7f08009c;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009d;

  public static final int btn_radio_on_mtrl = 0x7f08009e;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009f;

  /**
   * Entry 0xa0, decimal 160, the first name starting with c in the list.
   */
  public static final int collapse = 0x7f0800a0;

  /**
   * Entry 0xa1, decimal 161. Names beginning com_ come before those beginning comm further down,
   * because the underscore's character code 0x5F is lower than the 0x6D of 'm'.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0800a1;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800a2;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0800a3;

  public static final int com_facebook_button_background = 0x7f0800a4;

  public static final int com_facebook_button_icon = 0x7f0800a5;

  public static final int com_facebook_button_like_background = 0x7f0800a6;

  public static final int com_facebook_button_like_icon_selected = 0x7f0800a7;

  public static final int com_facebook_button_send_background = 0x7f0800a8;

  public static final int com_facebook_button_send_icon_blue = 0x7f0800a9;

  public static final int com_facebook_button_send_icon_white = 0x7f0800aa;

  public static final int com_facebook_close = 0x7f0800ab;

  public static final int com_facebook_favicon_blue = 0x7f0800ac;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0800ad;

  public static final int com_facebook_profile_picture_blank_square = 0x7f0800ae;

  public static final int com_facebook_send_button_icon = 0x7f0800af;

  public static final int com_facebook_tooltip_black_background = 0x7f0800b0;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0800b1;

  public static final int com_facebook_tooltip_black_topnub = 0x7f0800b2;

  public static final int com_facebook_tooltip_black_xout = 0x7f0800b3;

  public static final int com_facebook_tooltip_blue_background = 0x7f0800b4;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0800b5;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f0800b6;

  public static final int com_facebook_tooltip_blue_xout = 0x7f0800b7;

  /**
   * Entry 0xb8, decimal 184, the first of the comm names that follow the com_ run.
   */
  public static final int common_full_open_on_phone = 0x7f0800b8;

  public static final int common_google_signin_btn_icon_dark = 0x7f0800b9;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800ba;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800bb;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800bc;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800bd;

  public static final int common_google_signin_btn_icon_light = 0x7f0800be;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800bf;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800c0;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800c1;

  public static final int common_google_signin_btn_text_dark = 0x7f0800c2;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800c3;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800c4;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800c5;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800c6;

  public static final int common_google_signin_btn_text_light = 0x7f0800c7;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800c8;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800c9;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800ca;

  public static final int cv_bg_material = 0x7f0800cb;

  public static final int default_member_head = 0x7f0800cc;

  public static final int design_fab_background = 0x7f0800cd;

  public static final int design_ic_visibility = 0x7f0800ce;

  public static final int design_ic_visibility_off = 0x7f0800cf;

  public static final int design_password_eye = 0x7f0800d0;

  public static final int design_snackbar_background = 0x7f0800d1;

  /**
   * Entry 0xd2, decimal 210; lengthy names cost nothing at run time, since callers carry only the
   * int.
   */
  public static final int divination_block_first_use_page1_content = 0x7f0800d2;

  public static final int divination_block_hand = 0x7f0800d3;

  public static final int donate_cancel = 0x7f0800d4;

  public static final int edit_god_lamp_bg = 0x7f0800d5;

  public static final int edit_wish_bg = 0x7f0800d6;

  public static final int edit_wish_content_bg = 0x7f0800d7;

  public static final int edit_wish_switch_off = 0x7f0800d8;

  public static final int edit_wish_switch_on = 0x7f0800d9;

  public static final int explain_poem_sign_bg = 0x7f0800da;

  public static final int fasting = 0x7f0800db;

  public static final int forum_progressbar = 0x7f0800dc;

  /**
   * Entry 0xdd is 221 and the next field is 0xde, 222: the shorter name sorts first, then the one
   * that extends it with _bg.
   */
  public static final int god = 0x7f0800dd;

  public static final int god_bg = 0x7f0800de;

  public static final int googleg_disabled_color_18 = 0x7f0800df;

  public static final int googleg_standard_color_18 = 0x7f0800e0;

  public static final int has_donate = 0x7f0800e1;

  /**
   * Entry 0xe2, decimal 226, the first name starting with ic_; the run of ic_ names ends at 0x128
   * further down.
   */
  public static final int ic_about = 0x7f0800e2;

  public static final int ic_arrow_back_black_24 = 0x7f0800e3;

  public static final int ic_arrow_back_black_24dp = 0x7f0800e4;

  public static final int ic_arrow_drop_down = 0x7f0800e5;

  public static final int ic_arrow_drop_down_black = 0x7f0800e6;

  public static final int ic_baseline_close_24 = 0x7f0800e7;

  public static final int ic_bell = 0x7f0800e8;

  public static final int ic_btn_icon_good_active = 0x7f0800e9;

  public static final int ic_btn_icon_good_normal = 0x7f0800ea;

  public static final int ic_btn_neayear_undone = 0x7f0800eb;

  public static final int ic_btn_newyear_done = 0x7f0800ec;

  public static final int ic_btn_newyear_enter = 0x7f0800ed;

  public static final int ic_call_answer = 0x7f0800ee;

  public static final int ic_call_answer_low = 0x7f0800ef;

  public static final int ic_call_answer_video = 0x7f0800f0;

  public static final int ic_call_answer_video_low = 0x7f0800f1;

  public static final int ic_call_decline = 0x7f0800f2;

  public static final int ic_call_decline_low = 0x7f0800f3;

  public static final int ic_clear_black_24 = 0x7f0800f4;

  public static final int ic_clock_black_24dp = 0x7f0800f5;

  public static final int ic_close_black_24dp = 0x7f0800f6;

  public static final int ic_date_down_arrow = 0x7f0800f7;

  public static final int ic_delete_post = 0x7f0800f8;

  public static final int ic_down_arrow = 0x7f0800f9;

  public static final int ic_fb = 0x7f0800fa;

  public static final int ic_fb_sign_in = 0x7f0800fb;

  public static final int ic_google_sign_in = 0x7f0800fc;

  public static final int ic_heart = 0x7f0800fd;

  public static final int ic_icon_announcement = 0x7f0800fe;

  /**
   * Entry 0xff, decimal 255, the largest value that fits in one hex byte of the entry field.
   */
  public static final int ic_icon_bgm_off = 0x7f0800ff;

  /**
   * Adding one to 0x7f0800ff gives 0x7f080100, entry 256: the index is 16 bits wide, so it moves
   * into a third hex digit without touching the 0x08 type byte. The type byte would only be
   * reached past entry 0xffff, far beyond the 0x26e used here.
   */
  public static final int ic_icon_bgm_on = 0x7f080100;

  public static final int ic_icon_lock_fortune = 0x7f080101;

  public static final int ic_icon_money = 0x7f080102;

  public static final int ic_icon_newyear_money = 0x7f080103;

  public static final int ic_icon_post_delete = 0x7f080104;

  public static final int ic_icon_post_like = 0x7f080105;

  public static final int ic_icon_post_message = 0x7f080106;

  public static final int ic_icon_post_share = 0x7f080107;

  public static final int ic_icon_post_unlike = 0x7f080108;

  public static final int ic_iconpostmore = 0x7f080109;

  public static final int ic_img_5_stars = 0x7f08010a;

  public static final int ic_img_digital_signage = 0x7f08010b;

  public static final int ic_img_ring_no_message = 0x7f08010c;

  public static final int ic_img_singup_ok = 0x7f08010d;

  public static final int ic_imgpostarrow = 0x7f08010e;

  public static final int ic_keyboard_black_24dp = 0x7f08010f;

  /**
   * Entry 0x110, decimal 272; this field and the one below differ only in the last word of their
   * names and sit on consecutive ids.
   */
  public static final int ic_launcher_background = 0x7f080110;

  public static final int ic_launcher_foreground = 0x7f080111;

  public static final int ic_m3_chip_check = 0x7f080112;

  public static final int ic_m3_chip_checked_circle = 0x7f080113;

  public static final int ic_m3_chip_close = 0x7f080114;

  public static final int ic_mtrl_checked_circle = 0x7f080115;

  public static final int ic_mtrl_chip_checked_black = 0x7f080116;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080117;

  public static final int ic_mtrl_chip_close_circle = 0x7f080118;

  public static final int ic_notification_small = 0x7f080119;

  public static final int ic_ok = 0x7f08011a;

  public static final int ic_other_sign_in = 0x7f08011b;

  public static final int ic_passkey = 0x7f08011c;

  public static final int ic_password = 0x7f08011d;

  public static final int ic_pic_goodday_step_01 = 0x7f08011e;

  public static final int ic_pop_btn_turnoff_pink = 0x7f08011f;

  public static final int ic_pop_btn_turnon_pink = 0x7f080120;

  public static final int ic_question_mark = 0x7f080121;

  public static final int ic_reply_login_library = 0x7f080122;

  public static final int ic_search_black_24 = 0x7f080123;

  public static final int ic_setting = 0x7f080124;

  public static final int ic_share = 0x7f080125;

  public static final int ic_site_settings = 0x7f080126;

  public static final int ic_star = 0x7f080127;

  /**
   * Entry 0x128, decimal 296, the last ic_ name before the icon_ names begin.
   */
  public static final int ic_tab_line = 0x7f080128;

  /**
   * Entry 0x129 is 256 + 32 + 9 = 297. All ic_ names come before all icon_ names because the
   * underscore (0x5F) sorts before 'o' (0x6F).
   */
  public static final int icon_article = 0x7f080129;

  public static final int icon_close = 0x7f08012a;

  public static final int icon_daily = 0x7f08012b;

  public static final int icon_explanation = 0x7f08012c;

  public static final int icon_fb = 0x7f08012d;

  public static final int icon_fifth = 0x7f08012e;

  public static final int icon_first = 0x7f08012f;

  public static final int icon_fortune = 0x7f080130;

  /**
   * A trailing _2 puts this name right after the plain name above, at entry 0x131, decimal 305;
   * the digit in the name has no tie to the number.
   */
  public static final int icon_fortune_2 = 0x7f080131;

  public static final int icon_fourth = 0x7f080132;

  public static final int icon_guest = 0x7f080133;

  public static final int icon_hide_sign = 0x7f080134;

  public static final int icon_lock = 0x7f080135;

  public static final int icon_login_key = 0x7f080136;

  public static final int icon_login_key_active = 0x7f080137;

  public static final int icon_login_person = 0x7f080138;

  public static final int icon_login_person_active = 0x7f080139;

  public static final int icon_newyear = 0x7f08013a;

  public static final int icon_second = 0x7f08013b;

  public static final int icon_show_sign = 0x7f08013c;

  public static final int icon_signup_cellphone = 0x7f08013d;

  public static final int icon_signup_email = 0x7f08013e;

  public static final int icon_sixth = 0x7f08013f;

  public static final int icon_third = 0x7f080140;

  /**
   * Entry 0x141 is 321; this name precedes img_001 at 0x142 because 'a' sorts before 'g' at the
   * third character.
   */
  public static final int image_placeholder = 0x7f080141;

  public static final int img_001 = 0x7f080142;

  public static final int img_about = 0x7f080143;

  public static final int img_anime_hand = 0x7f080144;

  public static final int img_buy = 0x7f080145;

  public static final int img_buy_001 = 0x7f080146;

  public static final int img_card_friend = 0x7f080147;

  public static final int img_card_mine = 0x7f080148;

  public static final int img_changenumberbanner = 0x7f080149;

  public static final int img_digital_signage_2 = 0x7f08014a;

  public static final int img_login_top_custom_logo = 0x7f08014b;

  public static final int img_luckynumberbanner = 0x7f08014c;

  public static final int img_member_banner = 0x7f08014d;

  public static final int img_news_ticker = 0x7f08014e;

  public static final int img_newyear_hand = 0x7f08014f;

  public static final int img_signin_logo = 0x7f080150;

  public static final int img_signup_taiwanflag = 0x7f080151;

  public static final int img_singup_ok = 0x7f080152;

  /**
   * Entry 0x153, decimal 339; this field and the two that follow differ only in a trailing number
   * and take 339, 340 and 341.
   */
  public static final int img_widget_teach_01 = 0x7f080153;

  public static final int img_widget_teach_02 = 0x7f080154;

  public static final int img_widget_teach_03 = 0x7f080155;

  public static final int img_wishcard_normal = 0x7f080156;

  public static final int incense_burner_1 = 0x7f080157;

  public static final int incense_burner_2 = 0x7f080158;

  public static final int incense_burner_3 = 0x7f080159;

  public static final int incense_stick_floor_money = 0x7f08015a;

  public static final int incense_stick_today_small_card = 0x7f08015b;

  public static final int ingots = 0x7f08015c;

  public static final int last_poem_sign = 0x7f08015d;

  /**
   * Entry 0x15e, decimal 350; the longer name that begins with the same word follows at 0x15f.
   */
  public static final int launch = 0x7f08015e;

  public static final int launch_cmoney_logo = 0x7f08015f;

  public static final int layer_corner_progressbar = 0x7f080160;

  public static final int layer_edit_lamp_input_bg = 0x7f080161;

  public static final int layer_fortune_progressbar_progress = 0x7f080162;

  public static final int layer_fortune_widget_progressbar_progress = 0x7f080163;

  public static final int layer_incense_stick_floor_money = 0x7f080164;

  public static final int layer_register_spinner_bg = 0x7f080165;

  public static final int layer_seek_sign_explain_progressbar_progress = 0x7f080166;

  public static final int layer_switch_yellow_thumb = 0x7f080167;

  public static final int layer_switch_yellow_thumb_large = 0x7f080168;

  /**
   * Entry 0x169, decimal 361. It comes after the layer_ names since 'e' sorts before 'o' at the
   * fifth character.
   */
  public static final int layout_splash = 0x7f080169;

  public static final int light_up_input_bg = 0x7f08016a;

  public static final int light_up_name = 0x7f08016b;

  public static final int light_up_no_name = 0x7f08016c;

  public static final int light_up_with_name = 0x7f08016d;

  public static final int location_border = 0x7f08016e;

  public static final int location_pointer = 0x7f08016f;

  public static final int login_background = 0x7f080170;

  /**
   * Entry 0x171, decimal 369; these long names start with login_library_ and still follow
   * login_background, as 'b' sorts before 'l'.
   */
  public static final int login_library_selector_fb_sign_in_light_background = 0x7f080171;

  public static final int login_library_selector_google_sign_in_light_background = 0x7f080172;

  public static final int login_library_selector_google_sign_in_light_background_with_boder = 0x7f080173;

  public static final int login_library_shape_registry_input_background_error = 0x7f080174;

  public static final int login_library_shape_registry_input_background_normal = 0x7f080175;

  public static final int login_password_no_text = 0x7f080176;

  public static final int login_person_no_text = 0x7f080177;

  public static final int login_switch_off = 0x7f080178;

  public static final int login_switch_on = 0x7f080179;

  /**
   * Entry 0x17a, decimal 378. Names starting m3_ come before material_ because the digit '3'
   * (0x33) sorts before 'a' (0x61).
   */
  public static final int m3_appbar_background = 0x7f08017a;

  public static final int m3_avd_hide_password = 0x7f08017b;

  public static final int m3_avd_show_password = 0x7f08017c;

  public static final int m3_bottom_sheet_drag_handle = 0x7f08017d;

  public static final int m3_password_eye = 0x7f08017e;

  public static final int m3_popupmenu_background_overlay = 0x7f08017f;

  public static final int m3_radiobutton_ripple = 0x7f080180;

  public static final int m3_selection_control_ripple = 0x7f080181;

  public static final int m3_tabs_background = 0x7f080182;

  public static final int m3_tabs_line_indicator = 0x7f080183;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080184;

  public static final int m3_tabs_transparent_background = 0x7f080185;

  /**
   * Entry 0x186, decimal 390, the first material_ name after the m3_ run.
   */
  public static final int material_cursor_drawable = 0x7f080186;

  public static final int material_ic_calendar_black_24dp = 0x7f080187;

  public static final int material_ic_clear_black_24dp = 0x7f080188;

  public static final int material_ic_edit_black_24dp = 0x7f080189;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08018a;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08018b;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08018c;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08018d;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08018e;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08018f;

  public static final int messenger_bubble_large_blue = 0x7f080190;

  public static final int messenger_bubble_large_white = 0x7f080191;

  public static final int messenger_bubble_small_blue = 0x7f080192;

  public static final int messenger_bubble_small_white = 0x7f080193;

  public static final int messenger_button_blue_bg_round = 0x7f080194;

  public static final int messenger_button_blue_bg_selector = 0x7f080195;

  public static final int messenger_button_send_round_shadow = 0x7f080196;

  public static final int messenger_button_white_bg_round = 0x7f080197;

  public static final int messenger_button_white_bg_selector = 0x7f080198;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f080199;

  /**
   * Entry 0x19a, decimal 410; the checkbox names from here on form a run of consecutive ids, each
   * on its own entry.
   */
  public static final int mtrl_checkbox_button = 0x7f08019a;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08019b;

  public static final int mtrl_checkbox_button_icon = 0x7f08019c;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08019d;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08019e;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08019f;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801a0;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801a1;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801a2;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0801a3;

  public static final int mtrl_dialog_background = 0x7f0801a4;

  public static final int mtrl_dropdown_arrow = 0x7f0801a5;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801a6;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801a7;

  public static final int mtrl_ic_cancel = 0x7f0801a8;

  public static final int mtrl_ic_check_mark = 0x7f0801a9;

  public static final int mtrl_ic_checkbox_checked = 0x7f0801aa;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0801ab;

  public static final int mtrl_ic_error = 0x7f0801ac;

  public static final int mtrl_ic_indeterminate = 0x7f0801ad;

  public static final int mtrl_navigation_bar_item_background = 0x7f0801ae;

  public static final int mtrl_popupmenu_background = 0x7f0801af;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0801b0;

  /**
   * Entry 0x1b1, decimal 433, the first in a run of switch_thumb names that ends at 0x1ba, decimal
   * 442: ten consecutive ids, one for each of the ten names.
   */
  public static final int mtrl_switch_thumb = 0x7f0801b1;

  public static final int mtrl_switch_thumb_checked = 0x7f0801b2;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0801b3;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0801b4;

  public static final int mtrl_switch_thumb_pressed = 0x7f0801b5;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0801b6;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0801b7;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0801b8;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0801b9;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0801ba;

  public static final int mtrl_switch_track = 0x7f0801bb;

  public static final int mtrl_switch_track_decoration = 0x7f0801bc;

  public static final int mtrl_tabs_default_indicator = 0x7f0801bd;

  /**
   * Entry 0x1be, decimal 446, the first name starting with n.
   */
  public static final int navigation_empty_icon = 0x7f0801be;

  public static final int newyear_33 = 0x7f0801bf;

  /**
   * Entry 0x1c0, decimal 448; no_ sorts before normal_ just below, because the underscore ranks
   * lower than 'r'.
   */
  public static final int no_light_up_bg = 0x7f0801c0;

  public static final int normal_bg_1 = 0x7f0801c1;

  public static final int notification_action_background = 0x7f0801c2;

  public static final int notification_bg = 0x7f0801c3;

  public static final int notification_bg_low = 0x7f0801c4;

  public static final int notification_bg_low_normal = 0x7f0801c5;

  public static final int notification_bg_low_pressed = 0x7f0801c6;

  public static final int notification_bg_normal = 0x7f0801c7;

  public static final int notification_bg_normal_pressed = 0x7f0801c8;

  public static final int notification_icon_background = 0x7f0801c9;

  public static final int notification_oversize_large_icon_bg = 0x7f0801ca;

  public static final int notification_template_icon_bg = 0x7f0801cb;

  public static final int notification_template_icon_low_bg = 0x7f0801cc;

  public static final int notification_tile_bg = 0x7f0801cd;

  /**
   * Entry 0x1ce, decimal 462; notify sorts after the notification names because 'i' sorts before
   * 'y' at the sixth character.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f0801ce;

  public static final int pic_daily = 0x7f0801cf;

  public static final int pic_explanation = 0x7f0801d0;

  public static final int pic_fortune_2 = 0x7f0801d1;

  public static final int pic_goodday_step_02 = 0x7f0801d2;

  public static final int pic_goodday_step_03 = 0x7f0801d3;

  public static final int pic_goodday_step_04 = 0x7f0801d4;

  public static final int pic_talk = 0x7f0801d5;

  public static final int pic_time = 0x7f0801d6;

  public static final int pop_20_th_memeber = 0x7f0801d7;

  public static final int pop_20_th_notmemeber = 0x7f0801d8;

  public static final int pop_img_pink = 0x7f0801d9;

  public static final int pop_input_wish_pink = 0x7f0801da;

  public static final int pop_member_4 = 0x7f0801db;

  public static final int pop_set_wallpaper = 0x7f0801dc;

  public static final int result_block_bad = 0x7f0801dd;

  public static final int result_block_good = 0x7f0801de;

  public static final int result_block_tie = 0x7f0801df;

  public static final int result_block_tie_special = 0x7f0801e0;

  public static final int return_wish_success_bg = 0x7f0801e1;

  public static final int right_arrow = 0x7f0801e2;

  public static final int rounded_dialog = 0x7f0801e3;

  public static final int rounded_layout = 0x7f0801e4;

  public static final int seek_sign_hand = 0x7f0801e5;

  /**
   * Entry 0x1e6 is 486 and the field below is 487; adding _selected to a name only moves it one
   * place down.
   */
  public static final int selector_button_lucky_number = 0x7f0801e6;

  public static final int selector_button_lucky_number_selected = 0x7f0801e7;

  public static final int selector_checked = 0x7f0801e8;

  public static final int selector_edit_lamp_confirm_btn = 0x7f0801e9;

  public static final int selector_edit_wish_switch_bg = 0x7f0801ea;

  public static final int selector_fb_login_button_background = 0x7f0801eb;

  public static final int selector_goto_page_button_background = 0x7f0801ec;

  public static final int selector_guest_login_button_background = 0x7f0801ed;

  public static final int selector_login_btn = 0x7f0801ee;

  public static final int selector_login_button_background = 0x7f0801ef;

  public static final int selector_login_button_textcolor = 0x7f0801f0;

  public static final int selector_login_password_switch = 0x7f0801f1;

  public static final int selector_main_tab_text = 0x7f0801f2;

  public static final int selector_marquee_transparent_background = 0x7f0801f3;

  public static final int selector_normal_register_btn = 0x7f0801f4;

  public static final int selector_register_edittext = 0x7f0801f5;

  public static final int selector_registry_button_background = 0x7f0801f6;

  public static final int selector_remember_switch_bg = 0x7f0801f7;

  public static final int selector_return_wish_switch_bg = 0x7f0801f8;

  public static final int selector_seek_sign_explain_tab = 0x7f0801f9;

  public static final int selector_sendrequest_button_background = 0x7f0801fa;

  public static final int selector_sendrequest_button_textcolor = 0x7f0801fb;

  public static final int selector_setting_account_text = 0x7f0801fc;

  public static final int selector_single_article_send_button = 0x7f0801fd;

  public static final int selector_toogle_background_yellow = 0x7f0801fe;

  public static final int selector_unfocus_button_background = 0x7f0801ff;

  /**
   * Entry 0x200 is exactly 2 * 256 = 512, where the middle hex digit of the entry rolls over.
   */
  public static final int selector_upload_btn = 0x7f080200;

  public static final int selector_verify_code_edittext = 0x7f080201;

  public static final int shake_phone = 0x7f080202;

  public static final int shape_account_login = 0x7f080203;

  public static final int shape_almanac_add_to_calendar = 0x7f080204;

  public static final int shape_bg_almanac_content = 0x7f080205;

  public static final int shape_bg_spinner = 0x7f080206;

  public static final int shape_bg_transparent_button = 0x7f080207;

  public static final int shape_blessing_ceremony_hint = 0x7f080208;

  public static final int shape_blessing_ceremony_join_button = 0x7f080209;

  public static final int shape_block_result_cancel_button_bg = 0x7f08020a;

  public static final int shape_block_result_confirm_button_bg = 0x7f08020b;

  public static final int shape_circle = 0x7f08020c;

  public static final int shape_edit_lamp_edittext_bg = 0x7f08020d;

  public static final int shape_edittext_cellphone_background = 0x7f08020e;

  public static final int shape_edittext_normal_background = 0x7f08020f;

  public static final int shape_fb_4dp = 0x7f080210;

  public static final int shape_fb_login_active_background = 0x7f080211;

  public static final int shape_fb_login_enable_background = 0x7f080212;

  public static final int shape_fb_login_unable_background = 0x7f080213;

  public static final int shape_forgotpassword_tabindicator = 0x7f080214;

  public static final int shape_forgotpassword_tablayout_border_background = 0x7f080215;

  public static final int shape_fortune_daily_label = 0x7f080216;

  public static final int shape_fortune_progress_bg = 0x7f080217;

  public static final int shape_fortune_tips = 0x7f080218;

  public static final int shape_fortune_user_head = 0x7f080219;

  public static final int shape_fortune_widget_progress_bg = 0x7f08021a;

  public static final int shape_forum_login_button = 0x7f08021b;

  public static final int shape_goto_page_button_active_background = 0x7f08021c;

  public static final int shape_goto_page_button_enable_background = 0x7f08021d;

  public static final int shape_grey_stroke_button = 0x7f08021e;

  public static final int shape_guest_button_active_background = 0x7f08021f;

  public static final int shape_guest_button_enable_background = 0x7f080220;

  public static final int shape_guest_button_unable_background = 0x7f080221;

  public static final int shape_head_image_bg = 0x7f080222;

  public static final int shape_hexagram_solid = 0x7f080223;

  public static final int shape_incense_stick_fever_button_bg = 0x7f080224;

  public static final int shape_incense_stick_fever_foot_bg = 0x7f080225;

  public static final int shape_incense_stick_first_use_btn = 0x7f080226;

  public static final int shape_incense_stick_hint_bg = 0x7f080227;

  public static final int shape_login_account_background = 0x7f080228;

  public static final int shape_login_button_active_background = 0x7f080229;

  public static final int shape_login_button_enable_background = 0x7f08022a;

  public static final int shape_login_button_unable_background = 0x7f08022b;

  public static final int shape_login_edittext_background = 0x7f08022c;

  public static final int shape_login_operation_area_background = 0x7f08022d;

  public static final int shape_login_page_background = 0x7f08022e;

  public static final int shape_lottery_blessing_number_fix_button_unactivated = 0x7f08022f;

  /**
   * Entry 0x230, decimal 560; the value is positive like every other here, since the top byte 0x7f
   * leaves the int sign bit clear.
   */
  public static final int shape_lottery_blessing_number_textview = 0x7f080230;

  public static final int shape_not_read = 0x7f080231;

  public static final int shape_notification_divider = 0x7f080232;

  public static final int shape_progress_bg = 0x7f080233;

  public static final int shape_rectangle_line_dash = 0x7f080234;

  public static final int shape_registry_button_active_background = 0x7f080235;

  public static final int shape_registry_button_enable_background = 0x7f080236;

  public static final int shape_seek_sign_explain_hint_bg = 0x7f080237;

  public static final int shape_seek_sign_explain_progress_bg = 0x7f080238;

  public static final int shape_seek_sign_explain_title = 0x7f080239;

  public static final int shape_seek_sign_result_button_bg = 0x7f08023a;

  public static final int shape_send_request_button_active_background = 0x7f08023b;

  public static final int shape_send_request_button_enable_background = 0x7f08023c;

  public static final int shape_send_request_button_unable_background = 0x7f08023d;

  public static final int shape_skeleton = 0x7f08023e;

  public static final int shape_switch_yellow = 0x7f08023f;

  public static final int shape_switch_yellow_larger = 0x7f080240;

  public static final int shape_un_focus_button_active_background = 0x7f080241;

  public static final int shape_un_focus_button_enable_background = 0x7f080242;

  public static final int shape_user_head_bg = 0x7f080243;

  public static final int shape_widget_background = 0x7f080244;

  public static final int shape_widget_empty_progressbar = 0x7f080245;

  public static final int shape_widget_title_bg = 0x7f080246;

  public static final int shape_wish_button_bg = 0x7f080247;

  public static final int shape_yellow_fill_button = 0x7f080248;

  public static final int sign_poem = 0x7f080249;

  public static final int support_donate = 0x7f08024a;

  /**
   * Entry 0x24b, decimal 587; its name reads like a test, but it is a public constant like all the
   * others.
   */
  public static final int test_level_drawable = 0x7f08024b;

  public static final int toast_search = 0x7f08024c;

  public static final int tooltip_frame_dark = 0x7f08024d;

  public static final int tooltip_frame_light = 0x7f08024e;

  /**
   * Entry 0x24f, decimal 591, opening the run of ucrop_ names that ends at 0x261, decimal 609.
   */
  public static final int ucrop_crop = 0x7f08024f;

  public static final int ucrop_ic_angle = 0x7f080250;

  public static final int ucrop_ic_crop = 0x7f080251;

  public static final int ucrop_ic_crop_unselected = 0x7f080252;

  public static final int ucrop_ic_cross = 0x7f080253;

  public static final int ucrop_ic_done = 0x7f080254;

  public static final int ucrop_ic_next = 0x7f080255;

  public static final int ucrop_ic_reset = 0x7f080256;

  public static final int ucrop_ic_rotate = 0x7f080257;

  public static final int ucrop_ic_rotate_unselected = 0x7f080258;

  public static final int ucrop_ic_scale = 0x7f080259;

  public static final int ucrop_ic_scale_unselected = 0x7f08025a;

  public static final int ucrop_rotate = 0x7f08025b;

  public static final int ucrop_scale = 0x7f08025c;

  public static final int ucrop_shadow_upside = 0x7f08025d;

  public static final int ucrop_vector_ic_crop = 0x7f08025e;

  public static final int ucrop_vector_loader = 0x7f08025f;

  public static final int ucrop_vector_loader_animated = 0x7f080260;

  public static final int ucrop_wrapper_controls_shape = 0x7f080261;

  public static final int vector_ic_btn_icon_search = 0x7f080262;

  public static final int vector_ic_icon_down_arrow = 0x7f080263;

  public static final int vector_ic_icon_time_active = 0x7f080264;

  public static final int vector_ic_pic_search_no_results = 0x7f080265;

  /**
   * Entry 0x266, decimal 614; the visit_bind_ prefix gives these names ids of their own, separate
   * from the similarly named fields higher up.
   */
  public static final int visit_bind_selector_sendrequest_button_background = 0x7f080266;

  public static final int visit_bind_selector_sendrequest_button_textcolor = 0x7f080267;

  public static final int visit_bind_shape_edittext_cellphone_background = 0x7f080268;

  public static final int visit_bind_shape_edittext_normal_background = 0x7f080269;

  public static final int visit_bind_shape_send_request_button_active_background = 0x7f08026a;

  public static final int visit_bind_shape_send_request_button_enable_background = 0x7f08026b;

  public static final int visit_bind_shape_send_request_button_unable_background = 0x7f08026c;

  /**
   * Entry 0x26d, decimal 621, the next to last id.
   */
  public static final int wish_card_1 = 0x7f08026d;

  /**
   * Entry 0x26e is 512 + 96 + 14 = 622, the highest here; with 42 as the lowest, the range holds
   * 622 - 42 + 1 = 581 values, one for each field. No field here equals 0, because the package
   * byte is 0x7f.
   */
  public static final int worship_bg = 0x7f08026e;

  /**
   * Being private, this is the only constructor, so code outside the class can't create an
   * instance; all members are static, so an instance would hold nothing anyway.
   */
  private R$drawable() {}
}
