/*
 * Provides integer IDs for string resources: app and service identifiers, URLs, labels, hints,
 * titles, and the error and dialog messages of the login and visit_bind flows. Code resolves an ID
 * with getString, which picks the text for the current locale and throws
 * Resources.NotFoundException if no resource exists for the ID. Entries use three prefixes,
 * login_library_, loginlibrary_ and visit_bind_, plus five unprefixed entries at the top.
 */
package com.privovio.loginlibrary;

public final class R$string {
    /**
     * AdAppId and appId differ by the leading Ad and by case. They are distinct IDs, 2131951616
     * and 2131951666.
     */
    public static final int AdAppId = 2131951616;
    public static final int appId = 2131951666;
    public static final int app_name = 2131951669;
    /**
     * facebook_app_id and fb_login_protocol_scheme are ordinary string IDs. The values they
     * resolve to come only from the string resources.
     */
    public static final int facebook_app_id = 2131951838;
    public static final int fb_login_protocol_scheme = 2131951844;
    /**
     * The login_library_ entries form a separate set from the loginlibrary_ ones below despite the
     * similar prefix. For example, login_library_dialog_cancel and loginlibrary_dialog_now_cancel
     * are different IDs.
     */
    public static final int login_library_account_email_hint = 2131951967;
    /**
     * For an entry named as a template, getString(id, args) fills the format specifiers in the
     * stored text with the arguments and ignores extra ones. Passing fewer arguments than the text
     * asks for throws an exception.
     */
    public static final int login_library_already_has_account_click_to_login_template = 2131951968;
    public static final int login_library_back_to_login_page = 2131951969;
    public static final int login_library_bind = 2131951970;
    /**
     * The captcha strings (hint, reload, verify failed) exist only under login_library_. The
     * visit_bind_ set has no captcha entry.
     */
    public static final int login_library_captcha_verify_failed = 2131951971;
    public static final int login_library_cellphone_register = 2131951972;
    public static final int login_library_click_to_login = 2131951973;
    public static final int login_library_dialog_cancel = 2131951974;
    public static final int login_library_dialog_confirm = 2131951975;
    public static final int login_library_email_register = 2131951976;
    public static final int login_library_facebook = 2131951977;
    public static final int login_library_google = 2131951978;
    public static final int login_library_input_captcha_hint = 2131951979;
    /**
     * The bind-cellphone title and login_library_tos_and_privacy_bind_start_text also have no
     * visit_bind_ twin.
     */
    public static final int login_library_member_bind_cellphone_title = 2131951980;
    public static final int login_library_next_step = 2131951981;
    public static final int login_library_or = 2131951982;
    public static final int login_library_privacy_not_confirm = 2131951983;
    public static final int login_library_reload_captcha = 2131951984;
    /**
     * login_library_server_or_network_error is separate from loginlibrary_network_error,
     * loginlibrary_server_error and loginlibrary_unknown_host_error. Code that maps a failure to a
     * message picks one of these by ID, and each resolves its own resource.
     */
    public static final int login_library_server_or_network_error = 2131951985;
    public static final int login_library_tos_and_privacy_bind_start_text = 2131951986;
    /**
     * The two sign-in labels sit beside loginlibrary_fb_login_button_text and
     * loginlibrary_fb_registry_button_text, which are different IDs.
     */
    public static final int login_library_use_fb_sign_in = 2131951987;
    public static final int login_library_use_google_sign_in = 2131951988;
    /**
     * Each input field's texts come as a hint, an input-info line and an error-info line with
     * separate IDs, for example loginlibrary_account_cellphone_hint,
     * loginlibrary_account_input_cellphone_info_text and
     * loginlibrary_account_cellphone_error_info_text. Word order differs between them, so copy
     * names rather than composing them.
     */
    public static final int loginlibrary_account_cellphone_error_info_text = 2131951990;
    public static final int loginlibrary_account_cellphone_hint = 2131951991;
    public static final int loginlibrary_account_email_errorInfo_text = 2131951992;
    public static final int loginlibrary_account_email_type_hint = 2131951993;
    public static final int loginlibrary_account_input_cellphone_info_text = 2131951994;
    public static final int loginlibrary_account_input_email_info_text = 2131951995;
    public static final int loginlibrary_account_is_not_existed = 2131951996;
    public static final int loginlibrary_already_applied_title = 2131951997;
    /**
     * The already-registered messages are split into mail, mobile and a general text, so the
     * caller picks the ID that fits the account type.
     */
    public static final int loginlibrary_already_registry_mail = 2131951998;
    public static final int loginlibrary_already_registry_mobile = 2131951999;
    public static final int loginlibrary_already_registry_text = 2131952000;
    public static final int loginlibrary_anonymous_login_fail = 2131952001;
    public static final int loginlibrary_appId_is_not_presence_text = 2131952002;
    public static final int loginlibrary_application_close_title = 2131952003;
    public static final int loginlibrary_arguments_is_wrong = 2131952004;
    public static final int loginlibrary_back_to_before_page_text = 2131952005;
    public static final int loginlibrary_cannot_get_register_info = 2131952006;
    /**
     * loginlibrary_cellphone_has_register_not_verify_text and
     * loginlibrary_cellphone_is_already_registry are distinct IDs for two separate messages. Both
     * are plain ints, so showing the wrong one compiles without error.
     */
    public static final int loginlibrary_cellphone_has_register_not_verify_text = 2131952007;
    public static final int loginlibrary_cellphone_is_already_registry = 2131952008;
    public static final int loginlibrary_cellphone_registryPage_button_text = 2131952009;
    /**
     * Tab tag and tab title are separate IDs, 2131952010 and 2131952011 for the cellphone tab, so
     * resolving one never reads the other's resource.
     */
    public static final int loginlibrary_cellphone_tabItem_tag = 2131952010;
    public static final int loginlibrary_cellphone_tabItem_title = 2131952011;
    public static final int loginlibrary_check_register_failed = 2131952012;
    public static final int loginlibrary_create_member_failed_text = 2131952013;
    /**
     * loginlibrary_default_error and loginlibrary_default_exception_text are two separate fallback
     * messages with their own IDs.
     */
    public static final int loginlibrary_default_error = 2131952014;
    public static final int loginlibrary_default_exception_text = 2131952015;
    public static final int loginlibrary_dialog_continue = 2131952016;
    public static final int loginlibrary_dialog_continue_registry = 2131952017;
    /**
     * loginlibrary_dialog_continue_verify has no visit_bind_ twin; the visit_bind set has only
     * dialog_continue and dialog_continue_registry.
     */
    public static final int loginlibrary_dialog_continue_verify = 2131952018;
    public static final int loginlibrary_dialog_give_up = 2131952019;
    public static final int loginlibrary_dialog_now_cancel = 2131952020;
    public static final int loginlibrary_dialog_wrong_email_please_re_enter = 2131952021;
    public static final int loginlibrary_email_registryPage_button_text = 2131952022;
    public static final int loginlibrary_email_tabItem_tag = 2131952023;
    public static final int loginlibrary_email_tabItem_title = 2131952024;
    public static final int loginlibrary_empty_string = 2131952025;
    public static final int loginlibrary_empty_title_string = 2131952026;
    public static final int loginlibrary_facebook_email_not_get = 2131952027;
    public static final int loginlibrary_facebook_login_failed = 2131952028;
    public static final int loginlibrary_fb_login_button_text = 2131952029;
    public static final int loginlibrary_fb_registry_button_text = 2131952030;
    public static final int loginlibrary_first_in_has_account_text = 2131952031;
    /**
     * loginlibrary_flow_success_default has no visit_bind_ twin in this class.
     */
    public static final int loginlibrary_flow_success_default = 2131952032;
    public static final int loginlibrary_forgotPassword_info_message_text = 2131952033;
    /**
     * The snedRequest spelling here is shared by its visit_bind_ twin, and both must be written
     * exactly that way.
     */
    public static final int loginlibrary_forgotPassword_snedRequest_button_text = 2131952034;
    public static final int loginlibrary_forgotPassword_text = 2131952035;
    public static final int loginlibrary_forgotPassword_title_text = 2131952036;
    /**
     * The prefixes forgot_password_ and forgotPassword_ both occur. The two title fields here have
     * no visit_bind_ twins, while the forgotPassword_ ones do.
     */
    public static final int loginlibrary_forgot_password_cellphone_title = 2131952037;
    public static final int loginlibrary_forgot_password_email_title = 2131952038;
    public static final int loginlibrary_get_auth_failed_text = 2131952039;
    public static final int loginlibrary_get_follow_up_channel_text = 2131952040;
    public static final int loginlibrary_get_forgotPassword_link_cellphone_msg = 2131952041;
    public static final int loginlibrary_get_forgotPassword_link_email_msg = 2131952042;
    public static final int loginlibrary_get_forgotPassword_link_title = 2131952043;
    public static final int loginlibrary_get_login_account_failed_text = 2131952044;
    public static final int loginlibrary_get_member_data_failed = 2131952045;
    public static final int loginlibrary_get_member_profile_failed_text = 2131952046;
    /**
     * Variants ending in _mobile_login or _mobile_forgot sit beside the general messages
     * (get_member_profile, member_not_existed, server_error). Nothing in this class links a
     * variant to its general form, so the caller chooses which ID fits.
     */
    public static final int loginlibrary_get_member_profile_mobile_login = 2131952047;
    public static final int loginlibrary_give_up_registry_password_message = 2131952048;
    public static final int loginlibrary_give_up_registry_tip_message = 2131952049;
    public static final int loginlibrary_give_up_registry_title = 2131952050;
    public static final int loginlibrary_give_up_registry_verify_message = 2131952051;
    /**
     * loginlibrary_give_up_verify_message and loginlibrary_give_up_verify_title have no
     * visit_bind_ twins, unlike the give_up_registry_ entries.
     */
    public static final int loginlibrary_give_up_verify_message = 2131952052;
    public static final int loginlibrary_give_up_verify_title = 2131952053;
    public static final int loginlibrary_goTo_registry_button_text = 2131952054;
    public static final int loginlibrary_guest_use_button_text = 2131952055;
    public static final int loginlibrary_incorrect_identity_recognition_text = 2131952056;
    public static final int loginlibrary_is_in_blackList_text = 2131952057;
    public static final int loginlibrary_login_account_editText_tag = 2131952058;
    public static final int loginlibrary_login_account_hint = 2131952059;
    public static final int loginlibrary_login_account_or_password_error_message = 2131952060;
    public static final int loginlibrary_login_button_text = 2131952061;
    public static final int loginlibrary_login_cancel_title = 2131952062;
    public static final int loginlibrary_login_page_has_account_text = 2131952063;
    public static final int loginlibrary_login_password_editText_tag = 2131952064;
    public static final int loginlibrary_login_password_hint = 2131952065;
    public static final int loginlibrary_login_registering_error_message = 2131952066;
    public static final int loginlibrary_login_registry_button_text = 2131952067;
    public static final int loginlibrary_login_unexception_error_message = 2131952068;
    public static final int loginlibrary_member_not_existed = 2131952069;
    public static final int loginlibrary_member_not_existed_mobile_forgot = 2131952070;
    public static final int loginlibrary_member_not_existed_mobile_login = 2131952071;
    public static final int loginlibrary_network_error = 2131952072;
    public static final int loginlibrary_non_image_description = 2131952073;
    /**
     * loginlibrary_operation_is_overTime_text and loginlibrary_operation_is_overtime_message
     * differ in case and suffix and are two IDs, 2131952074 and 2131952075.
     */
    public static final int loginlibrary_operation_is_overTime_text = 2131952074;
    public static final int loginlibrary_operation_is_overtime_message = 2131952075;
    public static final int loginlibrary_other_registry_info_text = 2131952076;
    public static final int loginlibrary_password_again_error_info_text = 2131952077;
    public static final int loginlibrary_password_again_input_info_textView = 2131952078;
    public static final int loginlibrary_password_error_info_text = 2131952079;
    public static final int loginlibrary_password_input_info_text = 2131952080;
    /**
     * loginlibrary_password_success_set, loginlibrary_reset_password and
     * loginlibrary_reset_password_success_text have no visit_bind_ twins.
     */
    public static final int loginlibrary_password_success_set = 2131952081;
    public static final int loginlibrary_privacy_license_text = 2131952082;
    /**
     * The policy URL entries resolve to text like any string. WebView.loadUrl takes a String, so
     * the resolved text, not the ID, must be passed to it.
     */
    public static final int loginlibrary_privacy_policy_url = 2131952083;
    public static final int loginlibrary_privacy_service_license_text = 2131952084;
    public static final int loginlibrary_privacy_web_page_title = 2131952085;
    public static final int loginlibrary_reSend_verifyCode_dialog_confirm = 2131952086;
    public static final int loginlibrary_reSend_verifyCode_text = 2131952087;
    /**
     * The waiting-time text and loginlibrary_verify_time_countDown_template are separate IDs. Each
     * one's placeholders are set by its own stored text.
     */
    public static final int loginlibrary_reSend_waitingTime_text = 2131952088;
    /**
     * The SMS permission title and message are separate IDs, so a permission dialog needs both
     * resolved.
     */
    public static final int loginlibrary_read_sms_permission_message = 2131952089;
    public static final int loginlibrary_read_sms_permission_title = 2131952090;
    public static final int loginlibrary_register_failed = 2131952091;
    public static final int loginlibrary_registration_has_not_finish = 2131952092;
    public static final int loginlibrary_registry = 2131952093;
    public static final int loginlibrary_registry_cell_page_info = 2131952094;
    public static final int loginlibrary_registry_cellphone_suggestion_word = 2131952095;
    public static final int loginlibrary_registry_cellphone_title = 2131952096;
    public static final int loginlibrary_registry_email_success_title = 2131952097;
    public static final int loginlibrary_registry_email_page_info = 2131952098;
    public static final int loginlibrary_registry_email_success_text = 2131952099;
    public static final int loginlibrary_registry_email_title = 2131952100;
    public static final int loginlibrary_registry_get_verifyCode_failed_text = 2131952101;
    public static final int loginlibrary_registry_next_step_button_text = 2131952102;
    public static final int loginlibrary_registry_password_again_hint = 2131952103;
    public static final int loginlibrary_registry_password_hint = 2131952104;
    public static final int loginlibrary_registry_success_text = 2131952105;
    public static final int loginlibrary_registry_title_text = 2131952106;
    public static final int loginlibrary_remember_password_info_text = 2131952107;
    public static final int loginlibrary_reset_password = 2131952108;
    public static final int loginlibrary_reset_password_success_text = 2131952109;
    public static final int loginlibrary_send_letter_failed_text = 2131952110;
    public static final int loginlibrary_send_text = 2131952111;
    /**
     * Debug and release default server URLs are both present as separate IDs, 2131952112 and
     * 2131952115. Which one applies is decided by the caller.
     */
    public static final int loginlibrary_server_debug_default_url = 2131952112;
    public static final int loginlibrary_server_error = 2131952113;
    public static final int loginlibrary_server_error_mobile_login = 2131952114;
    public static final int loginlibrary_server_release_default_url = 2131952115;
    public static final int loginlibrary_service_is_not_init = 2131952116;
    public static final int loginlibrary_service_license_text = 2131952117;
    public static final int loginlibrary_service_policy_url = 2131952118;
    public static final int loginlibrary_service_privacy_and_text = 2131952119;
    public static final int loginlibrary_service_web_page_title = 2131952120;
    public static final int loginlibrary_sms_send_failed = 2131952121;
    public static final int loginlibrary_start_using_app = 2131952122;
    /**
     * loginlibrary_unknown_host_error has no visit_bind_ twin in this class.
     */
    public static final int loginlibrary_unknown_host_error = 2131952123;
    public static final int loginlibrary_update_register_status_failed = 2131952124;
    public static final int loginlibrary_verify_cellphone_text = 2131952125;
    public static final int loginlibrary_verify_code_editInfo_textView = 2131952126;
    /**
     * loginlibrary_verify_code_edit_hint_email and loginlibrary_verify_email_text exist only on
     * the login side.
     */
    public static final int loginlibrary_verify_code_edit_hint_email = 2131952127;
    public static final int loginlibrary_verify_code_wrong = 2131952128;
    public static final int loginlibrary_verify_code_wrong_message = 2131952129;
    public static final int loginlibrary_verify_email_text = 2131952130;
    public static final int loginlibrary_verify_message_info_text = 2131952131;
    public static final int loginlibrary_verify_time_countDown_template = 2131952132;
    public static final int loginlibrary_wrong_account_password_input = 2131952133;
    public static final int loginlibrary_wrong_format_title = 2131952134;
    public static final int loginlibrary_wrong_password_input = 2131952135;
    /**
     * The visit_bind_ block mirrors most loginlibrary_ names under its own prefix, but not one to
     * one. visit_bind_back_to_registryPage_text and visit_bind_registry_sendRequest_button_text
     * have no loginlibrary_ twin.
     */
    public static final int visit_bind_account_cellphone_error_info_text = 2131952511;
    public static final int visit_bind_account_cellphone_hint = 2131952512;
    public static final int visit_bind_account_email_errorInfo_text = 2131952513;
    /**
     * visit_bind_account_email_hint matches login_library_account_email_hint, since no
     * loginlibrary_account_email_hint exists.
     */
    public static final int visit_bind_account_email_hint = 2131952514;
    public static final int visit_bind_account_email_type_hint = 2131952515;
    public static final int visit_bind_account_input_cellphone_info_text = 2131952516;
    public static final int visit_bind_account_input_email_info_text = 2131952517;
    public static final int visit_bind_account_is_not_existed = 2131952518;
    public static final int visit_bind_already_applied_title = 2131952519;
    public static final int visit_bind_already_registry_mail = 2131952520;
    public static final int visit_bind_already_registry_mobile = 2131952521;
    public static final int visit_bind_already_registry_text = 2131952522;
    public static final int visit_bind_appId_is_not_presence_text = 2131952523;
    public static final int visit_bind_application_close_title = 2131952524;
    public static final int visit_bind_arguments_is_wrong = 2131952525;
    public static final int visit_bind_back_to_registryPage_text = 2131952526;
    public static final int visit_bind_cannot_get_register_info = 2131952527;
    public static final int visit_bind_cellphone_has_register_not_verify_text = 2131952528;
    public static final int visit_bind_cellphone_is_already_registry = 2131952529;
    public static final int visit_bind_cellphone_registryPage_button_text = 2131952530;
    public static final int visit_bind_cellphone_tabItem_tag = 2131952531;
    public static final int visit_bind_cellphone_tabItem_title = 2131952532;
    public static final int visit_bind_check_register_failed = 2131952533;
    public static final int visit_bind_create_member_failed_text = 2131952534;
    public static final int visit_bind_default_error = 2131952535;
    public static final int visit_bind_default_exception_text = 2131952536;
    /**
     * visit_bind_dialog_cancel and visit_bind_dialog_confirm correspond to the login_library_
     * dialog strings. loginlibrary_dialog_now_cancel is matched by visit_bind_dialog_now_cancel.
     */
    public static final int visit_bind_dialog_cancel = 2131952537;
    public static final int visit_bind_dialog_confirm = 2131952538;
    public static final int visit_bind_dialog_continue = 2131952539;
    public static final int visit_bind_dialog_continue_registry = 2131952540;
    public static final int visit_bind_dialog_give_up = 2131952541;
    public static final int visit_bind_dialog_now_cancel = 2131952542;
    public static final int visit_bind_email_registryPage_button_text = 2131952543;
    public static final int visit_bind_email_tabItem_tag = 2131952544;
    public static final int visit_bind_email_tabItem_title = 2131952545;
    /**
     * visit_bind_empty_title_string has a loginlibrary_ twin, but loginlibrary_empty_string has no
     * visit_bind_ twin.
     */
    public static final int visit_bind_empty_title_string = 2131952546;
    public static final int visit_bind_facebook_email_not_get = 2131952547;
    public static final int visit_bind_facebook_login_failed = 2131952548;
    public static final int visit_bind_fb_login_button_text = 2131952549;
    public static final int visit_bind_fb_registry_button_text = 2131952550;
    public static final int visit_bind_first_in_has_account_text = 2131952551;
    public static final int visit_bind_forgotPassword_info_message_text = 2131952552;
    public static final int visit_bind_forgotPassword_snedRequest_button_text = 2131952553;
    public static final int visit_bind_forgotPassword_text = 2131952554;
    public static final int visit_bind_forgotPassword_title_text = 2131952555;
    public static final int visit_bind_get_auth_failed_text = 2131952556;
    public static final int visit_bind_get_follow_up_channel_text = 2131952557;
    public static final int visit_bind_get_forgotPassword_link_cellphone_msg = 2131952558;
    public static final int visit_bind_get_forgotPassword_link_email_msg = 2131952559;
    public static final int visit_bind_get_forgotPassword_link_title = 2131952560;
    public static final int visit_bind_get_login_account_failed_text = 2131952561;
    public static final int visit_bind_get_member_data_failed = 2131952562;
    public static final int visit_bind_get_member_profile_failed_text = 2131952563;
    public static final int visit_bind_get_member_profile_mobile_login = 2131952564;
    public static final int visit_bind_give_up_registry_password_message = 2131952565;
    public static final int visit_bind_give_up_registry_tip_message = 2131952566;
    public static final int visit_bind_give_up_registry_title = 2131952567;
    public static final int visit_bind_give_up_registry_verify_message = 2131952568;
    public static final int visit_bind_goTo_registry_button_text = 2131952569;
    public static final int visit_bind_incorrect_identity_recognition_text = 2131952570;
    public static final int visit_bind_is_in_blackList_text = 2131952571;
    public static final int visit_bind_login_account_editText_tag = 2131952572;
    public static final int visit_bind_login_account_hint = 2131952573;
    public static final int visit_bind_login_account_or_password_error_message = 2131952574;
    public static final int visit_bind_login_button_text = 2131952575;
    public static final int visit_bind_login_cancel_title = 2131952576;
    public static final int visit_bind_login_page_has_account_text = 2131952577;
    public static final int visit_bind_login_password_editText_tag = 2131952578;
    public static final int visit_bind_login_password_hint = 2131952579;
    public static final int visit_bind_login_registering_error_message = 2131952580;
    public static final int visit_bind_login_registry_button_text = 2131952581;
    public static final int visit_bind_login_unexception_error_message = 2131952582;
    public static final int visit_bind_member_not_existed = 2131952583;
    public static final int visit_bind_member_not_existed_mobile_forgot = 2131952584;
    public static final int visit_bind_member_not_existed_mobile_login = 2131952585;
    public static final int visit_bind_network_error = 2131952586;
    public static final int visit_bind_non_image_description = 2131952587;
    public static final int visit_bind_operation_is_overTime_text = 2131952588;
    public static final int visit_bind_operation_is_overtime_message = 2131952589;
    public static final int visit_bind_other_registry_info_text = 2131952590;
    public static final int visit_bind_password_again_error_info_text = 2131952591;
    public static final int visit_bind_password_again_input_info_textView = 2131952592;
    public static final int visit_bind_password_error_info_text = 2131952593;
    public static final int visit_bind_password_input_info_text = 2131952594;
    public static final int visit_bind_privacy_license_text = 2131952595;
    public static final int visit_bind_privacy_policy_url = 2131952596;
    public static final int visit_bind_privacy_service_license_text = 2131952597;
    public static final int visit_bind_privacy_web_page_title = 2131952598;
    public static final int visit_bind_reSend_verifyCode_dialog_confirm = 2131952599;
    public static final int visit_bind_reSend_verifyCode_text = 2131952600;
    public static final int visit_bind_reSend_waitingTime_text = 2131952601;
    public static final int visit_bind_read_sms_permission_message = 2131952602;
    public static final int visit_bind_read_sms_permission_title = 2131952603;
    public static final int visit_bind_register_failed = 2131952604;
    public static final int visit_bind_registration_has_not_finish = 2131952605;
    public static final int visit_bind_registry_cell_page_info = 2131952606;
    public static final int visit_bind_registry_cellphone_suggestion_word = 2131952607;
    public static final int visit_bind_registry_cellphone_title = 2131952608;
    public static final int visit_bind_registry_email_page_info = 2131952609;
    public static final int visit_bind_registry_email_success_text = 2131952610;
    public static final int visit_bind_registry_email_title = 2131952611;
    public static final int visit_bind_registry_get_verifyCode_failed_text = 2131952612;
    public static final int visit_bind_registry_next_step_button_text = 2131952613;
    public static final int visit_bind_registry_password_again_hint = 2131952614;
    public static final int visit_bind_registry_password_hint = 2131952615;
    public static final int visit_bind_registry_sendRequest_button_text = 2131952616;
    public static final int visit_bind_registry_success_text = 2131952617;
    public static final int visit_bind_registry_title_text = 2131952618;
    public static final int visit_bind_remember_password_info_text = 2131952619;
    public static final int visit_bind_send_letter_failed_text = 2131952620;
    public static final int visit_bind_send_text = 2131952621;
    /**
     * The visit_bind set has its own debug and release URL IDs, 2131952622 and 2131952625. A
     * caller choosing URLs for visit_bind screens must use these, not the loginlibrary_server_
     * ones.
     */
    public static final int visit_bind_server_debug_default_url = 2131952622;
    public static final int visit_bind_server_error = 2131952623;
    public static final int visit_bind_server_error_mobile_login = 2131952624;
    public static final int visit_bind_server_release_default_url = 2131952625;
    public static final int visit_bind_service_is_not_init = 2131952626;
    public static final int visit_bind_service_license_text = 2131952627;
    public static final int visit_bind_service_policy_url = 2131952628;
    public static final int visit_bind_service_privacy_and_text = 2131952629;
    public static final int visit_bind_service_web_page_title = 2131952630;
    public static final int visit_bind_sms_send_failed = 2131952631;
    public static final int visit_bind_start_using_app = 2131952632;
    public static final int visit_bind_update_register_status_failed = 2131952633;
    public static final int visit_bind_verify_cellphone_text = 2131952634;
    public static final int visit_bind_verify_code_editInfo_textView = 2131952635;
    public static final int visit_bind_verify_code_wrong = 2131952636;
    public static final int visit_bind_verify_code_wrong_message = 2131952637;
    public static final int visit_bind_verify_message_info_text = 2131952638;
    /**
     * This countdown template is a separate ID from its loginlibrary_ twin. Its required arguments
     * come from its own stored text, so a change to its placeholders means updating the callers of
     * this ID.
     */
    public static final int visit_bind_verify_time_countDown_template = 2131952639;
    public static final int visit_bind_wrong_account_password_input = 2131952640;
    public static final int visit_bind_wrong_format_title = 2131952641;
    public static final int visit_bind_wrong_password_input = 2131952642;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$string() {
    }
}
