/*
 * Gives each string resource of the app a named int constant, so code can ask Android's resource
 * system for text by writing R$string.cancel instead of a raw number. The class holds 1071 public
 * static final int fields and a private constructor, with no state that changes and no order of
 * calls to keep. Values run from 0x7f130000 to 0x7f13042e and rise by exactly one from each field
 * to the next, so a field's low 16 bits equal its position in this list. Callers pass one of these
 * ints to a lookup such as Context.getString(int), which returns the text for the current locale
 * and configuration.
 */
package com.privovio.godofwealth;

/**
 * Final and holding only static members, the class is a namespace for constants and is never
 * subclassed. Each value splits into three parts: the top byte 0x7f, the second byte 0x13 shared
 * by every field here, and a 16-bit entry index. Example: cancel is 0x7f130059; masking with
 * 0xffff leaves 0x59, which is 89, and cancel is the field at position 89 counting from zero at
 * AdAppId. The shared 0x7f13 prefix is why all the values look alike and differ only in their last
 * digits.
 */
public final class R$string {
  /**
   * Index 0. Its name differs from appId (0x7f130032, index 50) only in spelling and case, but the
   * two are separate IDs for separate strings. A lookup matches the int exactly, so passing one
   * where the other was meant returns the wrong text with no error. Android treats resource ID 0
   * as meaning no resource, and no field here has that value, so code that stores one of these IDs
   * can use 0 to mean none.
   */
  public static final int AdAppId = 0x7f130000;

  /**
   * Every field is a compile-time constant, so javac copies the number into each class that reads
   * it rather than reading this field at run time. A class built against one set of values keeps
   * those numbers until it is recompiled, so these constants and the app's compiled resource table
   * must come from the same build; if they drift apart, getString returns some other string or
   * throws Resources.NotFoundException. This field is index 1.
   */
  public static final int __day = 0x7f130001;

  /**
   * Starts a run of 27 fields sharing the abc_ prefix, indices 2 through 28 (0x02 to 0x1c, ending
   * at abc_toolbar_collapse_description). The IDs follow the order of this list, not any grouping
   * by feature, so a shared prefix only tells which fields sit together here; code should name
   * each field it needs rather than step from one ID to the next.
   */
  public static final int abc_action_bar_home_description = 0x7f130002;

  public static final int abc_action_bar_up_description = 0x7f130003;

  public static final int abc_action_menu_overflow_description = 0x7f130004;

  public static final int abc_action_mode_done = 0x7f130005;

  public static final int abc_activity_chooser_view_see_all = 0x7f130006;

  public static final int abc_activitychooserview_choose_application = 0x7f130007;

  public static final int abc_capital_off = 0x7f130008;

  public static final int abc_capital_on = 0x7f130009;

  public static final int abc_menu_alt_shortcut_label = 0x7f13000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f13000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f13000c;

  public static final int abc_menu_enter_shortcut_label = 0x7f13000d;

  public static final int abc_menu_function_shortcut_label = 0x7f13000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f13000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f130010;

  public static final int abc_menu_space_shortcut_label = 0x7f130011;

  public static final int abc_menu_sym_shortcut_label = 0x7f130012;

  public static final int abc_prepend_shortcut_label = 0x7f130013;

  public static final int abc_search_hint = 0x7f130014;

  public static final int abc_searchview_description_clear = 0x7f130015;

  public static final int abc_searchview_description_query = 0x7f130016;

  public static final int abc_searchview_description_search = 0x7f130017;

  public static final int abc_searchview_description_submit = 0x7f130018;

  public static final int abc_searchview_description_voice = 0x7f130019;

  public static final int abc_shareactionprovider_share_with = 0x7f13001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f13001b;

  public static final int abc_toolbar_collapse_description = 0x7f13001c;

  /**
   * A string can also be found by name at run time: Resources.getIdentifier("about_god", "string",
   * packageName) returns the same number as this field, 0x7f13001d (index 29), and returns 0 for
   * an unknown name. That route is slower and escapes compile-time checks, so a renamed resource
   * fails only when the line runs, whereas a renamed field here stops the build at once.
   */
  public static final int about_god = 0x7f13001d;

  public static final int about_god_content = 0x7f13001e;

  public static final int about_us = 0x7f13001f;

  /**
   * account through account_setting take indices 32 to 36 (0x20 to 0x24). One ID can yield
   * different text per locale or configuration, since Android chooses among alternative values of
   * a resource at lookup time; code that compares returned strings, rather than IDs, can therefore
   * behave differently on a device set to another language.
   */
  public static final int account = 0x7f130020;

  public static final int account_has_exist = 0x7f130021;

  public static final int account_not_exist = 0x7f130022;

  public static final int account_not_verify = 0x7f130023;

  public static final int account_setting = 0x7f130024;

  public static final int add_to_calendar = 0x7f130025;

  public static final int address = 0x7f130026;

  public static final int advertisement_hint = 0x7f130027;

  public static final int agree = 0x7f130028;

  public static final int all_commend = 0x7f130029;

  public static final int almanac = 0x7f13002a;

  public static final int already_love_icon_textView = 0x7f13002b;

  public static final int already_read_message = 0x7f13002c;

  public static final int already_vip_member = 0x7f13002d;

  /**
   * Index 46 (0x2e), with the next field at 47 (0x2f). Resource names are case-sensitive, so the
   * field must be written exactly as spelled here, and getIdentifier with the name in a different
   * case returns 0 instead of this ID.
   */
  public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL = 0x7f13002e;

  public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 0x7f13002f;

  public static final int androidx_startup = 0x7f130030;

  public static final int animation_text = 0x7f130031;

  public static final int appId = 0x7f130032;

  public static final int app_cupid = 0x7f130033;

  public static final int app_myestate = 0x7f130034;

  /**
   * app_name is index 53 (0x35), among app_cupid, app_myestate, app_notification and app_rent at
   * 51 to 55. Only the int is kept in this class; the text itself lives in the resource table, so
   * changing what a user sees means editing the resource value, and this field stays the same as
   * long as the name does.
   */
  public static final int app_name = 0x7f130035;

  public static final int app_notification = 0x7f130036;

  public static final int app_rent = 0x7f130037;

  public static final int appbar_scrolling_view_behavior = 0x7f130038;

  public static final int appropriate = 0x7f130039;

  public static final int article_upload_success = 0x7f13003a;

  public static final int avoid = 0x7f13003b;

  public static final int back_to_blessing_result = 0x7f13003c;

  public static final int back_to_worship = 0x7f13003d;

  public static final int bad___ = 0x7f13003e;

  /**
   * Fields with related names can sit far apart because placement follows the list:
   * already_vip_member is index 45 (0x2d), become_vip_member 63 (0x3f), free_member 279 (0x117),
   * vip_count 893 (0x37d) and vip_member 894 (0x37e). The distance between two IDs therefore says
   * nothing about how their strings relate.
   */
  public static final int become_vip_member = 0x7f13003f;

  public static final int birthday_date = 0x7f130040;

  public static final int birthday_time = 0x7f130041;

  /**
   * The three step fields take consecutive indices 66, 67 and 68 (0x42 to 0x44), with
   * blessing_ceremony_title at 69. Computing the second step's ID as first_step + 1 holds only for
   * this exact list; in a list numbered like this one, a single entry added ahead of them moves
   * every later index by one, so code should refer to each field by name.
   */
  public static final int blessing_ceremony_first_step = 0x7f130042;

  public static final int blessing_ceremony_second_step = 0x7f130043;

  public static final int blessing_ceremony_third_step = 0x7f130044;

  public static final int blessing_ceremony_title = 0x7f130045;

  public static final int blessing_content_hint = 0x7f130046;

  public static final int blessing_lucky_number = 0x7f130047;

  public static final int blessing_result_info = 0x7f130048;

  /**
   * block_bad, block_good and block_tie are indices 73, 74 and 75 (0x49 to 0x4b). When code picks
   * one of several strings from a computed result, a switch or map from that result to these named
   * fields keeps working if the numbers move, whereas a table of raw numbers copied from here does
   * not.
   */
  public static final int block_bad = 0x7f130049;

  public static final int block_good = 0x7f13004a;

  public static final int block_tie = 0x7f13004b;

  public static final int bottom_sheet_behavior = 0x7f13004c;

  public static final int bottomsheet_action_collapse = 0x7f13004d;

  public static final int bottomsheet_action_expand = 0x7f13004e;

  public static final int bottomsheet_action_expand_halfway = 0x7f13004f;

  public static final int bottomsheet_drag_handle_clicked = 0x7f130050;

  public static final int bottomsheet_drag_handle_content_description = 0x7f130051;

  /**
   * Seven call_notification_ fields run from index 82 to 88 (0x52 to 0x58). They share the 0x7f13
   * prefix with every other entry, so an ID alone does not show whether the app defined a string
   * itself or took it in with a library.
   */
  public static final int call_notification_answer_action = 0x7f130052;

  public static final int call_notification_answer_video_action = 0x7f130053;

  public static final int call_notification_decline_action = 0x7f130054;

  public static final int call_notification_hang_up_action = 0x7f130055;

  public static final int call_notification_incoming_text = 0x7f130056;

  public static final int call_notification_ongoing_text = 0x7f130057;

  public static final int call_notification_screening_text = 0x7f130058;

  public static final int cancel = 0x7f130059;

  public static final int cancel_message = 0x7f13005a;

  public static final int cancel_to_set_wallpaper = 0x7f13005b;

  public static final int card_content_descriptor = 0x7f13005c;

  public static final int career = 0x7f13005d;

  public static final int cell_phone = 0x7f13005e;

  public static final int ceremony_wish_login_agree = 0x7f13005f;

  public static final int ceremony_wish_login_hint = 0x7f130060;

  public static final int ceremony_wish_login_not_agree = 0x7f130061;

  public static final int change_way = 0x7f130062;

  /**
   * Indices 99 to 101 (0x63 to 0x65). Whether a string takes format arguments is set by its text
   * in the resources, not by anything in this class. getString(int, Object...) formats with
   * java.util.Formatter rules: extra arguments are ignored, but fewer arguments than the text has
   * placeholders makes the call throw.
   */
  public static final int character_counter_content_description = 0x7f130063;

  public static final int character_counter_overflowed_content_description = 0x7f130064;

  public static final int character_counter_pattern = 0x7f130065;

  public static final int check = 0x7f130066;

  public static final int check_function = 0x7f130067;

  public static final int check_tutorial = 0x7f130068;

  public static final int choose_new_numbers_hint = 0x7f130069;

  public static final int choose_private_hint = 0x7f13006a;

  public static final int choose_public_hint = 0x7f13006b;

  public static final int choosing_number_hint = 0x7f13006c;

  public static final int clear_text_end_icon_content_description = 0x7f13006d;

  public static final int click_to_open_filter = 0x7f13006e;

  public static final int close = 0x7f13006f;

  /**
   * cm_server_url (index 112, 0x70) and cmoney_login_button (113, 0x71) hold only IDs; whatever
   * the strings contain is read from resources at run time. Editing that content needs no change
   * here while the resource names stay the same.
   */
  public static final int cm_server_url = 0x7f130070;

  public static final int cmoney_login_button = 0x7f130071;

  public static final int com_crashlytics_android_build_id = 0x7f130072;

  /**
   * Opens a run of 23 com_facebook_ fields at indices 115 to 137 (0x73 to 0x89). All names and IDs
   * come from one merged table, so when two sources define a string with the same name there is
   * still only one field and one ID, and only one of the texts is returned for it.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f130073;

  public static final int com_facebook_image_download_unknown_error = 0x7f130074;

  public static final int com_facebook_internet_permission_error_message = 0x7f130075;

  public static final int com_facebook_internet_permission_error_title = 0x7f130076;

  public static final int com_facebook_like_button_liked = 0x7f130077;

  public static final int com_facebook_like_button_not_liked = 0x7f130078;

  public static final int com_facebook_loading = 0x7f130079;

  public static final int com_facebook_loginview_cancel_action = 0x7f13007a;

  public static final int com_facebook_loginview_log_in_button = 0x7f13007b;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f13007c;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f13007d;

  public static final int com_facebook_loginview_log_out_action = 0x7f13007e;

  public static final int com_facebook_loginview_log_out_button = 0x7f13007f;

  public static final int com_facebook_loginview_logged_in_as = 0x7f130080;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f130081;

  public static final int com_facebook_send_button_text = 0x7f130082;

  public static final int com_facebook_share_button_text = 0x7f130083;

  public static final int com_facebook_smart_device_instructions = 0x7f130084;

  public static final int com_facebook_smart_device_instructions_or = 0x7f130085;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f130086;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f130087;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f130088;

  public static final int com_facebook_tooltip_default = 0x7f130089;

  public static final int commend_population = 0x7f13008a;

  public static final int comment_content1 = 0x7f13008b;

  public static final int comment_content2 = 0x7f13008c;

  public static final int comment_content3 = 0x7f13008d;

  public static final int comment_icon_textView = 0x7f13008e;

  /**
   * Fifteen common_google_play_services_ fields take indices 143 to 157 (0x8f to 0x9d), followed
   * by common_open_on_phone at 158 and the two common_signin_button_ fields at 159 and 160 (0xa0).
   * Referring to these by field rather than by number lets the compiler catch a mistyped name,
   * while a mistyped hex value compiles and fails only when the lookup runs.
   */
  public static final int common_google_play_services_enable_button = 0x7f13008f;

  public static final int common_google_play_services_enable_text = 0x7f130090;

  public static final int common_google_play_services_enable_title = 0x7f130091;

  public static final int common_google_play_services_install_button = 0x7f130092;

  public static final int common_google_play_services_install_text = 0x7f130093;

  public static final int common_google_play_services_install_title = 0x7f130094;

  public static final int common_google_play_services_notification_channel_name = 0x7f130095;

  public static final int common_google_play_services_notification_ticker = 0x7f130096;

  public static final int common_google_play_services_unknown_issue = 0x7f130097;

  public static final int common_google_play_services_unsupported_text = 0x7f130098;

  public static final int common_google_play_services_update_button = 0x7f130099;

  public static final int common_google_play_services_update_text = 0x7f13009a;

  public static final int common_google_play_services_update_title = 0x7f13009b;

  public static final int common_google_play_services_updating_text = 0x7f13009c;

  public static final int common_google_play_services_wear_update_text = 0x7f13009d;

  public static final int common_open_on_phone = 0x7f13009e;

  public static final int common_signin_button_text = 0x7f13009f;

  public static final int common_signin_button_text_long = 0x7f1300a0;

  public static final int complete = 0x7f1300a1;

  public static final int confirm = 0x7f1300a2;

  public static final int confirm_message = 0x7f1300a3;

  public static final int confirm_password_again = 0x7f1300a4;

  public static final int confirm_return_a_wish = 0x7f1300a5;

  public static final int connect_custom_service = 0x7f1300a6;

  /**
   * Index 167 (0xa7). Toast.makeText, TextView.setText and the AlertDialog.Builder setters each
   * have an int overload that resolves an ID like this one themselves, so callers need not call
   * getString first. Those overloads treat any int as an ID: passing a counter or other number
   * where a resource ID belongs compiles and then throws Resources.NotFoundException.
   */
  public static final int copy_toast_msg = 0x7f1300a7;

  public static final int copyright_policy = 0x7f1300a8;

  public static final int copyright_policy_link = 0x7f1300a9;

  public static final int county = 0x7f1300aa;

  public static final int current_continuous_tie_block_count = 0x7f1300ab;

  public static final int customer_email = 0x7f1300ac;

  public static final int customer_service_email = 0x7f1300ad;

  public static final int cv_app_name = 0x7f1300ae;

  public static final int daily_fortune = 0x7f1300af;

  public static final int dash = 0x7f1300b0;

  public static final int date_range = 0x7f1300b1;

  /**
   * A name ending in _id, like incense_stick_notification_id at index 318, still denotes a string
   * resource. This field's value, 0x7f1300b2 (index 178), is the resource ID; the text that the
   * name calls an id is what getString returns for it, and passing the int where that text is
   * wanted hands over the wrong value.
   */
  public static final int default_notification_channel_id = 0x7f1300b2;

  public static final int default_notification_channel_message = 0x7f1300b3;

  public static final int default_web_client_id = 0x7f1300b4;

  /**
   * delete_article_ fields use indices 181 to 183 (0xb5 to 0xb7) and delete_reply_ fields 184 to
   * 186 (0xb8 to 0xba), each set listed as button, content, title. All values are plain ints, so
   * the compiler cannot stop a string ID being passed where a layout or drawable ID is expected;
   * such a call compiles and fails, or shows the wrong thing, only at run time.
   */
  public static final int delete_article_button = 0x7f1300b5;

  public static final int delete_article_content = 0x7f1300b6;

  public static final int delete_article_title = 0x7f1300b7;

  public static final int delete_reply_button = 0x7f1300b8;

  public static final int delete_reply_content = 0x7f1300b9;

  public static final int delete_reply_title = 0x7f1300ba;

  public static final int devotion_intro_hint = 0x7f1300bb;

  /**
   * page1 and page2 sit at 188 and 189 (0xbc and 0xbd), followed by three dialog_forget_password_
   * fields at 190 to 192. AlertDialog.Builder has int overloads of setTitle, setMessage and the
   * button setters that take such IDs directly and resolve them through the builder's Context when
   * called.
   */
  public static final int dialog_divination_block_first_use_page1_message = 0x7f1300bc;

  public static final int dialog_divination_block_first_use_page2_message = 0x7f1300bd;

  public static final int dialog_forget_password_content = 0x7f1300be;

  public static final int dialog_forget_password_hint = 0x7f1300bf;

  public static final int dialog_forget_password_title = 0x7f1300c0;

  public static final int divination = 0x7f1300c1;

  public static final int divination_again = 0x7f1300c2;

  public static final int divination_block_free_trial_message = 0x7f1300c3;

  public static final int divination_block_free_trial_title = 0x7f1300c4;

  public static final int divination_block_title = 0x7f1300c5;

  public static final int divination_content = 0x7f1300c6;

  public static final int divination_sub_content = 0x7f1300c7;

  public static final int do_modification = 0x7f1300c8;

  public static final int dollar = 0x7f1300c9;

  public static final int donate_explain_support = 0x7f1300ca;

  public static final int done_button = 0x7f1300cb;

  public static final int edit = 0x7f1300cc;

  public static final int edit_article_hint = 0x7f1300cd;

  public static final int edit_god_light_up_data = 0x7f1300ce;

  public static final int edit_save = 0x7f1300cf;

  public static final int ellipsis_text = 0x7f1300d0;

  public static final int email = 0x7f1300d1;

  public static final int email_register_account_hint = 0x7f1300d2;

  public static final int empty_article_hint_textView = 0x7f1300d3;

  public static final int empty_fortune_data_textView = 0x7f1300d4;

  public static final int error_a11y_label = 0x7f1300d5;

  public static final int error_icon_content_description = 0x7f1300d6;

  public static final int example_birthday_date = 0x7f1300d7;

  public static final int explain = 0x7f1300d8;

  public static final int explain_sign = 0x7f1300d9;

  public static final int explain_sign_seek = 0x7f1300da;

  public static final int exposed_dropdown_menu_content_description = 0x7f1300db;

  public static final int fab_transformation_scrim_behavior = 0x7f1300dc;

  public static final int fab_transformation_sheet_behavior = 0x7f1300dd;

  /**
   * facebook_app_id (index 222, 0xde) and facebook_client_token (223, 0xdf) are the IDs of these
   * strings, not their text. No value here should be written to saved data or sent off the device,
   * because a build with resources added or removed can renumber them; a stored name, resolved
   * with getIdentifier, survives that.
   */
  public static final int facebook_app_id = 0x7f1300de;

  public static final int facebook_client_token = 0x7f1300df;

  public static final int fallback_menu_item_copy_link = 0x7f1300e0;

  public static final int fallback_menu_item_open_in_browser = 0x7f1300e1;

  public static final int fallback_menu_item_share_link = 0x7f1300e2;

  public static final int fb_login = 0x7f1300e3;

  public static final int fb_login_protocol_scheme = 0x7f1300e4;

  public static final int fb_register = 0x7f1300e5;

  public static final int fcm_fallback_notification_channel_label = 0x7f1300e6;

  public static final int fever_dialog_mail = 0x7f1300e7;

  public static final int fever_dialog_rating = 0x7f1300e8;

  public static final int fever_dialog_reject = 0x7f1300e9;

  public static final int find_a_good_day = 0x7f1300ea;

  public static final int find_wish = 0x7f1300eb;

  /**
   * Names that read as service settings are scattered by spelling rather than kept together:
   * default_web_client_id is index 180, firebase_database_url 236 (0xec), gcm_defaultSenderId 283
   * (0x11b), google_api_key through google_storage_bucket 295 to 298 (0x127 to 0x12a), and
   * project_id 734 (0x2de). A search for one of them should go by name across the whole list.
   */
  public static final int firebase_database_url = 0x7f1300ec;

  public static final int focal_point = 0x7f1300ed;

  public static final int forget_password = 0x7f1300ee;

  public static final int forget_password_format_error = 0x7f1300ef;

  /**
   * Starts 33 fortune_ fields at indices 240 to 272 (0xf0 to 0x110), the longest prefix run in the
   * first half of the list.
   */
  public static final int fortune = 0x7f1300f0;

  public static final int fortune_alert_login_message = 0x7f1300f1;

  public static final int fortune_alert_login_negative_btn = 0x7f1300f2;

  public static final int fortune_alert_login_positive_btn = 0x7f1300f3;

  public static final int fortune_alert_verify_message = 0x7f1300f4;

  public static final int fortune_alert_verify_negative_btn = 0x7f1300f5;

  public static final int fortune_alert_verify_positive_btn = 0x7f1300f6;

  public static final int fortune_alert_verify_title = 0x7f1300f7;

  public static final int fortune_content = 0x7f1300f8;

  public static final int fortune_content_analytic_label = 0x7f1300f9;

  public static final int fortune_content_analytic_love_label = 0x7f1300fa;

  public static final int fortune_content_analytic_money_label = 0x7f1300fb;

  public static final int fortune_content_analytic_work_label = 0x7f1300fc;

  public static final int fortune_content_customer = 0x7f1300fd;

  public static final int fortune_content_general_label = 0x7f1300fe;

  /**
   * The index reaches 0xff (255) here, and the next field, fortune_content_money_title, is
   * 0x7f130100 (256). The entry index is the full low 16 bits: masking a value with 0xff instead
   * of 0xffff would turn money_title into 0 and make it collide with AdAppId, while 0xffff gives
   * 256 as expected.
   */
  public static final int fortune_content_love_title = 0x7f1300ff;

  public static final int fortune_content_money_title = 0x7f130100;

  public static final int fortune_content_quotations_label = 0x7f130101;

  public static final int fortune_content_unlock = 0x7f130102;

  public static final int fortune_content_work_title = 0x7f130103;

  public static final int fortune_luck_color = 0x7f130104;

  public static final int fortune_luck_number = 0x7f130105;

  public static final int fortune_luck_position = 0x7f130106;

  public static final int fortune_not_updated = 0x7f130107;

  public static final int fortune_note_button = 0x7f130108;

  public static final int fortune_note_button_link = 0x7f130109;

  public static final int fortune_note_label = 0x7f13010a;

  public static final int fortune_share_today_content = 0x7f13010b;

  public static final int fortune_share_tomorrow_content = 0x7f13010c;

  public static final int fortune_tip = 0x7f13010d;

  public static final int fortune_today_tips = 0x7f13010e;

  public static final int fortune_widget_sub_title = 0x7f13010f;

  public static final int fortune_widget_title = 0x7f130110;

  public static final int forum = 0x7f130111;

  public static final int forum_alert_login_hint = 0x7f130112;

  public static final int forum_latest_sort_bottom_text = 0x7f130113;

  public static final int forum_page = 0x7f130114;

  public static final int forum_please_login_message = 0x7f130115;

  public static final int forum_popular_sort_bottom_text = 0x7f130116;

  public static final int free_member = 0x7f130117;

  /**
   * Weekday names follow the list, not the week: mon is index 584 (0x248), tue 872 (0x368), wed
   * 1039 (0x40f), thu 865 (0x361), fri 280 (0x118), sat 778 (0x30a) and sun 856 (0x358). Code that
   * needs the day strings in order must list the seven fields in that order; adding 1 to mon's ID
   * lands on money_icon.
   */
  public static final int fri = 0x7f130118;

  public static final int from_oldest = 0x7f130119;

  public static final int from_recently = 0x7f13011a;

  public static final int gcm_defaultSenderId = 0x7f13011b;

  public static final int give_up_modification_message = 0x7f13011c;

  public static final int give_up_wish = 0x7f13011d;

  public static final int give_up_wish_alert = 0x7f13011e;

  public static final int go = 0x7f13011f;

  public static final int go_to_forum = 0x7f130120;

  public static final int go_to_forum_hint_content = 0x7f130121;

  public static final int go_to_forum_hint_title = 0x7f130122;

  public static final int go_to_light_up = 0x7f130123;

  public static final int go_to_light_up_and_donate = 0x7f130124;

  public static final int god_light_up_data = 0x7f130125;

  public static final int god_room = 0x7f130126;

  public static final int google_api_key = 0x7f130127;

  public static final int google_app_id = 0x7f130128;

  public static final int google_crash_reporting_api_key = 0x7f130129;

  public static final int google_storage_bucket = 0x7f13012a;

  public static final int guatou_story = 0x7f13012b;

  public static final int handling = 0x7f13012c;

  public static final int has_complete_incense_stick = 0x7f13012d;

  public static final int has_donated_amount = 0x7f13012e;

  public static final int health = 0x7f13012f;

  /**
   * Index 304 (0x130). Resolving any ID here needs a Context: inside a Fragment, getString works
   * only while the Fragment is attached and otherwise throws IllegalStateException, so a callback
   * that can run after detach must check attachment or resolve its text earlier.
   */
  public static final int hello_blank_fragment = 0x7f130130;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130131;

  public static final int hope_money_text = 0x7f130132;

  public static final int hope_well_text = 0x7f130133;

  public static final int hope_work_text = 0x7f130134;

  public static final int i_do_not_divination = 0x7f130135;

  public static final int i_do_not_seek_sign = 0x7f130136;

  public static final int i_know = 0x7f130137;

  public static final int icon_content_description = 0x7f130138;

  /**
   * incense_ fields take indices 313 to 319 (0x139 to 0x13f). An ID held for later display stays a
   * bare int until resolved, and the text it yields depends on the Context used at that moment, so
   * resolving through an application Context and through an Activity with its own configuration
   * can give different strings.
   */
  public static final int incense_burning_hint = 0x7f130139;

  public static final int incense_burning_notification_message = 0x7f13013a;

  public static final int incense_stick = 0x7f13013b;

  public static final int incense_stick_content = 0x7f13013c;

  public static final int incense_stick_first_use_message = 0x7f13013d;

  public static final int incense_stick_notification_id = 0x7f13013e;

  public static final int incense_stick_notification_message = 0x7f13013f;

  public static final int input_data = 0x7f130140;

  public static final int instructions = 0x7f130141;

  public static final int instructions_select_number = 0x7f130142;

  public static final int instructions_select_number_content = 0x7f130143;

  public static final int instructions_view_popularity = 0x7f130144;

  public static final int instructions_view_popularity_content = 0x7f130145;

  public static final int is_blessing_hint = 0x7f130146;

  public static final int item_view_role_description = 0x7f130147;

  public static final int keeping_wish = 0x7f130148;

  public static final int latest_sort = 0x7f130149;

  public static final int latest_sort_announcement = 0x7f13014a;

  /**
   * light_up and the twelve fields after it that start with light_up_ take indices 331 to 343
   * (0x14b to 0x157); six light_up_format_error_ entries among them sit at 334 to 339 (0x14e to
   * 0x153), listed as address, birthday message, birthday title, name, time, zodiac.
   */
  public static final int light_up = 0x7f13014b;

  public static final int light_up_believers = 0x7f13014c;

  public static final int light_up_content = 0x7f13014d;

  public static final int light_up_format_error_address_title = 0x7f13014e;

  public static final int light_up_format_error_birthday_message = 0x7f13014f;

  public static final int light_up_format_error_birthday_title = 0x7f130150;

  public static final int light_up_format_error_name_title = 0x7f130151;

  public static final int light_up_format_error_time_title = 0x7f130152;

  public static final int light_up_format_error_zodiac_title = 0x7f130153;

  public static final int light_up_ninety_dollars_for_month = 0x7f130154;

  public static final int light_up_notification_body = 0x7f130155;

  public static final int light_up_notification_title = 0x7f130156;

  public static final int light_up_please_login_message = 0x7f130157;

  public static final int like_population = 0x7f130158;

  public static final int loading = 0x7f130159;

  /**
   * Login-related text is kept under three different prefixes: login_ fields at 346 to 350 plus
   * login_password_hint at 373, login_library_ fields at 351 to 372 (0x15f to 0x174), and
   * loginlibrary_ fields at 374 to 519. They are separate resources; login_library_dialog_cancel
   * (0x7f130166) has no loginlibrary_ twin, so a name built at run time by joining a prefix to a
   * suffix will not be found in every family.
   */
  public static final int login_account_hint = 0x7f13015a;

  public static final int login_error = 0x7f13015b;

  public static final int login_format_error = 0x7f13015c;

  public static final int login_in = 0x7f13015d;

  public static final int login_in_and_build_fate_with_god = 0x7f13015e;

  public static final int login_library_account_email_hint = 0x7f13015f;

  public static final int login_library_already_has_account_click_to_login_template = 0x7f130160;

  public static final int login_library_back_to_login_page = 0x7f130161;

  public static final int login_library_bind = 0x7f130162;

  public static final int login_library_captcha_verify_failed = 0x7f130163;

  public static final int login_library_cellphone_register = 0x7f130164;

  public static final int login_library_click_to_login = 0x7f130165;

  public static final int login_library_dialog_cancel = 0x7f130166;

  public static final int login_library_dialog_confirm = 0x7f130167;

  public static final int login_library_email_register = 0x7f130168;

  public static final int login_library_facebook = 0x7f130169;

  public static final int login_library_google = 0x7f13016a;

  public static final int login_library_input_captcha_hint = 0x7f13016b;

  public static final int login_library_member_bind_cellphone_title = 0x7f13016c;

  public static final int login_library_next_step = 0x7f13016d;

  public static final int login_library_or = 0x7f13016e;

  public static final int login_library_privacy_not_confirm = 0x7f13016f;

  public static final int login_library_reload_captcha = 0x7f130170;

  public static final int login_library_server_or_network_error = 0x7f130171;

  public static final int login_library_tos_and_privacy_bind_start_text = 0x7f130172;

  public static final int login_library_use_fb_sign_in = 0x7f130173;

  public static final int login_library_use_google_sign_in = 0x7f130174;

  public static final int login_password_hint = 0x7f130175;

  /**
   * Opens the largest prefix family here: 146 loginlibrary_ fields at indices 374 to 519 (0x176 to
   * 0x207). The visit_bind_ family further down has 132 fields, so the two do not pair one to one,
   * and code that switches between them has to pick each field by name.
   */
  public static final int loginlibrary_account_cellphone_error_info_text = 0x7f130176;

  public static final int loginlibrary_account_cellphone_hint = 0x7f130177;

  public static final int loginlibrary_account_email_errorInfo_text = 0x7f130178;

  public static final int loginlibrary_account_email_type_hint = 0x7f130179;

  public static final int loginlibrary_account_input_cellphone_info_text = 0x7f13017a;

  public static final int loginlibrary_account_input_email_info_text = 0x7f13017b;

  public static final int loginlibrary_account_is_not_existed = 0x7f13017c;

  public static final int loginlibrary_already_applied_title = 0x7f13017d;

  public static final int loginlibrary_already_registry_mail = 0x7f13017e;

  public static final int loginlibrary_already_registry_mobile = 0x7f13017f;

  public static final int loginlibrary_already_registry_text = 0x7f130180;

  public static final int loginlibrary_anonymous_login_fail = 0x7f130181;

  public static final int loginlibrary_appId_is_not_presence_text = 0x7f130182;

  public static final int loginlibrary_application_close_title = 0x7f130183;

  public static final int loginlibrary_arguments_is_wrong = 0x7f130184;

  public static final int loginlibrary_back_to_before_page_text = 0x7f130185;

  public static final int loginlibrary_cannot_get_register_info = 0x7f130186;

  public static final int loginlibrary_cellphone_has_register_not_verify_text = 0x7f130187;

  public static final int loginlibrary_cellphone_is_already_registry = 0x7f130188;

  public static final int loginlibrary_cellphone_registryPage_button_text = 0x7f130189;

  public static final int loginlibrary_cellphone_tabItem_tag = 0x7f13018a;

  public static final int loginlibrary_cellphone_tabItem_title = 0x7f13018b;

  public static final int loginlibrary_check_register_failed = 0x7f13018c;

  public static final int loginlibrary_create_member_failed_text = 0x7f13018d;

  public static final int loginlibrary_default_error = 0x7f13018e;

  public static final int loginlibrary_default_exception_text = 0x7f13018f;

  public static final int loginlibrary_dialog_continue = 0x7f130190;

  public static final int loginlibrary_dialog_continue_registry = 0x7f130191;

  public static final int loginlibrary_dialog_continue_verify = 0x7f130192;

  public static final int loginlibrary_dialog_give_up = 0x7f130193;

  public static final int loginlibrary_dialog_now_cancel = 0x7f130194;

  public static final int loginlibrary_dialog_wrong_email_please_re_enter = 0x7f130195;

  public static final int loginlibrary_email_registryPage_button_text = 0x7f130196;

  public static final int loginlibrary_email_tabItem_tag = 0x7f130197;

  public static final int loginlibrary_email_tabItem_title = 0x7f130198;

  public static final int loginlibrary_empty_string = 0x7f130199;

  public static final int loginlibrary_empty_title_string = 0x7f13019a;

  public static final int loginlibrary_facebook_email_not_get = 0x7f13019b;

  public static final int loginlibrary_facebook_login_failed = 0x7f13019c;

  public static final int loginlibrary_fb_login_button_text = 0x7f13019d;

  public static final int loginlibrary_fb_registry_button_text = 0x7f13019e;

  public static final int loginlibrary_first_in_has_account_text = 0x7f13019f;

  public static final int loginlibrary_flow_success_default = 0x7f1301a0;

  public static final int loginlibrary_forgotPassword_info_message_text = 0x7f1301a1;

  public static final int loginlibrary_forgotPassword_snedRequest_button_text = 0x7f1301a2;

  public static final int loginlibrary_forgotPassword_text = 0x7f1301a3;

  public static final int loginlibrary_forgotPassword_title_text = 0x7f1301a4;

  public static final int loginlibrary_forgot_password_cellphone_title = 0x7f1301a5;

  public static final int loginlibrary_forgot_password_email_title = 0x7f1301a6;

  public static final int loginlibrary_get_auth_failed_text = 0x7f1301a7;

  public static final int loginlibrary_get_follow_up_channel_text = 0x7f1301a8;

  public static final int loginlibrary_get_forgotPassword_link_cellphone_msg = 0x7f1301a9;

  public static final int loginlibrary_get_forgotPassword_link_email_msg = 0x7f1301aa;

  public static final int loginlibrary_get_forgotPassword_link_title = 0x7f1301ab;

  public static final int loginlibrary_get_login_account_failed_text = 0x7f1301ac;

  public static final int loginlibrary_get_member_data_failed = 0x7f1301ad;

  public static final int loginlibrary_get_member_profile_failed_text = 0x7f1301ae;

  public static final int loginlibrary_get_member_profile_mobile_login = 0x7f1301af;

  public static final int loginlibrary_give_up_registry_password_message = 0x7f1301b0;

  public static final int loginlibrary_give_up_registry_tip_message = 0x7f1301b1;

  public static final int loginlibrary_give_up_registry_title = 0x7f1301b2;

  public static final int loginlibrary_give_up_registry_verify_message = 0x7f1301b3;

  public static final int loginlibrary_give_up_verify_message = 0x7f1301b4;

  public static final int loginlibrary_give_up_verify_title = 0x7f1301b5;

  public static final int loginlibrary_goTo_registry_button_text = 0x7f1301b6;

  public static final int loginlibrary_guest_use_button_text = 0x7f1301b7;

  public static final int loginlibrary_incorrect_identity_recognition_text = 0x7f1301b8;

  public static final int loginlibrary_is_in_blackList_text = 0x7f1301b9;

  public static final int loginlibrary_login_account_editText_tag = 0x7f1301ba;

  public static final int loginlibrary_login_account_hint = 0x7f1301bb;

  public static final int loginlibrary_login_account_or_password_error_message = 0x7f1301bc;

  public static final int loginlibrary_login_button_text = 0x7f1301bd;

  public static final int loginlibrary_login_cancel_title = 0x7f1301be;

  public static final int loginlibrary_login_page_has_account_text = 0x7f1301bf;

  public static final int loginlibrary_login_password_editText_tag = 0x7f1301c0;

  public static final int loginlibrary_login_password_hint = 0x7f1301c1;

  public static final int loginlibrary_login_registering_error_message = 0x7f1301c2;

  public static final int loginlibrary_login_registry_button_text = 0x7f1301c3;

  public static final int loginlibrary_login_unexception_error_message = 0x7f1301c4;

  public static final int loginlibrary_member_not_existed = 0x7f1301c5;

  public static final int loginlibrary_member_not_existed_mobile_forgot = 0x7f1301c6;

  public static final int loginlibrary_member_not_existed_mobile_login = 0x7f1301c7;

  public static final int loginlibrary_network_error = 0x7f1301c8;

  public static final int loginlibrary_non_image_description = 0x7f1301c9;

  public static final int loginlibrary_operation_is_overTime_text = 0x7f1301ca;

  public static final int loginlibrary_operation_is_overtime_message = 0x7f1301cb;

  public static final int loginlibrary_other_registry_info_text = 0x7f1301cc;

  public static final int loginlibrary_password_again_error_info_text = 0x7f1301cd;

  public static final int loginlibrary_password_again_input_info_textView = 0x7f1301ce;

  public static final int loginlibrary_password_error_info_text = 0x7f1301cf;

  public static final int loginlibrary_password_input_info_text = 0x7f1301d0;

  public static final int loginlibrary_password_success_set = 0x7f1301d1;

  public static final int loginlibrary_privacy_license_text = 0x7f1301d2;

  public static final int loginlibrary_privacy_policy_url = 0x7f1301d3;

  public static final int loginlibrary_privacy_service_license_text = 0x7f1301d4;

  public static final int loginlibrary_privacy_web_page_title = 0x7f1301d5;

  public static final int loginlibrary_reSend_verifyCode_dialog_confirm = 0x7f1301d6;

  public static final int loginlibrary_reSend_verifyCode_text = 0x7f1301d7;

  public static final int loginlibrary_reSend_waitingTime_text = 0x7f1301d8;

  public static final int loginlibrary_read_sms_permission_message = 0x7f1301d9;

  public static final int loginlibrary_read_sms_permission_title = 0x7f1301da;

  public static final int loginlibrary_register_failed = 0x7f1301db;

  public static final int loginlibrary_registration_has_not_finish = 0x7f1301dc;

  public static final int loginlibrary_registry = 0x7f1301dd;

  public static final int loginlibrary_registry_cell_page_info = 0x7f1301de;

  public static final int loginlibrary_registry_cellphone_suggestion_word = 0x7f1301df;

  public static final int loginlibrary_registry_cellphone_title = 0x7f1301e0;

  public static final int loginlibrary_registry_email_success_title = 0x7f1301e1;

  public static final int loginlibrary_registry_email_page_info = 0x7f1301e2;

  public static final int loginlibrary_registry_email_success_text = 0x7f1301e3;

  public static final int loginlibrary_registry_email_title = 0x7f1301e4;

  public static final int loginlibrary_registry_get_verifyCode_failed_text = 0x7f1301e5;

  public static final int loginlibrary_registry_next_step_button_text = 0x7f1301e6;

  public static final int loginlibrary_registry_password_again_hint = 0x7f1301e7;

  public static final int loginlibrary_registry_password_hint = 0x7f1301e8;

  public static final int loginlibrary_registry_success_text = 0x7f1301e9;

  public static final int loginlibrary_registry_title_text = 0x7f1301ea;

  public static final int loginlibrary_remember_password_info_text = 0x7f1301eb;

  public static final int loginlibrary_reset_password = 0x7f1301ec;

  public static final int loginlibrary_reset_password_success_text = 0x7f1301ed;

  public static final int loginlibrary_send_letter_failed_text = 0x7f1301ee;

  public static final int loginlibrary_send_text = 0x7f1301ef;

  /**
   * This field (index 496, 0x1f0) and loginlibrary_server_release_default_url (499, 0x1f3) are two
   * separate strings. This class holds both IDs and chooses neither; which one applies is decided
   * wherever they are read.
   */
  public static final int loginlibrary_server_debug_default_url = 0x7f1301f0;

  public static final int loginlibrary_server_error = 0x7f1301f1;

  public static final int loginlibrary_server_error_mobile_login = 0x7f1301f2;

  public static final int loginlibrary_server_release_default_url = 0x7f1301f3;

  public static final int loginlibrary_service_is_not_init = 0x7f1301f4;

  public static final int loginlibrary_service_license_text = 0x7f1301f5;

  public static final int loginlibrary_service_policy_url = 0x7f1301f6;

  public static final int loginlibrary_service_privacy_and_text = 0x7f1301f7;

  public static final int loginlibrary_service_web_page_title = 0x7f1301f8;

  public static final int loginlibrary_sms_send_failed = 0x7f1301f9;

  public static final int loginlibrary_start_using_app = 0x7f1301fa;

  public static final int loginlibrary_unknown_host_error = 0x7f1301fb;

  public static final int loginlibrary_update_register_status_failed = 0x7f1301fc;

  public static final int loginlibrary_verify_cellphone_text = 0x7f1301fd;

  public static final int loginlibrary_verify_code_editInfo_textView = 0x7f1301fe;

  public static final int loginlibrary_verify_code_edit_hint_email = 0x7f1301ff;

  public static final int loginlibrary_verify_code_wrong = 0x7f130200;

  public static final int loginlibrary_verify_code_wrong_message = 0x7f130201;

  public static final int loginlibrary_verify_email_text = 0x7f130202;

  public static final int loginlibrary_verify_message_info_text = 0x7f130203;

  public static final int loginlibrary_verify_time_countDown_template = 0x7f130204;

  public static final int loginlibrary_wrong_account_password_input = 0x7f130205;

  public static final int loginlibrary_wrong_format_title = 0x7f130206;

  public static final int loginlibrary_wrong_password_input = 0x7f130207;

  public static final int lottery_selection_title = 0x7f130208;

  public static final int lottery_subtitle = 0x7f130209;

  public static final int lottery_title = 0x7f13020a;

  public static final int love = 0x7f13020b;

  public static final int love_icon_textView = 0x7f13020c;

  public static final int lunar_calendar = 0x7f13020d;

  /**
   * Sixteen m3_ fields take indices 526 to 541 (0x20e to 0x21d), just after lottery_, love and
   * lunar_calendar at 520 to 525. Whatever their text holds, each ID is the same kind of int and
   * resolves through the same calls as any other field.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f13020e;

  public static final int m3_ref_typeface_brand_medium = 0x7f13020f;

  public static final int m3_ref_typeface_brand_regular = 0x7f130210;

  public static final int m3_ref_typeface_plain_medium = 0x7f130211;

  public static final int m3_ref_typeface_plain_regular = 0x7f130212;

  public static final int m3_sys_motion_easing_emphasized = 0x7f130213;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130214;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130215;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130216;

  public static final int m3_sys_motion_easing_legacy = 0x7f130217;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130218;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130219;

  public static final int m3_sys_motion_easing_linear = 0x7f13021a;

  public static final int m3_sys_motion_easing_standard = 0x7f13021b;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f13021c;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f13021d;

  public static final int make_a_wish = 0x7f13021e;

  public static final int make_wish_about = 0x7f13021f;

  public static final int manage_space_no_data_toast = 0x7f130220;

  public static final int manage_space_not_supported_toast = 0x7f130221;

  public static final int marry = 0x7f130222;

  /**
   * Twenty-two material_ fields take indices 547 to 568 (0x223 to 0x238), followed by
   * max_population at 569 and maximum_range_is_six_month at 570.
   */
  public static final int material_clock_display_divider = 0x7f130223;

  public static final int material_clock_toggle_content_description = 0x7f130224;

  public static final int material_hour_24h_suffix = 0x7f130225;

  public static final int material_hour_selection = 0x7f130226;

  public static final int material_hour_suffix = 0x7f130227;

  public static final int material_minute_selection = 0x7f130228;

  public static final int material_minute_suffix = 0x7f130229;

  public static final int material_motion_easing_accelerated = 0x7f13022a;

  public static final int material_motion_easing_decelerated = 0x7f13022b;

  public static final int material_motion_easing_emphasized = 0x7f13022c;

  public static final int material_motion_easing_linear = 0x7f13022d;

  public static final int material_motion_easing_standard = 0x7f13022e;

  public static final int material_slider_range_end = 0x7f13022f;

  public static final int material_slider_range_start = 0x7f130230;

  public static final int material_slider_value = 0x7f130231;

  public static final int material_timepicker_am = 0x7f130232;

  public static final int material_timepicker_clock_mode_description = 0x7f130233;

  public static final int material_timepicker_hour = 0x7f130234;

  public static final int material_timepicker_minute = 0x7f130235;

  public static final int material_timepicker_pm = 0x7f130236;

  public static final int material_timepicker_select_time = 0x7f130237;

  public static final int material_timepicker_text_input_mode_description = 0x7f130238;

  public static final int max_population = 0x7f130239;

  public static final int maximum_range_is_six_month = 0x7f13023a;

  /**
   * member1, member2 and member3 are consecutive (571 to 573, 0x23b to 0x23d), as are
   * comment_content1 to 3 (139 to 141) and sub_comment_content1 to 3 (852 to 854). Numbered names
   * invite a loop over IDs; an array of the fields themselves, such as {member1, member2,
   * member3}, gives the loop its IDs without relying on their spacing.
   */
  public static final int member1 = 0x7f13023b;

  public static final int member2 = 0x7f13023c;

  public static final int member3 = 0x7f13023d;

  public static final int member_account = 0x7f13023e;

  public static final int member_avatar = 0x7f13023f;

  public static final int member_nickname = 0x7f130240;

  public static final int member_population = 0x7f130241;

  public static final int member_right_title = 0x7f130242;

  public static final int member_type = 0x7f130243;

  public static final int messenger_send_button_text = 0x7f130244;

  public static final int modal_content_descriptor = 0x7f130245;

  public static final int modal_inner_content_descriptor = 0x7f130246;

  public static final int modification_title = 0x7f130247;

  public static final int mon = 0x7f130248;

  public static final int money_icon = 0x7f130249;

  public static final int money_wish_type = 0x7f13024a;

  public static final int month = 0x7f13024b;

  public static final int most_general_used_event_for_quick_search = 0x7f13024c;

  /**
   * Sixty-two mtrl_ fields take indices 589 to 650 (0x24d to 0x28a), the longest unbroken prefix
   * run apart from loginlibrary_ and visit_bind_. In a list numbered this way, removing one
   * resource shifts every ID after it, which is harmless only when every reader is rebuilt
   * together.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f13024d;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f13024e;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f13024f;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130250;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f130251;

  public static final int mtrl_checkbox_button_path_checked = 0x7f130252;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f130253;

  public static final int mtrl_checkbox_button_path_name = 0x7f130254;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f130255;

  public static final int mtrl_checkbox_state_description_checked = 0x7f130256;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f130257;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f130258;

  public static final int mtrl_chip_close_icon_content_description = 0x7f130259;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13025a;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13025b;

  public static final int mtrl_picker_a11y_next_month = 0x7f13025c;

  public static final int mtrl_picker_a11y_prev_month = 0x7f13025d;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f13025e;

  public static final int mtrl_picker_announce_current_selection = 0x7f13025f;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f130260;

  public static final int mtrl_picker_cancel = 0x7f130261;

  public static final int mtrl_picker_confirm = 0x7f130262;

  public static final int mtrl_picker_date_header_selected = 0x7f130263;

  public static final int mtrl_picker_date_header_title = 0x7f130264;

  public static final int mtrl_picker_date_header_unselected = 0x7f130265;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f130266;

  public static final int mtrl_picker_end_date_description = 0x7f130267;

  public static final int mtrl_picker_invalid_format = 0x7f130268;

  public static final int mtrl_picker_invalid_format_example = 0x7f130269;

  public static final int mtrl_picker_invalid_format_use = 0x7f13026a;

  public static final int mtrl_picker_invalid_range = 0x7f13026b;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f13026c;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f13026d;

  public static final int mtrl_picker_out_of_range = 0x7f13026e;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f13026f;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f130270;

  public static final int mtrl_picker_range_header_selected = 0x7f130271;

  public static final int mtrl_picker_range_header_title = 0x7f130272;

  public static final int mtrl_picker_range_header_unselected = 0x7f130273;

  public static final int mtrl_picker_save = 0x7f130274;

  public static final int mtrl_picker_start_date_description = 0x7f130275;

  public static final int mtrl_picker_text_input_date_hint = 0x7f130276;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130277;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130278;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f130279;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f13027a;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f13027b;

  public static final int mtrl_picker_today_description = 0x7f13027c;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13027d;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f13027e;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f13027f;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f130280;

  public static final int mtrl_switch_thumb_group_name = 0x7f130281;

  public static final int mtrl_switch_thumb_path_checked = 0x7f130282;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f130283;

  public static final int mtrl_switch_thumb_path_name = 0x7f130284;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f130285;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f130286;

  public static final int mtrl_switch_track_decoration_path = 0x7f130287;

  public static final int mtrl_switch_track_path = 0x7f130288;

  public static final int mtrl_timepicker_cancel = 0x7f130289;

  public static final int mtrl_timepicker_confirm = 0x7f13028a;

  public static final int my_votive_notification_title = 0x7f13028b;

  public static final int name = 0x7f13028c;

  public static final int native_body = 0x7f13028d;

  public static final int native_headline = 0x7f13028e;

  public static final int native_media_view = 0x7f13028f;

  public static final int network_error = 0x7f130290;

  public static final int next_step = 0x7f130291;

  public static final int next_to_light_up = 0x7f130292;

  public static final int next_unlock_time = 0x7f130293;

  public static final int no_calendar_installed = 0x7f130294;

  public static final int no_comment_hint = 0x7f130295;

  public static final int no_goods_can_buy = 0x7f130296;

  public static final int no_light_up_content = 0x7f130297;

  public static final int no_light_up_title = 0x7f130298;

  public static final int no_notification_textView = 0x7f130299;

  public static final int no_provider_toast = 0x7f13029a;

  public static final int no_related_date_found = 0x7f13029b;

  public static final int normal_believers = 0x7f13029c;

  public static final int not_agree = 0x7f13029d;

  public static final int not_light_up_success_content = 0x7f13029e;

  public static final int not_light_up_success_title = 0x7f13029f;

  public static final int not_now = 0x7f1302a0;

  public static final int not_show_any_more = 0x7f1302a1;

  public static final int notification = 0x7f1302a2;

  public static final int notification_login_hint = 0x7f1302a3;

  public static final int notifications_permission_confirm = 0x7f1302a4;

  public static final int notifications_permission_decline = 0x7f1302a5;

  public static final int notifications_permission_title = 0x7f1302a6;

  public static final int offline_notification_text = 0x7f1302a7;

  public static final int offline_notification_title = 0x7f1302a8;

  public static final int offline_opt_in_confirm = 0x7f1302a9;

  public static final int offline_opt_in_confirmation = 0x7f1302aa;

  public static final int offline_opt_in_decline = 0x7f1302ab;

  public static final int offline_opt_in_message = 0x7f1302ac;

  public static final int offline_opt_in_title = 0x7f1302ad;

  public static final int ok_de = 0x7f1302ae;

  public static final int others_votive_notification_title = 0x7f1302af;

  public static final int others_wish_name_hint = 0x7f1302b0;

  public static final int others_wish_name_title = 0x7f1302b1;

  public static final int others_wish_others_name_hint = 0x7f1302b2;

  public static final int others_wish_others_name_title = 0x7f1302b3;

  public static final int others_wish_sub_title = 0x7f1302b4;

  public static final int others_wish_upload_content = 0x7f1302b5;

  public static final int overall_fortune = 0x7f1302b6;

  public static final int password_not_correct = 0x7f1302b7;

  public static final int password_toggle_content_description = 0x7f1302b8;

  public static final int path_password_eye = 0x7f1302b9;

  public static final int path_password_eye_mask_strike_through = 0x7f1302ba;

  public static final int path_password_eye_mask_visible = 0x7f1302bb;

  public static final int path_password_strike_through = 0x7f1302bc;

  public static final int pay_to_explain_sign_seek = 0x7f1302bd;

  public static final int peopleRelationship = 0x7f1302be;

  public static final int permission = 0x7f1302bf;

  public static final int phone_or_email_register = 0x7f1302c0;

  public static final int play_store_app_1 = 0x7f1302c1;

  public static final int play_store_app_2 = 0x7f1302c2;

  public static final int play_store_app_3 = 0x7f1302c3;

  public static final int play_store_error = 0x7f1302c4;

  public static final int please_click_below_button_to_edit = 0x7f1302c5;

  public static final int please_incense_stick_hint = 0x7f1302c6;

  public static final int please_input = 0x7f1302c7;

  public static final int please_input_appreciation_content = 0x7f1302c8;

  public static final int please_input_birthday = 0x7f1302c9;

  public static final int please_input_chinese_name = 0x7f1302ca;

  public static final int please_input_max_five_text = 0x7f1302cb;

  public static final int please_input_wish_content = 0x7f1302cc;

  public static final int please_input_zodiac = 0x7f1302cd;

  public static final int poem_sign_share_content = 0x7f1302ce;

  public static final int popular_number = 0x7f1302cf;

  public static final int popular_number_remarks = 0x7f1302d0;

  public static final int popular_sort = 0x7f1302d1;

  public static final int popular_sort_announcement = 0x7f1302d2;

  public static final int population_percentage = 0x7f1302d3;

  public static final int population_statistics = 0x7f1302d4;

  public static final int post_limit_toast = 0x7f1302d5;

  public static final int post_not_exist_hint = 0x7f1302d6;

  public static final int post_word_limit_toast = 0x7f1302d7;

  public static final int precautions = 0x7f1302d8;

  public static final int precautions_content = 0x7f1302d9;

  public static final int preset_my_wish_type = 0x7f1302da;

  public static final int preset_others_wish_type = 0x7f1302db;

  public static final int privacy_policy = 0x7f1302dc;

  public static final int privacy_policy_link = 0x7f1302dd;

  public static final int project_id = 0x7f1302de;

  public static final int prompt_donate_divination_block_content = 0x7f1302df;

  public static final int prompt_donate_divination_block_title = 0x7f1302e0;

  public static final int prompt_donate_seek_sign_content = 0x7f1302e1;

  public static final int prompt_donate_seek_sign_title = 0x7f1302e2;

  public static final int public_post = 0x7f1302e3;

  public static final int publish_my_votive = 0x7f1302e4;

  public static final int publish_my_wish = 0x7f1302e5;

  public static final int publish_post = 0x7f1302e6;

  public static final int purchase_error = 0x7f1302e7;

  public static final int purchase_policy_content = 0x7f1302e8;

  public static final int purchase_policy_title = 0x7f1302e9;

  public static final int purchase_success = 0x7f1302ea;

  public static final int rationale_ask = 0x7f1302eb;

  public static final int rationale_ask_again = 0x7f1302ec;

  public static final int re_get_verify_code = 0x7f1302ed;

  public static final int re_login = 0x7f1302ee;

  public static final int reach_modification_upper_limit = 0x7f1302ef;

  public static final int read_all = 0x7f1302f0;

  public static final int recheck_explain_sign_seek = 0x7f1302f1;

  public static final int region = 0x7f1302f2;

  public static final int register = 0x7f1302f3;

  public static final int register_and_login_in = 0x7f1302f4;

  public static final int register_email_success_alert_message = 0x7f1302f5;

  public static final int register_hint = 0x7f1302f6;

  public static final int register_password_again_hint = 0x7f1302f7;

  public static final int register_password_hint = 0x7f1302f8;

  public static final int register_success = 0x7f1302f9;

  public static final int regularly_usage = 0x7f1302fa;

  public static final int remember_password = 0x7f1302fb;

  public static final int remind = 0x7f1302fc;

  /**
   * reply_count is index 765 (0x7f1302fd), a resource ID and not a number of replies;
   * like_population at 344 (0x158) is likewise an ID. An actual count goes in as a format
   * argument, as in getString(reply_count, n) when the text has a placeholder, and never as the
   * int given to setText(int).
   */
  public static final int reply_count = 0x7f1302fd;

  public static final int result_of_god = 0x7f1302fe;

  public static final int return_a_wish = 0x7f1302ff;

  public static final int return_wish_user = 0x7f130300;

  public static final int right_this_is_your_sign = 0x7f130301;

  public static final int s1 = 0x7f130302;

  public static final int s2 = 0x7f130303;

  public static final int s3 = 0x7f130304;

  public static final int s4 = 0x7f130305;

  public static final int s5 = 0x7f130306;

  public static final int s6 = 0x7f130307;

  public static final int s7 = 0x7f130308;

  public static final int sacrifice = 0x7f130309;

  public static final int sat = 0x7f13030a;

  public static final int score = 0x7f13030b;

  public static final int score_star_with_app = 0x7f13030c;

  public static final int scroll_down = 0x7f13030d;

  public static final int scroll_right_left_for_quick_switch_month_and_week = 0x7f13030e;

  public static final int search_menu_title = 0x7f13030f;

  public static final int search_now = 0x7f130310;

  public static final int searchbar_scrolling_view_behavior = 0x7f130311;

  public static final int searchview_clear_text_content_description = 0x7f130312;

  public static final int searchview_navigation_content_description = 0x7f130313;

  public static final int see_doctor = 0x7f130314;

  public static final int see_more = 0x7f130315;

  public static final int see_sign = 0x7f130316;

  public static final int seek_sign = 0x7f130317;

  public static final int seek_sign_again = 0x7f130318;

  public static final int seek_sign_title = 0x7f130319;

  public static final int select_same_number = 0x7f13031a;

  public static final int selected_amount_of_number = 0x7f13031b;

  public static final int selected_amount_of_number_init = 0x7f13031c;

  public static final int send = 0x7f13031d;

  public static final int send_modified_number_message = 0x7f13031e;

  public static final int send_out_appreciation = 0x7f13031f;

  public static final int send_out_wish = 0x7f130320;

  public static final int send_wish = 0x7f130321;

  public static final int set_account = 0x7f130322;

  public static final int set_password = 0x7f130323;

  public static final int set_wallpaper_button = 0x7f130324;

  public static final int set_wallpaper_textView = 0x7f130325;

  public static final int set_wallpaper_tutorial_content = 0x7f130326;

  public static final int set_wallpaper_tutorial_title = 0x7f130327;

  public static final int setting_head_image_error = 0x7f130328;

  public static final int setting_head_image_success = 0x7f130329;

  public static final int setting_nickname = 0x7f13032a;

  public static final int setting_nickname_edit_hint = 0x7f13032b;

  public static final int setting_nickname_hint = 0x7f13032c;

  public static final int setting_nickname_limit = 0x7f13032d;

  public static final int setting_nickname_limit_init = 0x7f13032e;

  public static final int setting_nickname_success = 0x7f13032f;

  public static final int share = 0x7f130330;

  public static final int share_by_line = 0x7f130331;

  public static final int share_icon_textView = 0x7f130332;

  public static final int share_post = 0x7f130333;

  /**
   * Index 820 (0x334). getString returns a plain String and drops any styling markup in the
   * resource text, while getText returns a CharSequence that keeps the styling spans; which one a
   * caller uses decides whether such markup shows on screen.
   */
  public static final int share_text = 0x7f130334;

  public static final int share_to_explain_sign_seek = 0x7f130335;

  public static final int share_to_unlock = 0x7f130336;

  public static final int share_to_unlock_fortune = 0x7f130337;

  public static final int share_to_unlock_fortune_hint = 0x7f130338;

  public static final int share_wish_by_line_message = 0x7f130339;

  public static final int share_wish_by_line_title = 0x7f13033a;

  public static final int share_with_fried = 0x7f13033b;

  public static final int shock_notification = 0x7f13033c;

  public static final int side_sheet_accessibility_pane_title = 0x7f13033d;

  public static final int side_sheet_behavior = 0x7f13033e;

  public static final int sign_explain = 0x7f13033f;

  public static final int sign_poem = 0x7f130340;

  public static final int sign_poem_explain = 0x7f130341;

  public static final int sign_poem_focal_point = 0x7f130342;

  public static final int sign_poem_semantic = 0x7f130343;

  public static final int ss__s_day_left = 0x7f130344;

  public static final int ss__s_day_past = 0x7f130345;

  public static final int start_button = 0x7f130346;

  public static final int start_choosing_number = 0x7f130347;

  public static final int start_divination_block = 0x7f130348;

  public static final int status_bar_notification_info_overflow = 0x7f130349;

  public static final int step1_content_textView = 0x7f13034a;

  public static final int step2_content_textView = 0x7f13034b;

  public static final int step3_content_textView = 0x7f13034c;

  public static final int step_description1 = 0x7f13034d;

  public static final int step_description2 = 0x7f13034e;

  public static final int step_description3 = 0x7f13034f;

  public static final int step_done_title_textView = 0x7f130350;

  public static final int store_modified_number = 0x7f130351;

  public static final int story_message = 0x7f130352;

  public static final int study = 0x7f130353;

  public static final int sub_comment_content1 = 0x7f130354;

  public static final int sub_comment_content2 = 0x7f130355;

  public static final int sub_comment_content3 = 0x7f130356;

  public static final int successful_blessing_hint = 0x7f130357;

  public static final int sun = 0x7f130358;

  public static final int switch_month_week = 0x7f130359;

  public static final int system_setting = 0x7f13035a;

  public static final int system_sound_effect = 0x7f13035b;

  public static final int system_sound_music = 0x7f13035c;

  public static final int system_voice = 0x7f13035d;

  public static final int terms_of_service = 0x7f13035e;

  public static final int terms_of_service_link = 0x7f13035f;

  public static final int this_sign_is_not_your_sign = 0x7f130360;

  public static final int thu = 0x7f130361;

  public static final int title_settings_dialog = 0x7f130362;

  public static final int today = 0x7f130363;

  public static final int tools_share_applicationId_key = 0x7f130364;

  public static final int tools_share_contentProvider_authorities = 0x7f130365;

  public static final int tools_share_images_folder_name = 0x7f130366;

  public static final int trade = 0x7f130367;

  public static final int tue = 0x7f130368;

  /**
   * Eight ucrop_ fields take indices 873 to 880 (0x369 to 0x370). Worked conversion: 0x370 is
   * 3*256 + 7*16 + 0 = 880, and subtracting the first index gives 7, so the run covers 8 fields.
   */
  public static final int ucrop_crop = 0x7f130369;

  public static final int ucrop_error_input_data_is_absent = 0x7f13036a;

  public static final int ucrop_label_edit_photo = 0x7f13036b;

  public static final int ucrop_label_original = 0x7f13036c;

  public static final int ucrop_menu_crop = 0x7f13036d;

  public static final int ucrop_mutate_exception_hint = 0x7f13036e;

  public static final int ucrop_rotate = 0x7f13036f;

  public static final int ucrop_scale = 0x7f130370;

  public static final int unlock_popular_number = 0x7f130371;

  public static final int update_chrome_toast = 0x7f130372;

  public static final int update_success = 0x7f130373;

  public static final int upload_article = 0x7f130374;

  public static final int uploading_article = 0x7f130375;

  /**
   * verify_code through verify_code_title2 take indices 886 to 891 (0x376 to 0x37b). They are
   * separate resources from the loginlibrary_verify_ and visit_bind_verify_ fields despite similar
   * names, so changing one of these texts leaves those unchanged.
   */
  public static final int verify_code = 0x7f130376;

  public static final int verify_code_error = 0x7f130377;

  public static final int verify_code_has_sent = 0x7f130378;

  public static final int verify_code_hint = 0x7f130379;

  public static final int verify_code_title1 = 0x7f13037a;

  public static final int verify_code_title2 = 0x7f13037b;

  public static final int version = 0x7f13037c;

  public static final int vip_count = 0x7f13037d;

  public static final int vip_member = 0x7f13037e;

  /**
   * Opens 132 visit_bind_ fields at indices 895 to 1026 (0x37f to 0x402). Many names mirror a
   * loginlibrary_ field, but the gap between paired IDs is not constant: this one minus
   * loginlibrary_account_cellphone_error_info_text (374) is 521, while
   * visit_bind_wrong_password_input (1026) minus loginlibrary_wrong_password_input (519) is 507,
   * so one family's ID cannot be computed from the other's.
   */
  public static final int visit_bind_account_cellphone_error_info_text = 0x7f13037f;

  public static final int visit_bind_account_cellphone_hint = 0x7f130380;

  public static final int visit_bind_account_email_errorInfo_text = 0x7f130381;

  public static final int visit_bind_account_email_hint = 0x7f130382;

  public static final int visit_bind_account_email_type_hint = 0x7f130383;

  public static final int visit_bind_account_input_cellphone_info_text = 0x7f130384;

  public static final int visit_bind_account_input_email_info_text = 0x7f130385;

  public static final int visit_bind_account_is_not_existed = 0x7f130386;

  public static final int visit_bind_already_applied_title = 0x7f130387;

  public static final int visit_bind_already_registry_mail = 0x7f130388;

  public static final int visit_bind_already_registry_mobile = 0x7f130389;

  public static final int visit_bind_already_registry_text = 0x7f13038a;

  public static final int visit_bind_appId_is_not_presence_text = 0x7f13038b;

  public static final int visit_bind_application_close_title = 0x7f13038c;

  public static final int visit_bind_arguments_is_wrong = 0x7f13038d;

  public static final int visit_bind_back_to_registryPage_text = 0x7f13038e;

  public static final int visit_bind_cannot_get_register_info = 0x7f13038f;

  public static final int visit_bind_cellphone_has_register_not_verify_text = 0x7f130390;

  public static final int visit_bind_cellphone_is_already_registry = 0x7f130391;

  public static final int visit_bind_cellphone_registryPage_button_text = 0x7f130392;

  public static final int visit_bind_cellphone_tabItem_tag = 0x7f130393;

  public static final int visit_bind_cellphone_tabItem_title = 0x7f130394;

  public static final int visit_bind_check_register_failed = 0x7f130395;

  public static final int visit_bind_create_member_failed_text = 0x7f130396;

  public static final int visit_bind_default_error = 0x7f130397;

  public static final int visit_bind_default_exception_text = 0x7f130398;

  public static final int visit_bind_dialog_cancel = 0x7f130399;

  public static final int visit_bind_dialog_confirm = 0x7f13039a;

  public static final int visit_bind_dialog_continue = 0x7f13039b;

  public static final int visit_bind_dialog_continue_registry = 0x7f13039c;

  public static final int visit_bind_dialog_give_up = 0x7f13039d;

  public static final int visit_bind_dialog_now_cancel = 0x7f13039e;

  public static final int visit_bind_email_registryPage_button_text = 0x7f13039f;

  public static final int visit_bind_email_tabItem_tag = 0x7f1303a0;

  public static final int visit_bind_email_tabItem_title = 0x7f1303a1;

  public static final int visit_bind_empty_title_string = 0x7f1303a2;

  public static final int visit_bind_facebook_email_not_get = 0x7f1303a3;

  public static final int visit_bind_facebook_login_failed = 0x7f1303a4;

  public static final int visit_bind_fb_login_button_text = 0x7f1303a5;

  public static final int visit_bind_fb_registry_button_text = 0x7f1303a6;

  public static final int visit_bind_first_in_has_account_text = 0x7f1303a7;

  public static final int visit_bind_forgotPassword_info_message_text = 0x7f1303a8;

  public static final int visit_bind_forgotPassword_snedRequest_button_text = 0x7f1303a9;

  public static final int visit_bind_forgotPassword_text = 0x7f1303aa;

  public static final int visit_bind_forgotPassword_title_text = 0x7f1303ab;

  public static final int visit_bind_get_auth_failed_text = 0x7f1303ac;

  public static final int visit_bind_get_follow_up_channel_text = 0x7f1303ad;

  public static final int visit_bind_get_forgotPassword_link_cellphone_msg = 0x7f1303ae;

  public static final int visit_bind_get_forgotPassword_link_email_msg = 0x7f1303af;

  public static final int visit_bind_get_forgotPassword_link_title = 0x7f1303b0;

  public static final int visit_bind_get_login_account_failed_text = 0x7f1303b1;

  public static final int visit_bind_get_member_data_failed = 0x7f1303b2;

  public static final int visit_bind_get_member_profile_failed_text = 0x7f1303b3;

  public static final int visit_bind_get_member_profile_mobile_login = 0x7f1303b4;

  public static final int visit_bind_give_up_registry_password_message = 0x7f1303b5;

  public static final int visit_bind_give_up_registry_tip_message = 0x7f1303b6;

  public static final int visit_bind_give_up_registry_title = 0x7f1303b7;

  public static final int visit_bind_give_up_registry_verify_message = 0x7f1303b8;

  public static final int visit_bind_goTo_registry_button_text = 0x7f1303b9;

  public static final int visit_bind_incorrect_identity_recognition_text = 0x7f1303ba;

  public static final int visit_bind_is_in_blackList_text = 0x7f1303bb;

  public static final int visit_bind_login_account_editText_tag = 0x7f1303bc;

  public static final int visit_bind_login_account_hint = 0x7f1303bd;

  public static final int visit_bind_login_account_or_password_error_message = 0x7f1303be;

  public static final int visit_bind_login_button_text = 0x7f1303bf;

  public static final int visit_bind_login_cancel_title = 0x7f1303c0;

  public static final int visit_bind_login_page_has_account_text = 0x7f1303c1;

  public static final int visit_bind_login_password_editText_tag = 0x7f1303c2;

  public static final int visit_bind_login_password_hint = 0x7f1303c3;

  public static final int visit_bind_login_registering_error_message = 0x7f1303c4;

  public static final int visit_bind_login_registry_button_text = 0x7f1303c5;

  public static final int visit_bind_login_unexception_error_message = 0x7f1303c6;

  public static final int visit_bind_member_not_existed = 0x7f1303c7;

  public static final int visit_bind_member_not_existed_mobile_forgot = 0x7f1303c8;

  public static final int visit_bind_member_not_existed_mobile_login = 0x7f1303c9;

  public static final int visit_bind_network_error = 0x7f1303ca;

  public static final int visit_bind_non_image_description = 0x7f1303cb;

  public static final int visit_bind_operation_is_overTime_text = 0x7f1303cc;

  public static final int visit_bind_operation_is_overtime_message = 0x7f1303cd;

  public static final int visit_bind_other_registry_info_text = 0x7f1303ce;

  public static final int visit_bind_password_again_error_info_text = 0x7f1303cf;

  public static final int visit_bind_password_again_input_info_textView = 0x7f1303d0;

  public static final int visit_bind_password_error_info_text = 0x7f1303d1;

  public static final int visit_bind_password_input_info_text = 0x7f1303d2;

  public static final int visit_bind_privacy_license_text = 0x7f1303d3;

  public static final int visit_bind_privacy_policy_url = 0x7f1303d4;

  public static final int visit_bind_privacy_service_license_text = 0x7f1303d5;

  public static final int visit_bind_privacy_web_page_title = 0x7f1303d6;

  public static final int visit_bind_reSend_verifyCode_dialog_confirm = 0x7f1303d7;

  public static final int visit_bind_reSend_verifyCode_text = 0x7f1303d8;

  public static final int visit_bind_reSend_waitingTime_text = 0x7f1303d9;

  public static final int visit_bind_read_sms_permission_message = 0x7f1303da;

  public static final int visit_bind_read_sms_permission_title = 0x7f1303db;

  public static final int visit_bind_register_failed = 0x7f1303dc;

  public static final int visit_bind_registration_has_not_finish = 0x7f1303dd;

  public static final int visit_bind_registry_cell_page_info = 0x7f1303de;

  public static final int visit_bind_registry_cellphone_suggestion_word = 0x7f1303df;

  public static final int visit_bind_registry_cellphone_title = 0x7f1303e0;

  public static final int visit_bind_registry_email_page_info = 0x7f1303e1;

  public static final int visit_bind_registry_email_success_text = 0x7f1303e2;

  public static final int visit_bind_registry_email_title = 0x7f1303e3;

  public static final int visit_bind_registry_get_verifyCode_failed_text = 0x7f1303e4;

  public static final int visit_bind_registry_next_step_button_text = 0x7f1303e5;

  public static final int visit_bind_registry_password_again_hint = 0x7f1303e6;

  public static final int visit_bind_registry_password_hint = 0x7f1303e7;

  public static final int visit_bind_registry_sendRequest_button_text = 0x7f1303e8;

  public static final int visit_bind_registry_success_text = 0x7f1303e9;

  public static final int visit_bind_registry_title_text = 0x7f1303ea;

  public static final int visit_bind_remember_password_info_text = 0x7f1303eb;

  public static final int visit_bind_send_letter_failed_text = 0x7f1303ec;

  public static final int visit_bind_send_text = 0x7f1303ed;

  public static final int visit_bind_server_debug_default_url = 0x7f1303ee;

  public static final int visit_bind_server_error = 0x7f1303ef;

  public static final int visit_bind_server_error_mobile_login = 0x7f1303f0;

  public static final int visit_bind_server_release_default_url = 0x7f1303f1;

  public static final int visit_bind_service_is_not_init = 0x7f1303f2;

  public static final int visit_bind_service_license_text = 0x7f1303f3;

  public static final int visit_bind_service_policy_url = 0x7f1303f4;

  public static final int visit_bind_service_privacy_and_text = 0x7f1303f5;

  public static final int visit_bind_service_web_page_title = 0x7f1303f6;

  public static final int visit_bind_sms_send_failed = 0x7f1303f7;

  public static final int visit_bind_start_using_app = 0x7f1303f8;

  public static final int visit_bind_update_register_status_failed = 0x7f1303f9;

  public static final int visit_bind_verify_cellphone_text = 0x7f1303fa;

  public static final int visit_bind_verify_code_editInfo_textView = 0x7f1303fb;

  public static final int visit_bind_verify_code_wrong = 0x7f1303fc;

  public static final int visit_bind_verify_code_wrong_message = 0x7f1303fd;

  public static final int visit_bind_verify_message_info_text = 0x7f1303fe;

  public static final int visit_bind_verify_time_countDown_template = 0x7f1303ff;

  public static final int visit_bind_wrong_account_password_input = 0x7f130400;

  public static final int visit_bind_wrong_format_title = 0x7f130401;

  public static final int visit_bind_wrong_password_input = 0x7f130402;

  /**
   * votive_ fields take indices 1027 to 1033 (0x403 to 0x409). Related titles sit elsewhere in the
   * list: my_votive_notification_title at 651 (0x28b) and others_votive_notification_title at 687
   * (0x2af).
   */
  public static final int votive_alert_content = 0x7f130403;

  public static final int votive_alert_title = 0x7f130404;

  public static final int votive_card_title = 0x7f130405;

  public static final int votive_confirm_button = 0x7f130406;

  public static final int votive_login_alert_content = 0x7f130407;

  public static final int votive_login_alert_title = 0x7f130408;

  public static final int votive_notification_body = 0x7f130409;

  public static final int wallpaper_success_hint = 0x7f13040a;

  public static final int wallpaper_tutorial_textView = 0x7f13040b;

  public static final int watermark_label_prefix = 0x7f13040c;

  public static final int wealth = 0x7f13040d;

  public static final int website_link = 0x7f13040e;

  public static final int wed = 0x7f13040f;

  public static final int wedding_moving_there_is_a_good_day_we_found = 0x7f130410;

  public static final int week = 0x7f130411;

  public static final int well_wish_type = 0x7f130412;

  /**
   * widget_ fields take indices 1043 to 1049 (0x413 to 0x419). widget_first_step,
   * widget_second_step and widget_third_step are at 1043, 1046 and 1047, not consecutive, because
   * widget_fortune and widget_score sit between first and second, so stepping through the steps by
   * adding 1 lands on the wrong strings.
   */
  public static final int widget_first_step = 0x7f130413;

  public static final int widget_fortune = 0x7f130414;

  public static final int widget_score = 0x7f130415;

  public static final int widget_second_step = 0x7f130416;

  public static final int widget_third_step = 0x7f130417;

  public static final int widget_tutorial_dialog_context = 0x7f130418;

  public static final int widget_tutorial_dialog_title = 0x7f130419;

  /**
   * wish_ fields take indices 1050 to 1060 (0x41a to 0x424). The wish type names are spread out:
   * money_wish_type at 586 (0x24a), preset_my_wish_type 730, preset_others_wish_type 731,
   * well_wish_type 1042 (0x412) and work_wish_type 1064 (0x428), so code that chooses among them
   * should name each field.
   */
  public static final int wish_alert_content = 0x7f13041a;

  public static final int wish_alert_title = 0x7f13041b;

  public static final int wish_animation_end_hint = 0x7f13041c;

  public static final int wish_animation_start_hint = 0x7f13041d;

  public static final int wish_card = 0x7f13041e;

  public static final int wish_content_hint = 0x7f13041f;

  public static final int wish_for_friend_share_link_text = 0x7f130420;

  public static final int wish_notification_body = 0x7f130421;

  public static final int wish_notification_title = 0x7f130422;

  public static final int wish_please_login_message = 0x7f130423;

  public static final int wish_update_time = 0x7f130424;

  public static final int with_apps_fate = 0x7f130425;

  public static final int word_limit_hint = 0x7f130426;

  public static final int word_limit_toast = 0x7f130427;

  public static final int work_wish_type = 0x7f130428;

  public static final int write_votive_by_system = 0x7f130429;

  public static final int write_votive_by_user = 0x7f13042a;

  public static final int you_do_not_light_up = 0x7f13042b;

  public static final int your_birthday_date = 0x7f13042c;

  public static final int your_name = 0x7f13042d;

  /**
   * Last field, index 1070 (0x42e, which is 4*256 + 2*16 + 14). With the first at index 0, the
   * list holds 1071 IDs; a new string resource needs its own field here with a value that matches
   * the resource table of the same build.
   */
  public static final int your_zodiac_date = 0x7f13042e;

  /**
   * Private and empty, so no code outside the class can create an instance; every member is
   * static, so an instance would carry nothing.
   */
  private R$string() {}
}
