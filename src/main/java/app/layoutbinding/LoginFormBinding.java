/*
 * Holds the views of two different layouts in one class, with variant marking which constructor
 * filled it. Variant 1 carries a sign-in form: account and password inputs with buttons, a captcha
 * view and its input, a switch, a loading binding and a toolbar binding. Variant 0 lays out other
 * widgets (images, linear layouts, a progress bar, a ShineButton) in the same slots. Fields shared
 * by both layouts are typed as View, TextView or Object so one class can hold either, and getRoot
 * returns the root for both.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.privovio.captcha.CaptchaView;
import com.privovio.godofwealth.view.forum.animation.ShineButton;

import com.privovio.loginlibrary.databinding.LoadingBinding;

public final class LoginFormBinding implements ViewBinding {
    // Tells which layout's constructor filled this holder; the other fields hold that layout's views.
    public final int variant;
    public final ConstraintLayout rootView;
    /**
     * Filled from the accountInput parameter in both constructors: an EditText in variant 1 and a
     * ConstraintLayout in variant 0.
     */
    public final View accountEditText;
    public final View clearAccountButton;
    public final View passwordGroup;
    /**
     * TextView covers both variants: an EditText in 1 and a plain TextView in 0. Reading the text
     * needs no variant check, but EditText methods do.
     */
    public final TextView passwordInput;
    public final View passwordToggle;
    public final View captchaView;
    /**
     * Object because variant 0 stores a TextView while variant 1 stores a ToolbarBinding, which is
     * not a View.
     */
    public final Object toolbar;
    public final ConstraintLayout headerLayout;
    public final TextView headerText;
    public final ConstraintLayout formLayout;
    public final TextView formTitle;
    /**
     * An ImageView in variant 0 and a LoadingBinding in variant 1.
     */
    public final Object loadingView;
    public final View topGuide;
    public final View loginButton;
    public final View bottomGuide;
    public final View dividerView;
    public final View separatorView;
    public final TextView messageText;
    public final View overlayView;
    public final ConstraintLayout contentLayout;
    public final View startGuide;
    public final ImageView logoView;
    public final View endGuide;
    public final View middleGuide;
    public final View spacerView;
    /**
     * An EditText in variant 1 and a ProgressBar in variant 0.
     */
    public final View captchaInput;
    public final TextView termsText;
    public final TextView policyText;
    /**
     * A SwitchCompat in variant 1 and a ShineButton in variant 0; both are Views, so only View
     * methods are usable without a cast.
     */
    public final View rememberSwitch;

    /**
     * Variant 0: LinearLayouts in endGuide, middleGuide and spacerView, and ImageViews in
     * topGuide, loginButton, bottomGuide, startGuide, loadingView and overlayView, so the guide
     * and button names don't fit the widgets here.
     */
    public LoginFormBinding(ConstraintLayout rootView, ConstraintLayout headerLayout, ImageView logoView,
            ConstraintLayout formLayout, TextView headerText, TextView formTitle, TextView messageText,
            ConstraintLayout contentLayout, LinearLayout endGuide, TextView termsText, View dividerView,
            TextView policyText, View separatorView, ImageView loadingView, LinearLayout middleGuide,
            TextView passwordGroup, ImageView topGuide, ImageView loginButton, ImageView bottomGuide,
            ConstraintLayout accountInput, TextView passwordInput, ProgressBar captchaInput,
            ConstraintLayout clearAccountButton, TextView passwordToggle, TextView captchaView, TextView toolbar,
            ImageView overlayView, LinearLayout spacerView, ShineButton rememberSwitch, ImageView startGuide) {
        variant = 0;
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.logoView = logoView;
        this.formLayout = formLayout;
        this.headerText = headerText;
        this.formTitle = formTitle;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.endGuide = endGuide;
        this.termsText = termsText;
        this.dividerView = dividerView;
        this.policyText = policyText;
        this.separatorView = separatorView;
        this.loadingView = loadingView;
        this.middleGuide = middleGuide;
        this.passwordGroup = passwordGroup;
        this.topGuide = topGuide;
        this.loginButton = loginButton;
        this.bottomGuide = bottomGuide;
        this.accountEditText = accountInput;
        this.passwordInput = passwordInput;
        this.captchaInput = captchaInput;
        this.clearAccountButton = clearAccountButton;
        this.passwordToggle = passwordToggle;
        this.captchaView = captchaView;
        this.toolbar = toolbar;
        this.overlayView = overlayView;
        this.spacerView = spacerView;
        this.rememberSwitch = rememberSwitch;
        this.startGuide = startGuide;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the stored root for both variants.
        int variant = this.variant;
        ConstraintLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }

    /**
     * Variant 1: EditTexts for account, password and captcha input, ImageButtons in
     * clearAccountButton and passwordToggle, a Group, a CaptchaView, a SwitchCompat and five
     * Guidelines (top, bottom, start, end, middle).
     */
    public LoginFormBinding(ConstraintLayout rootView, EditText accountInput, ImageButton clearAccountButton,
            Group passwordGroup, EditText passwordInput, ImageButton passwordToggle, CaptchaView captchaView,
            ToolbarBinding toolbar, ConstraintLayout headerLayout, TextView headerText, ConstraintLayout formLayout,
            TextView formTitle, LoadingBinding loadingView, Guideline topGuide, Button loginButton,
            Guideline bottomGuide, View dividerView, View separatorView, TextView messageText, View overlayView,
            ConstraintLayout contentLayout, Guideline startGuide, ImageView logoView, Guideline endGuide,
            Guideline middleGuide, View spacerView, EditText captchaInput, TextView termsText, TextView policyText,
            SwitchCompat rememberSwitch) {
        variant = 1;
        this.rootView = rootView;
        this.accountEditText = accountInput;
        this.clearAccountButton = clearAccountButton;
        this.passwordGroup = passwordGroup;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.captchaView = captchaView;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.formLayout = formLayout;
        this.formTitle = formTitle;
        this.loadingView = loadingView;
        this.topGuide = topGuide;
        this.loginButton = loginButton;
        this.bottomGuide = bottomGuide;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
        this.messageText = messageText;
        this.overlayView = overlayView;
        this.contentLayout = contentLayout;
        this.startGuide = startGuide;
        this.logoView = logoView;
        this.endGuide = endGuide;
        this.middleGuide = middleGuide;
        this.spacerView = spacerView;
        this.captchaInput = captchaInput;
        this.termsText = termsText;
        this.policyText = policyText;
        this.rememberSwitch = rememberSwitch;
    }
}
