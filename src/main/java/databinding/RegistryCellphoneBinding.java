/*
 * Holds the cellphone registration page's views and builds itself from an inflated tree through
 * bind. bind evaluates the constructor's arguments left to right, and each one is a require call
 * that finds a child by id or throws a NullPointerException naming it, so the error reports the
 * first missing id in argument order. Two arguments wrap nested bindings through
 * LoadingBinding.bind and ToolbarBinding.bindTitleToolbar, and the root view fills both root and
 * registryCellphoneRootLayout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.layoutbinding.ToolbarBinding;
import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.databinding.LoadingBinding;

/**
 * The cellphone registration page (fragment_registry_cellphone_loginlibrary).
 */
public final class RegistryCellphoneBinding implements ViewBinding {
    /**
     * The same object as registryCellphoneRootLayout whenever bind built the holder.
     */
    public final ConstraintLayout root;
    public final TextView alreadyHasAccountTextView;
    public final TextView cellphoneAccountEditTextBackgroundTextView;
    public final TextView cellphoneAccountErrorInfoTextView;
    public final TextView cellphoneAccountInputInfoTextView;
    public final Spinner cellphoneCountryCodeSpinner;
    public final Button cellphoneGoToEmailButton;
    public final View divideLineCellphoneCountryCodeDivideLineView;
    public final ConstraintLayout fbSignInConstraintLayout;
    public final ImageView goToCellphoneButtonIconImageView;
    public final TextView goToEmailInfoTextView;
    public final ConstraintLayout googleSignInConstraintLayout;
    /**
     * guestButton and guestButtonGroup are separate fields; the Group can hide several views at
     * once.
     */
    public final Button guestButton;
    public final Group guestButtonGroup;
    public final TextView guestButtonTextTextView;
    public final ImageView guestIconImageView;
    public final LoadingBinding loadingInclude;
    public final Button nextStepButton;
    public final TextView otherWayInfoTextView;
    public final View otherWayLeftDivideLineView;
    public final View otherWayRightDivideLineView;
    public final CheckBox policyApproveCheckBox;
    public final TextView privacyLicenseTextTextView;
    public final TextView privacyServiceStartTextView;
    public final EditText registryCellphoneAccountEditText;
    /**
     * Not looked up by id: bind passes the root view here, so after bind it is the same object as
     * root.
     */
    public final ConstraintLayout registryCellphoneRootLayout;
    public final TextView serviceLicenseTextTextView;
    public final TextView servicePrivacyAndTextView;
    public final TextView suggestionWordTextView;
    /**
     * The binding ToolbarBinding.bindTitleToolbar returns for the toolbar_include view, not the
     * view itself.
     */
    public final ToolbarBinding toolbarInclude;

    /**
     * Public, so a caller can also build the holder by hand; in that case nothing ties root to
     * registryCellphoneRootLayout or checks any argument for null.
     */
    public RegistryCellphoneBinding(ConstraintLayout root, TextView alreadyHasAccountTextView, TextView cellphoneAccountEditTextBackgroundTextView, TextView cellphoneAccountErrorInfoTextView, TextView cellphoneAccountInputInfoTextView, Spinner cellphoneCountryCodeSpinner, Button cellphoneGoToEmailButton, View divideLineCellphoneCountryCodeDivideLineView, ConstraintLayout fbSignInConstraintLayout, ImageView goToCellphoneButtonIconImageView, TextView goToEmailInfoTextView, ConstraintLayout googleSignInConstraintLayout, Button guestButton, Group guestButtonGroup, TextView guestButtonTextTextView, ImageView guestIconImageView, LoadingBinding loadingInclude, Button nextStepButton, TextView otherWayInfoTextView, View otherWayLeftDivideLineView, View otherWayRightDivideLineView, CheckBox policyApproveCheckBox, TextView privacyLicenseTextTextView, TextView privacyServiceStartTextView, EditText registryCellphoneAccountEditText, ConstraintLayout registryCellphoneRootLayout, TextView serviceLicenseTextTextView, TextView servicePrivacyAndTextView, TextView suggestionWordTextView, ToolbarBinding toolbarInclude) {
        this.root = root;
        this.alreadyHasAccountTextView = alreadyHasAccountTextView;
        this.cellphoneAccountEditTextBackgroundTextView = cellphoneAccountEditTextBackgroundTextView;
        this.cellphoneAccountErrorInfoTextView = cellphoneAccountErrorInfoTextView;
        this.cellphoneAccountInputInfoTextView = cellphoneAccountInputInfoTextView;
        this.cellphoneCountryCodeSpinner = cellphoneCountryCodeSpinner;
        this.cellphoneGoToEmailButton = cellphoneGoToEmailButton;
        this.divideLineCellphoneCountryCodeDivideLineView = divideLineCellphoneCountryCodeDivideLineView;
        this.fbSignInConstraintLayout = fbSignInConstraintLayout;
        this.goToCellphoneButtonIconImageView = goToCellphoneButtonIconImageView;
        this.goToEmailInfoTextView = goToEmailInfoTextView;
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
        this.registryCellphoneAccountEditText = registryCellphoneAccountEditText;
        this.registryCellphoneRootLayout = registryCellphoneRootLayout;
        this.serviceLicenseTextTextView = serviceLicenseTextTextView;
        this.servicePrivacyAndTextView = servicePrivacyAndTextView;
        this.suggestionWordTextView = suggestionWordTextView;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root field, which is the view bind received.
        return root;
    }

    /**
     * T is inferred from where the result goes, so one helper serves every field type; a view of
     * the wrong class passes this method and fails with ClassCastException at the call site
     * instead.
     */
    private static <T extends View> T require(View view, int id) {
        // Searches the children of view, never view itself, and returns null when view is not a
        // ViewGroup.
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // The message carries the id's resource name in package:type/entry form, so it names
            // the failing view by its layout id.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }

    public static RegistryCellphoneBinding bind(View view) {
        // The (ConstraintLayout) cast is the first argument, so a root of another class throws
        // ClassCastException before any lookup runs. Java evaluates the remaining arguments left
        // to right: if guest_button and next_step_button are both absent, guest_button's require
        // throws first, the message names it, and no holder is created. loading_include and
        // toolbar_include are each required first and then passed to LoadingBinding.bind and
        // ToolbarBinding.bindTitleToolbar, whose results become the nested bindings. The root view
        // is passed a second time as registryCellphoneRootLayout rather than being looked up.
        return new RegistryCellphoneBinding((ConstraintLayout) view,
                require(view, R.id.already_has_account_textView),
                require(view, R.id.cellphone_account_editText_background_textView),
                require(view, R.id.cellphone_account_error_info_textView),
                require(view, R.id.cellphone_account_input_info_textView),
                require(view, R.id.cellphone_countryCode_spinner),
                require(view, R.id.cellphone_goTo_email_button),
                require(view, R.id.divideLine_cellphone_countryCodeDivideLineView),
                require(view, R.id.fb_sign_in_constraintLayout),
                require(view, R.id.goTo_cellphone_button_icon_imageView),
                require(view, R.id.goTo_email_info_textView),
                require(view, R.id.google_sign_in_constraintLayout),
                require(view, R.id.guest_button),
                require(view, R.id.guest_button_group),
                require(view, R.id.guest_button_text_textView),
                require(view, R.id.guest_icon_imageView),
                LoadingBinding.bind(require(view, R.id.loading_include)),
                require(view, R.id.next_step_button),
                require(view, R.id.other_way_info_textView),
                require(view, R.id.other_way_left_divideLine_view),
                require(view, R.id.other_way_right_divideLine_view),
                require(view, R.id.policy_approve_checkBox),
                require(view, R.id.privacy_license_text_textView),
                require(view, R.id.privacy_service_start_textView),
                require(view, R.id.registry_cellphone_account_editText),
                (ConstraintLayout) view,
                require(view, R.id.service_license_text_textView),
                require(view, R.id.service_privacy_and_textView),
                require(view, R.id.suggestion_word_textView),
                ToolbarBinding.bindTitleToolbar(require(view, R.id.toolbar_include)));
    }
}
