/*
 * Holds the email registration page's views as public final fields, set once through the public
 * constructor and never changed afterwards. Unlike the other holders here, it does no lookups of
 * its own: whoever constructs it supplies every view, including the two nested bindings for the
 * loading overlay and the toolbar. getRoot returns the root argument, which the ViewBinding
 * interface exposes to the page.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import app.layoutbinding.ToolbarBinding;
import com.privovio.loginlibrary.databinding.LoadingBinding;

/**
 * The email registration page (fragment_registry_email_loginlinbrary); RegisterFragment looks its views up and builds this holder. viewTopLine is the page root, which the style colours.
 */
public final class RegisterBinding implements ViewBinding {
    /**
     * The view getRoot returns; the constructor stores it as given and does not check it against
     * the other fields.
     */
    public final ConstraintLayout root;
    public final TextView alreadyHasAccountTextView;
    public final TextView emailAccountErrorInfoTextView;
    public final TextView emailAccountInputInfoTextView;
    /**
     * fbSignInConstraintLayout and googleSignInConstraintLayout are held as whole layouts rather
     * than as buttons.
     */
    public final ConstraintLayout fbSignInConstraintLayout;
    /**
     * goToCellphoneButton, its icon and its info text are three separate fields, so a style
     * applied to the button does not reach the other two.
     */
    public final Button goToCellphoneButton;
    public final ImageView goToCellphoneButtonIconImageView;
    public final TextView goToCellphoneButtonInfoTextView;
    public final ConstraintLayout googleSignInConstraintLayout;
    public final Button guestButton;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references in the
     * layout, unlike the single guestButton.
     */
    public final Group guestButtonGroup;
    public final TextView guestButtonTextTextView;
    public final ImageView guestIconImageView;
    /**
     * loadingInclude and toolbarInclude are kept as bindings of included layouts, not as views.
     */
    public final LoadingBinding loadingInclude;
    public final Button nextStepButton;
    public final TextView otherWayInfoTextView;
    public final View otherWayLeftDivideLineView;
    public final View otherWayRightDivideLineView;
    public final CheckBox policyApproveCheckBox;
    public final TextView privacyLicenseTextTextView;
    public final TextView privacyServiceStartTextView;
    public final EditText registryEmailAccountEditText;
    public final ConstraintLayout viewTopLine;
    public final TextView serviceLicenseTextTextView;
    public final TextView servicePrivacyAndTextView;
    public final TextView suggestionWordTextView;
    public final ToolbarBinding toolbarInclude;

    /**
     * Public and unchecked: each argument, null included, is stored as given, so the caller must
     * pass every view in this exact order; many neighbouring parameters share a type (TextView,
     * View, ConstraintLayout), so a swapped pair still compiles.
     */
    public RegisterBinding(ConstraintLayout root, TextView alreadyHasAccountTextView, TextView emailAccountErrorInfoTextView, TextView emailAccountInputInfoTextView, ConstraintLayout fbSignInConstraintLayout, Button goToCellphoneButton, ImageView goToCellphoneButtonIconImageView, TextView goToCellphoneButtonInfoTextView, ConstraintLayout googleSignInConstraintLayout, Button guestButton, Group guestButtonGroup, TextView guestButtonTextTextView, ImageView guestIconImageView, LoadingBinding loadingInclude, Button nextStepButton, TextView otherWayInfoTextView, View otherWayLeftDivideLineView, View otherWayRightDivideLineView, CheckBox policyApproveCheckBox, TextView privacyLicenseTextTextView, TextView privacyServiceStartTextView, EditText registryEmailAccountEditText, ConstraintLayout viewTopLine, TextView serviceLicenseTextTextView, TextView servicePrivacyAndTextView, TextView suggestionWordTextView, ToolbarBinding toolbarInclude) {
        this.root = root;
        this.alreadyHasAccountTextView = alreadyHasAccountTextView;
        this.emailAccountErrorInfoTextView = emailAccountErrorInfoTextView;
        this.emailAccountInputInfoTextView = emailAccountInputInfoTextView;
        this.fbSignInConstraintLayout = fbSignInConstraintLayout;
        this.goToCellphoneButton = goToCellphoneButton;
        this.goToCellphoneButtonIconImageView = goToCellphoneButtonIconImageView;
        this.goToCellphoneButtonInfoTextView = goToCellphoneButtonInfoTextView;
        this.googleSignInConstraintLayout = googleSignInConstraintLayout;
        this.guestButton = guestButton;
        this.guestButtonGroup = guestButtonGroup;
        this.guestButtonTextTextView = guestButtonTextTextView;
        this.guestIconImageView = guestIconImageView;
        this.loadingInclude = loadingInclude;
        this.nextStepButton = nextStepButton;
        this.otherWayInfoTextView = otherWayInfoTextView;
        this.otherWayLeftDivideLineView = otherWayLeftDivideLineView;
        this.otherWayRightDivideLineView = otherWayRightDivideLineView;
        this.policyApproveCheckBox = policyApproveCheckBox;
        this.privacyLicenseTextTextView = privacyLicenseTextTextView;
        this.privacyServiceStartTextView = privacyServiceStartTextView;
        this.registryEmailAccountEditText = registryEmailAccountEditText;
        this.viewTopLine = viewTopLine;
        this.serviceLicenseTextTextView = serviceLicenseTextTextView;
        this.servicePrivacyAndTextView = servicePrivacyAndTextView;
        this.suggestionWordTextView = suggestionWordTextView;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the constructor's first argument, not viewTopLine, although both are
        // ConstraintLayouts.
        return root;
    }
}
