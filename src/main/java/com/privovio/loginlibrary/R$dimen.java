/*
 * Provides integer IDs for dimension resources such as border widths, corner radii and heights for
 * the login and visit_bind screens. Code turns an ID into pixels for the current device and
 * configuration through Resources at run time.
 */
package com.privovio.loginlibrary;

public final class R$dimen {
    /**
     * Only this height uses the login_library_ prefix; every other login-side entry uses
     * loginlibrary_. Its visit_bind counterpart, visit_bind_editText_default_height, therefore
     * sorts far away from it.
     */
    public static final int login_library_editText_default_height = 2131165364;
    public static final int loginlibrary_editText_borderWidth = 2131165365;
    public static final int loginlibrary_editText_error_border_width = 2131165366;
    /**
     * The forgot-password tab entries (indicator radius, border width, radius, height) have no
     * visit_bind_ counterparts in this class.
     */
    public static final int loginlibrary_forgotPassword_tabIndicator_radius = 2131165367;
    public static final int loginlibrary_forgotPassword_tabLayout_background_borderWidth = 2131165368;
    public static final int loginlibrary_forgotPassword_tabLayout_background_radius = 2131165369;
    public static final int loginlibrary_forgotPassword_tablayout_height = 2131165370;
    public static final int loginlibrary_login_editText_cornerRadius = 2131165371;
    public static final int loginlibrary_login_fb_background_corner_radius = 2131165372;
    public static final int loginlibrary_login_operation_area_cornerRadius = 2131165373;
    public static final int loginlibrary_sendRequest_button_radius = 2131165374;
    public static final int loginlibrary_sendRequest_button_unable_borderWidth = 2131165375;
    public static final int loginlibrary_un_focus_button_borderWidth = 2131165376;
    /**
     * Each of these six visit_bind_ entries has a login-side entry with the same role: five under
     * loginlibrary_ and one under login_library_. getDimensionPixelSize returns whole pixels while
     * getDimension returns a float, and that difference matters for thin borders.
     */
    public static final int visit_bind_editText_borderWidth = 2131166044;
    public static final int visit_bind_editText_default_height = 2131166045;
    public static final int visit_bind_editText_error_border_width = 2131166046;
    public static final int visit_bind_login_editText_cornerRadius = 2131166047;
    public static final int visit_bind_sendRequest_button_radius = 2131166048;
    public static final int visit_bind_sendRequest_button_unable_borderWidth = 2131166049;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$dimen() {
    }
}
