/*
 * Defines integer IDs for views in the library's layouts: edit texts, buttons, text views,
 * guidelines, groups and containers. Code finds a view by passing one of these to findViewById on
 * an inflated hierarchy, which returns the first matching view, or null if no view there carries
 * the ID. The same ID can be given to views in several layouts, so which view it reaches depends
 * on the hierarchy being searched.
 */
package com.privovio.loginlibrary;

public final class R$id {
    /**
     * Fields are case-sensitive Java identifiers. Names that differ only in capitals, such as
     * editText_top_guideLine and the many entries ending in _guideline, are distinct and not
     * interchangeable.
     */
    public static final int account_editText = 2131361845;
    public static final int account_show_hide_button = 2131361852;
    public static final int already_has_account_textView = 2131361903;
    public static final int back_to_login_button = 2131361955;
    /**
     * The captcha group, input, reload button and view have separate IDs. Hiding or showing one ID
     * affects only the view that carries it.
     */
    public static final int captcha_group = 2131362032;
    public static final int captcha_input_editText = 2131362033;
    public static final int captcha_reload_imageButton = 2131362034;
    public static final int captcha_view = 2131362035;
    /**
     * The edit text, its background text view and its background view are three IDs (2131362045,
     * 2131362046, 2131362047). Casting the result of findViewById with a background ID to an
     * edit-text type throws ClassCastException if that view is not one.
     */
    public static final int cellphone_account_editText = 2131362045;
    public static final int cellphone_account_editText_background_textView = 2131362046;
    public static final int cellphone_account_editText_background_view = 2131362047;
    public static final int cellphone_account_editText_top_guideline = 2131362048;
    public static final int cellphone_account_error_info_textView = 2131362049;
    public static final int cellphone_account_input_info_textView = 2131362050;
    public static final int cellphone_countryCode_spinner = 2131362051;
    public static final int cellphone_edit_group = 2131362052;
    /**
     * The spellings goTo and go_to both occur, as in cellphone_goTo_email_button,
     * goTo_registry_button and go_to_cellphone_button. Copy each name exactly rather than
     * composing it.
     */
    public static final int cellphone_goTo_email_button = 2131362053;
    public static final int cellphone_password_again_editText_top_guideline = 2131362054;
    public static final int cellphone_password_editText_top_guideline = 2131362055;
    public static final int complete_button = 2131362101;
    public static final int container_fragmentContainerView = 2131362109;
    public static final int custom_bottom_guideLine = 2131362140;
    /**
     * If an ID ending in _include is set on an include tag, Android gives it to the root of the
     * included layout. findViewById with it then returns that root, and the root's own ID no
     * longer matches.
     */
    public static final int custom_top_layout_include = 2131362142;
    public static final int divideLine_cellphone_countryCodeDivideLineView = 2131362184;
    public static final int divideLine_top_guideline = 2131362185;
    public static final int editText_top_guideLine = 2131362219;
    public static final int email_account_editText_top_guideline = 2131362226;
    public static final int email_account_error_Info_textView = 2131362227;
    public static final int email_account_input_info_textView = 2131362228;
    /**
     * fb_icon_imageView (2131362252) and fb_imageView (2131362253) are separate views, as are
     * fb_textView and fb_sign_in_textView. Look up the one the layout being changed actually uses.
     */
    public static final int fb_icon_imageView = 2131362252;
    public static final int fb_imageView = 2131362253;
    public static final int fb_registry_button = 2131362256;
    public static final int fb_registry_button_text_textView = 2131362257;
    public static final int fb_registry_button_top_guideline = 2131362258;
    public static final int fb_sign_in_constraintLayout = 2131362259;
    public static final int fb_sign_in_textView = 2131362260;
    public static final int fb_textView = 2131362261;
    public static final int first_use_container_constraintLayout = 2131362287;
    public static final int flow_success_textView = 2131362298;
    /**
     * The prefixes forgotPassword_ and forgot_password_ both occur, so copy these names exactly as
     * declared.
     */
    public static final int forgotPassword_cellphone_editText = 2131362303;
    public static final int forgotPassword_cellphone_editText_background_textView = 2131362304;
    public static final int forgotPassword_email_editText = 2131362305;
    public static final int forgotPassword_tabLayout = 2131362306;
    public static final int forgot_password_page_constraintLayout = 2131362307;
    public static final int forgot_password_tab_customView_constraintLayout = 2131362308;
    public static final int forgot_password_textView = 2131362309;
    public static final int fragment_container_constraintLayout = 2131362331;
    /**
     * Left and right guideline pairs exist under full_, login_, registry_full_ and success_. Each
     * pair has its own values, so use the pair of the layout being changed.
     */
    public static final int full_left_guideline = 2131362336;
    public static final int full_right_guideline = 2131362337;
    public static final int goTo_cellphone_button_icon_imageView = 2131362345;
    public static final int goTo_cellphone_button_info_textView = 2131362346;
    public static final int goTo_email_button_top_guideline = 2131362347;
    public static final int goTo_email_info_textView = 2131362348;
    public static final int goTo_registry_button = 2131362349;
    public static final int goTo_registry_button_top_guideline = 2131362350;
    public static final int go_to_cellphone_button = 2131362352;
    public static final int google_sign_in_constraintLayout = 2131362360;
    public static final int google_sign_in_textView = 2131362361;
    public static final int guest_button = 2131362367;
    public static final int guest_button_group = 2131362368;
    public static final int guest_button_text_textView = 2131362369;
    public static final int guest_icon_imageView = 2131362370;
    public static final int has_account_info_textView = 2131362382;
    public static final int has_account_info_textView_top_guideline = 2131362383;
    public static final int icon_fb_left_guideLine = 2131362415;
    public static final int info_message_top_guideLine = 2131362443;
    /**
     * loading_include and progressBar are separate IDs; a lookup with one does not return the view
     * carrying the other.
     */
    public static final int loading_include = 2131362501;
    /**
     * These two use constrainLayout in their names while most container IDs use constraintLayout,
     * so the exact spelling is needed.
     */
    public static final int loginPage_container_constrainLayout = 2131362507;
    public static final int login_account_top_guideLine = 2131362508;
    public static final int login_button = 2131362510;
    public static final int login_customTop_constrainLayout = 2131362511;
    public static final int login_customTop_imageView = 2131362512;
    public static final int login_fb_textView_left_guideLine = 2131362513;
    public static final int login_left_guideLine = 2131362515;
    public static final int login_method_divider_left_view = 2131362516;
    public static final int login_method_divider_right_textView = 2131362517;
    public static final int login_method_divider_textView = 2131362518;
    public static final int login_operation_area_view = 2131362519;
    public static final int login_right_guideLine = 2131362520;
    public static final int more_action_button_first_top_guideline = 2131362612;
    /**
     * nextStep_sendRequest_button, next_step_button and sendRequest_button are three different
     * IDs. A click handler attached through the wrong one never fires for the intended button.
     */
    public static final int nextStep_sendRequest_button = 2131362659;
    public static final int next_step_button = 2131362661;
    public static final int normal_toolbar = 2131362682;
    public static final int other_way_info_textView = 2131362709;
    public static final int other_way_left_divideLine_view = 2131362710;
    public static final int other_way_right_divideLine_view = 2131362711;
    public static final int pageInfo_textView = 2131362723;
    public static final int page_close_imageView = 2131362724;
    public static final int page_close_imageView_end_guideline = 2131362725;
    public static final int page_close_imageView_top_guideline = 2131362726;
    public static final int page_close_touch_view = 2131362727;
    public static final int password_again_error_info_textView = 2131362734;
    public static final int password_again_input_info_textView = 2131362735;
    public static final int password_editText = 2131362738;
    public static final int password_error_info_textView = 2131362739;
    public static final int password_input_info_textView = 2131362741;
    /**
     * The policy checkbox and the remember-password switch are the only IDs here named for checked
     * controls. Their state is read from the view they return, not from this class.
     */
    public static final int policy_approve_checkBox = 2131362757;
    public static final int privacy_license_text_textView = 2131362778;
    public static final int privacy_policy_textView = 2131362781;
    /**
     * privacy_secvice_start_textView (2131362782) and privacy_service_start_textView (2131362783)
     * are distinct IDs. Each finds only the view that carries that exact one.
     */
    public static final int privacy_secvice_start_textView = 2131362782;
    public static final int privacy_service_start_textView = 2131362783;
    public static final int privacy_top_guideline = 2131362784;
    public static final int progressBar = 2131362785;
    public static final int reSend_verifyCode_button = 2131362794;
    public static final int registry_cellphone_account_editText = 2131362801;
    public static final int registry_cellphone_full_constraintLayout = 2131362802;
    public static final int registry_email_account_editText = 2131362803;
    public static final int registry_email_constraintLayout = 2131362804;
    public static final int registry_full_left_guideline = 2131362805;
    public static final int registry_full_right_guideline = 2131362806;
    public static final int registry_password_again_editText = 2131362807;
    public static final int registry_password_editText = 2131362808;
    public static final int registry_phone_constraintLayout = 2131362809;
    public static final int registry_textView = 2131362810;
    public static final int remember_password_info_textView = 2131362812;
    public static final int remember_password_switch = 2131362813;
    public static final int sendRequest_button = 2131362905;
    /**
     * sendRequest_button_top_guideLine (2131362906) and send_request_button_top_guideline
     * (2131362909) differ in spelling and value, so neither stands in for the other.
     */
    public static final int sendRequest_button_top_guideLine = 2131362906;
    public static final int send_request_button_top_guideline = 2131362909;
    public static final int service_license_text_textView = 2131362910;
    public static final int service_privacy_and_textView = 2131362911;
    public static final int show_url_webView = 2131362938;
    public static final int signIn_customTop_imageView = 2131362940;
    public static final int signIn_imageView_top_guideline = 2131362941;
    public static final int signIn_top_include = 2131362942;
    public static final int success_left_guideline = 2131363020;
    public static final int success_right_guideline = 2131363021;
    public static final int success_sign_up_button_top_guideline = 2131363022;
    public static final int success_start_button = 2131363023;
    public static final int success_use_page_constraintLayout = 2131363025;
    public static final int suggestion_word_textView = 2131363026;
    public static final int suggestion_word_textView_top_guideline = 2131363027;
    public static final int terms_and_textView = 2131363055;
    public static final int terms_of_service_textView = 2131363058;
    public static final int terms_start_textView = 2131363059;
    /**
     * This generic name can be placed in more than one layout. findViewById returns the first
     * match in whatever hierarchy it searches, so search from the right root.
     */
    public static final int textView = 2131363067;
    public static final int toolbar_include = 2131363112;
    public static final int toolbar_title_textView = 2131363114;
    /**
     * touch_view and page_close_touch_view are separate IDs; a touch listener must go on the view
     * whose ID matches the layout in use.
     */
    public static final int touch_view = 2131363119;
    public static final int typingType_tab_top_guideLine = 2131363131;
    public static final int verify_account_textView = 2131363151;
    public static final int verify_code_editText = 2131363153;
    public static final int verify_code_editText_top_guideline = 2131363154;
    public static final int verify_code_input_info_textView = 2131363156;
    public static final int verify_editText_background_textView = 2131363157;
    public static final int verify_editText_background_view = 2131363158;
    public static final int verify_input_group = 2131363159;
    public static final int verify_messageInfo_textView = 2131363160;
    public static final int verify_messageInfo_top_guideline = 2131363161;
    public static final int verify_page_constraintLayout = 2131363162;
    public static final int verify_success_imageView = 2131363163;
    /**
     * This field is spelled imgaeView, unlike verify_success_imageView just above it, and it must
     * be written that way.
     */
    public static final int verify_success_imgaeView_top_guideline = 2131363164;
    public static final int verify_success_textView = 2131363165;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$id() {
    }
}
