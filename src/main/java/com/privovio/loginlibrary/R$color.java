/*
 * Lists integer IDs for color resources used by two sets of screens: those named with the
 * loginlibrary_ or login_library_ prefix and those named with visit_bind_. Java code only ever
 * holds the ID and turns it into a color at run time through Resources or ContextCompat.getColor,
 * so the result follows the current configuration. Every field is a compile-time int constant, and
 * the private constructor blocks instantiation.
 */
package com.privovio.loginlibrary;

public final class R$color {
    /**
     * These four carry no library prefix, so a search by prefix will miss them when tracing which
     * colors a screen uses.
     */
    public static final int colorAccent = 2131099708;
    public static final int colorOnSurface = 2131099709;
    public static final int colorPrimary = 2131099710;
    public static final int colorPrimaryDark = 2131099711;
    /**
     * These entries are named by a suffix rather than by role, so the name does not show where a
     * color is used; find the callers before changing what one of these IDs refers to.
     */
    public static final int login_library_color_000000 = 2131099827;
    public static final int login_library_color_0A4FA9 = 2131099828;
    public static final int login_library_color_1877F2 = 2131099829;
    public static final int login_library_color_2A2C2D = 2131099830;
    public static final int login_library_color_6b6b6b = 2131099831;
    public static final int login_library_color_757575 = 2131099832;
    public static final int login_library_color_9E9E9E = 2131099833;
    public static final int login_library_color_A0A0A0 = 2131099834;
    public static final int login_library_color_B0B0B0 = 2131099835;
    public static final int login_library_color_D7D7D7 = 2131099836;
    public static final int login_library_color_EEEEEE = 2131099837;
    public static final int login_library_color_FF7800 = 2131099838;
    public static final int login_library_color_FFAC47 = 2131099839;
    public static final int login_library_color_FFFFFF = 2131099840;
    public static final int login_library_color_ff4545 = 2131099841;
    /**
     * The loading colors on the login side use the login_library_ prefix, while the other screens
     * use visit_bind_loading_backgroundColor and visit_bind_loading_progressBar_color. Note the
     * capital B there when matching names.
     */
    public static final int login_library_loading_backgroundColor = 2131099842;
    public static final int login_library_loading_progressbar_color = 2131099843;
    /**
     * Names in this group mix case and word order (divideLineColor, divideLine_color, textColor,
     * TextColor). Java identifiers are case-sensitive, so each must be written exactly as
     * declared.
     */
    public static final int loginlibrary_cellphone_divideLineColor = 2131099844;
    public static final int loginlibrary_chipk_login_page_darkColor = 2131099845;
    public static final int loginlibrary_chipk_login_page_lightColor = 2131099846;
    public static final int loginlibrary_countryCode_spinner_textColor = 2131099847;
    public static final int loginlibrary_editText_error_color = 2131099848;
    public static final int loginlibrary_editText_hint_textColor = 2131099849;
    public static final int loginlibrary_fbButtonBackgroundColor = 2131099850;
    /**
     * fb_active_backgroundColor and fbButtonBackgroundColor are two separate IDs, 2131099851 and
     * 2131099850, so choosing one reads a different color resource than the other.
     */
    public static final int loginlibrary_fb_active_backgroundColor = 2131099851;
    public static final int loginlibrary_first_use_backgroundColor = 2131099852;
    public static final int loginlibrary_forgot_password_selected_tabTextColor = 2131099853;
    public static final int loginlibrary_forgot_password_unselected_tabTextColor = 2131099854;
    public static final int loginlibrary_generalTextColor = 2131099855;
    public static final int loginlibrary_give_up_registry_tip_message_textColor = 2131099856;
    /**
     * The guest-button colors come in a dark set and a light set, each with an active, an enable
     * and a text entry. None of these six has a visit_bind_ counterpart in this class.
     */
    public static final int loginlibrary_guest_button_dark_active_backgroundColor = 2131099857;
    public static final int loginlibrary_guest_button_dark_enable_backgroundColor = 2131099858;
    public static final int loginlibrary_guest_button_dark_textColor = 2131099859;
    public static final int loginlibrary_guest_button_light_active_backgroundColor = 2131099860;
    public static final int loginlibrary_guest_button_light_enable_backgroundColor = 2131099861;
    public static final int loginlibrary_guest_button_light_textColor = 2131099862;
    /**
     * The loginRegistry button has only able and active entries, with no unable entry, unlike the
     * send-request families below.
     */
    public static final int loginlibrary_loginRegistry_button_able_color = 2131099863;
    public static final int loginlibrary_loginRegistry_button_active_color = 2131099864;
    public static final int loginlibrary_login_divide_lineColor = 2131099865;
    public static final int loginlibrary_login_editText_backgroundColor = 2131099866;
    public static final int loginlibrary_login_editText_hintColor = 2131099867;
    public static final int loginlibrary_login_has_account_info_textColor = 2131099868;
    public static final int loginlibrary_login_operation_area_backgroundColor = 2131099869;
    /**
     * Three send-request families exist: login_sendRequest_, secondary_sendRequest_ and plain
     * sendRequest_. The login_ family expresses its unable state as a border color and a text
     * color. Only the plain family has a single button_unable_color.
     */
    public static final int loginlibrary_login_sendRequest_button_active_color = 2131099870;
    public static final int loginlibrary_login_sendRequest_button_enable_color = 2131099871;
    public static final int loginlibrary_login_sendRequest_unable_borderColor = 2131099872;
    public static final int loginlibrary_login_sendRequest_unable_textColor = 2131099873;
    public static final int loginlibrary_normal_backgroundColor = 2131099874;
    public static final int loginlibrary_reSend_verifyCode_textColor = 2131099875;
    public static final int loginlibrary_reSend_verifyCode_waiting_textColor = 2131099876;
    public static final int loginlibrary_registry_cellphone_suggest_textColor = 2131099877;
    public static final int loginlibrary_registry_divideLine_color = 2131099878;
    public static final int loginlibrary_secondary_sendRequest_button_active_color = 2131099879;
    public static final int loginlibrary_secondary_sendRequest_button_enable_color = 2131099880;
    /**
     * This plain family (active, enable, unable) is the one the visit_bind_ block mirrors with
     * visit_bind_sendRequest_button_active_color, _enable_color and _unable_color.
     */
    public static final int loginlibrary_sendRequest_button_active_color = 2131099881;
    public static final int loginlibrary_sendRequest_button_enable_color = 2131099882;
    public static final int loginlibrary_sendRequest_button_unable_color = 2131099883;
    /**
     * The splash and first-use background colors have no visit_bind_ counterpart here.
     */
    public static final int loginlibrary_splash_backgroundColor = 2131099884;
    public static final int loginlibrary_verify_account_textColor = 2131099885;
    /**
     * The visit_bind_ block repeats part of the loginlibrary_ set under its own prefix, for
     * example visit_bind_generalTextColor (2131100579) beside loginlibrary_generalTextColor
     * (2131099855). Both are plain ints, so swapping them compiles without complaint but reads the
     * other group's color.
     */
    public static final int visit_bind_cellphone_divideLineColor = 2131100575;
    public static final int visit_bind_countryCode_spinner_textColor = 2131100576;
    /**
     * The edit-text error and hint colors are separate IDs from the loginlibrary_editText_ ones,
     * so styling an error state on a visit_bind screen needs these IDs.
     */
    public static final int visit_bind_editText_error_color = 2131100577;
    public static final int visit_bind_editText_hint_textColor = 2131100578;
    public static final int visit_bind_generalTextColor = 2131100579;
    public static final int visit_bind_give_up_registry_tip_message_textColor = 2131100580;
    public static final int visit_bind_loading_backgroundColor = 2131100581;
    public static final int visit_bind_loading_progressBar_color = 2131100582;
    public static final int visit_bind_normal_backgroundColor = 2131100583;
    /**
     * The resend text color and its waiting variant are two IDs, so code that switches a resend
     * control between states must set each one explicitly.
     */
    public static final int visit_bind_reSend_verifyCode_textColor = 2131100584;
    public static final int visit_bind_reSend_verifyCode_waiting_textColor = 2131100585;
    public static final int visit_bind_registry_cellphone_suggest_textColor = 2131100586;
    public static final int visit_bind_registry_divideLine_color = 2131100587;
    public static final int visit_bind_sendRequest_button_active_color = 2131100588;
    public static final int visit_bind_sendRequest_button_enable_color = 2131100589;
    public static final int visit_bind_sendRequest_button_unable_color = 2131100590;
    public static final int visit_bind_verify_account_textColor = 2131100591;

    /**
     * Private so the class cannot be instantiated; it only holds static constants.
     */
    private R$color() {
    }
}
