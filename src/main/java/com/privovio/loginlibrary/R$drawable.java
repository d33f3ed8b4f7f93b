/*
 * Collects integer IDs for drawable resources used by the login, registry, forgot-password and
 * visit_bind screens: icons, images, selectors and shapes. A view receives one through
 * setImageResource, setBackgroundResource or ContextCompat.getDrawable, which loads the drawable
 * for the current configuration. The class holds only the numbers; what each drawable paints is
 * defined by the resource it names.
 */
package com.privovio.loginlibrary;

public final class R$drawable {
    /**
     * android_launch and layout_splash carry no library prefix. layout_splash is a drawable ID,
     * not a layout, despite the word layout in its name.
     */
    public static final int android_launch = 2131230845;
    /**
     * The on and off switch images are separate IDs. A view given one of them directly keeps that
     * image until code sets the other.
     */
    public static final int btn_login_switchoff = 2131230872;
    public static final int btn_login_switchon = 2131230873;
    /**
     * ic_fb_sign_in and ic_google_sign_in are separate from icon_fb and from the
     * login_library_selector_ entries below; similar names here hold different IDs.
     */
    public static final int ic_fb_sign_in = 2131230971;
    public static final int ic_google_sign_in = 2131230972;
    public static final int ic_reply_login_library = 2131231010;
    public static final int icon_close = 2131231018;
    public static final int icon_fb = 2131231021;
    public static final int icon_guest = 2131231027;
    /**
     * The show and hide icons, like the key and person icons with their _active variants, are
     * distinct IDs per state, so code that swaps them must set each one explicitly.
     */
    public static final int icon_hide_sign = 2131231028;
    public static final int icon_login_key = 2131231030;
    public static final int icon_login_key_active = 2131231031;
    public static final int icon_login_person = 2131231032;
    public static final int icon_login_person_active = 2131231033;
    public static final int icon_show_sign = 2131231036;
    public static final int icon_signup_cellphone = 2131231037;
    public static final int icon_signup_email = 2131231038;
    public static final int img_login_top_custom_logo = 2131231051;
    public static final int img_signin_logo = 2131231056;
    public static final int img_signup_taiwanflag = 2131231057;
    /**
     * img_singup_ok is spelled differently from the icon_signup_ entries above it. The field must
     * be referenced exactly as declared or the code will not compile.
     */
    public static final int img_singup_ok = 2131231058;
    public static final int layout_splash = 2131231081;
    /**
     * These three selectors and the two registry input shapes use the login_library_ prefix,
     * unlike the unprefixed selector_ and shape_ families further down.
     */
    public static final int login_library_selector_fb_sign_in_light_background = 2131231089;
    public static final int login_library_selector_google_sign_in_light_background = 2131231090;
    public static final int login_library_selector_google_sign_in_light_background_with_boder = 2131231091;
    /**
     * The error and normal input backgrounds are distinct IDs. Showing an error means setting the
     * error ID on the view, and clearing it means setting the normal ID back.
     */
    public static final int login_library_shape_registry_input_background_error = 2131231092;
    public static final int login_library_shape_registry_input_background_normal = 2131231093;
    public static final int selector_fb_login_button_background = 2131231211;
    public static final int selector_goto_page_button_background = 2131231212;
    public static final int selector_guest_login_button_background = 2131231213;
    public static final int selector_login_button_background = 2131231215;
    /**
     * selector_login_button_textcolor and, further down, selector_sendrequest_button_textcolor sit
     * in R$drawable despite the textcolor in their names, so look for them here, not in R$color.
     */
    public static final int selector_login_button_textcolor = 2131231216;
    /**
     * selector_login_password_switch is a separate ID from btn_login_switchon and
     * btn_login_switchoff above.
     */
    public static final int selector_login_password_switch = 2131231217;
    public static final int selector_registry_button_background = 2131231222;
    public static final int selector_sendrequest_button_background = 2131231226;
    public static final int selector_sendrequest_button_textcolor = 2131231227;
    public static final int selector_unfocus_button_background = 2131231231;
    public static final int shape_edittext_cellphone_background = 2131231246;
    public static final int shape_edittext_normal_background = 2131231247;
    /**
     * The button shapes come in active and enable variants, and some also have unable. The fb,
     * guest, login and send-request families have all three. The goto-page, registry and un-focus
     * families have only active and enable.
     */
    public static final int shape_fb_login_active_background = 2131231249;
    public static final int shape_fb_login_enable_background = 2131231250;
    public static final int shape_fb_login_unable_background = 2131231251;
    public static final int shape_forgotpassword_tabindicator = 2131231252;
    public static final int shape_forgotpassword_tablayout_border_background = 2131231253;
    public static final int shape_goto_page_button_active_background = 2131231260;
    public static final int shape_goto_page_button_enable_background = 2131231261;
    public static final int shape_guest_button_active_background = 2131231263;
    public static final int shape_guest_button_enable_background = 2131231264;
    public static final int shape_guest_button_unable_background = 2131231265;
    public static final int shape_login_button_active_background = 2131231273;
    public static final int shape_login_button_enable_background = 2131231274;
    public static final int shape_login_button_unable_background = 2131231275;
    /**
     * The login edit-text, operation-area and page-background shapes have no visit_bind_
     * counterparts in this class.
     */
    public static final int shape_login_edittext_background = 2131231276;
    public static final int shape_login_operation_area_background = 2131231277;
    public static final int shape_login_page_background = 2131231278;
    public static final int shape_registry_button_active_background = 2131231285;
    public static final int shape_registry_button_enable_background = 2131231286;
    public static final int shape_send_request_button_active_background = 2131231291;
    public static final int shape_send_request_button_enable_background = 2131231292;
    public static final int shape_send_request_button_unable_background = 2131231293;
    public static final int shape_un_focus_button_active_background = 2131231297;
    public static final int shape_un_focus_button_enable_background = 2131231298;
    /**
     * The seven visit_bind_ entries mirror unprefixed selector and shape entries under their own
     * IDs. A visit_bind screen that references the unprefixed field gets the login-side drawable
     * instead.
     */
    public static final int visit_bind_selector_sendrequest_button_background = 2131231334;
    public static final int visit_bind_selector_sendrequest_button_textcolor = 2131231335;
    public static final int visit_bind_shape_edittext_cellphone_background = 2131231336;
    public static final int visit_bind_shape_edittext_normal_background = 2131231337;
    public static final int visit_bind_shape_send_request_button_active_background = 2131231338;
    public static final int visit_bind_shape_send_request_button_enable_background = 2131231339;
    public static final int visit_bind_shape_send_request_button_unable_background = 2131231340;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$drawable() {
    }
}
