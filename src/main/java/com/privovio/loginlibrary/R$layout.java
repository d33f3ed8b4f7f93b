/*
 * Holds integer IDs for layout resources for both the login and visit_bind screens: activities,
 * fragments, reusable pieces, loading views and spinner rows. Each ID goes to setContentView,
 * LayoutInflater.inflate or an adapter, which builds the view tree that the R$id fields are looked
 * up in.
 */
package com.privovio.loginlibrary;

public final class R$layout {
    /**
     * The activity layouts here and visit_bind_activity_visit_bind are distinct IDs, so each
     * activity must pass its own to setContentView.
     */
    public static final int activity_main_loginlibrary = 2131558441;
    public static final int activity_member_bind_cellphone_input_loginlibrary = 2131558442;
    public static final int activity_member_bind_cellphone_verify_loginlibrary = 2131558443;
    public static final int activity_web_loginlibrary = 2131558454;
    public static final int fragment_first_use_loginlibrary = 2131558521;
    /**
     * Several names have spellings of their own: forgorpassword, loginlinbrary and loginlirary.
     * Any other spelling names no field here and will not compile.
     */
    public static final int fragment_forgorpassword_loginlibrary = 2131558522;
    public static final int fragment_login_loginlibrary = 2131558535;
    public static final int fragment_registry_cellphone_loginlibrary = 2131558542;
    public static final int fragment_registry_cellphone_password_loginlibrary = 2131558543;
    public static final int fragment_registry_email_loginlinbrary = 2131558544;
    public static final int fragment_success_use_loginlibrary = 2131558550;
    public static final int fragment_verify_loginlibrary = 2131558551;
    public static final int fragment_web_loginlibrary = 2131558552;
    public static final int layout_center_title_toolbar_loginlibrary = 2131558577;
    public static final int layout_customview_give_up_tip_loginlibrary = 2131558581;
    public static final int layout_fb_button_loginlibrary = 2131558584;
    public static final int layout_forgotpassword_tabitem_loginlirary = 2131558586;
    public static final int layout_login_top_customview_loginlibrary = 2131558596;
    public static final int layout_signin_top_customview_loginlibrary = 2131558614;
    /**
     * login_library_layout_loading and visit_bind_layout_loading are separate layouts, so each
     * screen set inflates its own loading view.
     */
    public static final int login_library_layout_loading = 2131558615;
    /**
     * The dropdown and closed-row layouts are separate IDs. An ArrayAdapter takes a row layout in
     * its constructor and the dropdown one through setDropDownViewResource, so swapping them
     * changes which row shows open and which closed.
     */
    public static final int textview_countrycode_spinner_dropdown_item_loginlibrary = 2131558695;
    public static final int textview_countrycode_spinner_item_loginlibrary = 2131558696;
    /**
     * The visit_bind_ layouts parallel several login-side ones (registry, verify, web, success,
     * toolbar, give-up tip, loading, spinner rows) but are distinct IDs. There is no visit_bind_
     * counterpart to the login, first-use or forgot-password layouts.
     */
    public static final int visit_bind_activity_visit_bind = 2131558704;
    public static final int visit_bind_fragment_registry_cellphone = 2131558705;
    public static final int visit_bind_fragment_registry_cellphone_password = 2131558706;
    public static final int visit_bind_fragment_success_use = 2131558707;
    public static final int visit_bind_fragment_verify = 2131558708;
    public static final int visit_bind_fragment_web = 2131558709;
    public static final int visit_bind_layout_center_title_toolbar = 2131558710;
    public static final int visit_bind_layout_customview_give_up_tip = 2131558711;
    public static final int visit_bind_layout_loading = 2131558712;
    public static final int visit_bind_layout_registry = 2131558713;
    public static final int visit_bind_textview_countrycode_spinner_dropdown_item = 2131558714;
    public static final int visit_bind_textview_countrycode_spinner_item = 2131558715;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$layout() {
    }
}
