/*
 * Holds the verify page's views and is built only by inflate, which inflates
 * visit_bind_fragment_verify and looks up each child with require, in argument order. A missing
 * child throws a NullPointerException naming its id before the holder exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

import app.layoutbinding.ToolbarBinding;

/**
 * The visit-bind verify page (visit_bind_fragment_verify): the cellphone it verifies, the code
 * input with its framed background, the submit and resend buttons. The root is the page layout.
 */
public final class VisitBindFragmentVerifyBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Not a separate view: the constructor stores root in both fields, so they are always the same
     * object.
     */
    public final ConstraintLayout verifyRootLayout;
    public final ToolbarBinding toolbarInclude;
    public final TextView verifyMessageInfoTextView;
    public final TextView verifyAccountTextView;
    public final TextView verifyCodeInputInfoTextView;
    public final EditText verifyCodeEditText;
    public final TextView verifyEditTextBackgroundTextView;
    public final Button sendRequestButton;
    public final Button reSendVerifyCodeButton;

    /**
     * Private and used only by inflate; it takes root once and sets verifyRootLayout from it.
     */
    private VisitBindFragmentVerifyBinding(ConstraintLayout root, ToolbarBinding toolbarInclude,
            TextView verifyMessageInfoTextView, TextView verifyAccountTextView, TextView verifyCodeInputInfoTextView,
            EditText verifyCodeEditText, TextView verifyEditTextBackgroundTextView, Button sendRequestButton,
            Button reSendVerifyCodeButton) {
        this.root = root;
        this.verifyRootLayout = root;
        this.toolbarInclude = toolbarInclude;
        this.verifyMessageInfoTextView = verifyMessageInfoTextView;
        this.verifyAccountTextView = verifyAccountTextView;
        this.verifyCodeInputInfoTextView = verifyCodeInputInfoTextView;
        this.verifyCodeEditText = verifyCodeEditText;
        this.verifyEditTextBackgroundTextView = verifyEditTextBackgroundTextView;
        this.sendRequestButton = sendRequestButton;
        this.reSendVerifyCodeButton = reSendVerifyCodeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * T follows the constructor parameter each call fills, so a view of another class fails there
     * with ClassCastException rather than here.
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }

    public static VisitBindFragmentVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the page root itself; a parent given here still
        // supplies layout params, and addView attaches the root when asked to, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.visit_bind_fragment_verify, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root cast runs before the lookups, so a root that is not a ConstraintLayout fails
        // first with ClassCastException; toolbar_include is required and then passed to
        // ToolbarBinding.bind, whose result becomes toolbarInclude.
        return new VisitBindFragmentVerifyBinding((ConstraintLayout) view,
                ToolbarBinding.bind(require(view, R.id.toolbar_include)),
                require(view, R.id.verify_messageInfo_textView),
                require(view, R.id.verify_account_textView),
                require(view, R.id.verify_code_input_info_textView),
                require(view, R.id.verify_code_editText),
                require(view, R.id.verify_editText_background_textView),
                require(view, R.id.sendRequest_button),
                require(view, R.id.reSend_verifyCode_button));
    }
}
