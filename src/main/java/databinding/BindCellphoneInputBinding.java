/*
 * Wraps the inflated cellphone-binding screen and exposes its views as typed public fields.
 * inflate builds the view tree with no parent, and bind then looks up each required child by id
 * through require. bind packs the children, with the root cast to ConstraintLayout, into one
 * holder whose fields never change. A view missing from the layout makes bind fail at once with a
 * NullPointerException that names the resource, rather than leaving a null field for later code to
 * trip on.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.layoutbinding.ToolbarBinding;
import com.privovio.WuCaiShen.R;

/**
 * The member's cellphone bind page (activity_member_bind_cellphone_input_loginlibrary).
 */
public final class BindCellphoneInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText cellphoneAccountEditText;
    public final Spinner cellphoneCountryCodeSpinner;
    public final Button nextStepSendRequestButton;
    public final TextView privacyPolicyTextView;
    public final TextView termsOfServiceTextView;
    /**
     * Holds the binding that ToolbarBinding.bind builds from the view found under toolbar_include,
     * not that raw view itself.
     */
    public final ToolbarBinding toolbarInclude;

    public BindCellphoneInputBinding(ConstraintLayout root, EditText cellphoneAccountEditText, Spinner cellphoneCountryCodeSpinner, Button nextStepSendRequestButton, TextView privacyPolicyTextView, TextView termsOfServiceTextView, ToolbarBinding toolbarInclude) {
        this.root = root;
        this.cellphoneAccountEditText = cellphoneAccountEditText;
        this.cellphoneCountryCodeSpinner = cellphoneCountryCodeSpinner;
        this.nextStepSendRequestButton = nextStepSendRequestButton;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.termsOfServiceTextView = termsOfServiceTextView;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Finds id anywhere below view and returns it as the caller's expected type. The cast is
     * unchecked, so a view of the wrong class fails with a ClassCastException where the result is
     * used, not inside this method.
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // getResourceName turns the numeric id into its full package:type/entry name, so the
            // message tells which layout element is absent.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }

    public static BindCellphoneInputBinding inflate(LayoutInflater inflater) {
        // A null root gives the layout's top view no parent-derived layout params and leaves it
        // detached, so the caller must attach getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_member_bind_cellphone_input_loginlibrary, null, false));
    }

    public static BindCellphoneInputBinding bind(View view) {
        // Arguments are evaluated left to right, so the root cast runs first. A
        // non-ConstraintLayout root therefore fails before any lookup, and the first missing id in
        // the listed order is the one reported.
        return new BindCellphoneInputBinding((ConstraintLayout) view,
                require(view, R.id.cellphone_account_editText),
                require(view, R.id.cellphone_countryCode_spinner),
                require(view, R.id.nextStep_sendRequest_button),
                require(view, R.id.privacy_policy_textView),
                require(view, R.id.terms_of_service_textView),
                ToolbarBinding.bind(require(view, R.id.toolbar_include)));
    }
}
