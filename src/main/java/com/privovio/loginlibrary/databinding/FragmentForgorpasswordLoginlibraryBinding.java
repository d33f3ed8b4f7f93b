/*
 * Binds the forgot-password layout's views to typed fields in one pass. bind finds each required
 * child by id through require, which throws with the resource name of the first id it cannot find.
 * The included toolbar is wrapped by ToolbarBinding.bindTitleToolbar. The constructor is private,
 * so bind is the only way to build an instance, and getRoot returns the outer ConstraintLayout.
 */
package com.privovio.loginlibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.privovio.WuCaiShen.R;

import app.layoutbinding.ToolbarBinding;

/**
 * The forgot-password page (fragment_forgorpassword_loginlibrary): email and cellphone tabs, the
 * country code spinner and the send button.
 */
public final class FragmentForgorpasswordLoginlibraryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Spinner cellphoneCountryCodeSpinner;
    public final Group cellphoneEditGroup;
    public final View divideLineCellphoneCountryCodeDivideLineView;
    public final AppCompatEditText forgotPasswordCellphoneEditText;
    public final TextView forgotPasswordCellphoneEditTextBackgroundTextView;
    public final AppCompatEditText forgotPasswordEmailEditText;
    public final TabLayout forgotPasswordTabLayout;
    public final TextView pageInfoTextView;
    public final Button sendRequestButton;
    public final ToolbarBinding toolbarInclude;

    /**
     * Takes views that have already been found and does no checks of its own; bind does them.
     */
    private FragmentForgorpasswordLoginlibraryBinding(ConstraintLayout root, Spinner cellphoneCountryCodeSpinner,
            Group cellphoneEditGroup, View divideLineCellphoneCountryCodeDivideLineView,
            AppCompatEditText forgotPasswordCellphoneEditText, TextView forgotPasswordCellphoneEditTextBackgroundTextView,
            AppCompatEditText forgotPasswordEmailEditText, TabLayout forgotPasswordTabLayout, TextView pageInfoTextView,
            Button sendRequestButton, ToolbarBinding toolbarInclude) {
        this.root = root;
        this.cellphoneCountryCodeSpinner = cellphoneCountryCodeSpinner;
        this.cellphoneEditGroup = cellphoneEditGroup;
        this.divideLineCellphoneCountryCodeDivideLineView = divideLineCellphoneCountryCodeDivideLineView;
        this.forgotPasswordCellphoneEditText = forgotPasswordCellphoneEditText;
        this.forgotPasswordCellphoneEditTextBackgroundTextView = forgotPasswordCellphoneEditTextBackgroundTextView;
        this.forgotPasswordEmailEditText = forgotPasswordEmailEditText;
        this.forgotPasswordTabLayout = forgotPasswordTabLayout;
        this.pageInfoTextView = pageInfoTextView;
        this.sendRequestButton = sendRequestButton;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * T is inferred from the parameter the result is passed to. A view of the wrong type therefore
     * fails with ClassCastException at that call site, not inside this method.
     */
    private static <T extends View> T require(View view, int id) {
        // findChildViewById searches only the children of view, not view itself.
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // getResourceName turns the id back into a readable name for the message. It throws
            // Resources.NotFoundException for an id that is not a resource.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }

    public static FragmentForgorpasswordLoginlibraryBinding bind(View view) {
        // The cast requires the layout's root ConstraintLayout, so passing a child view fails
        // here. Argument order must follow the constructor: because require adapts to each
        // parameter type, a swapped id would still compile.
        return new FragmentForgorpasswordLoginlibraryBinding((ConstraintLayout) view,
                require(view, R.id.cellphone_countryCode_spinner),
                require(view, R.id.cellphone_edit_group),
                require(view, R.id.divideLine_cellphone_countryCodeDivideLineView),
                require(view, R.id.forgotPassword_cellphone_editText),
                require(view, R.id.forgotPassword_cellphone_editText_background_textView),
                require(view, R.id.forgotPassword_email_editText),
                require(view, R.id.forgotPassword_tabLayout),
                require(view, R.id.pageInfo_textView),
                require(view, R.id.sendRequest_button),
                ToolbarBinding.bindTitleToolbar(require(view, R.id.toolbar_include)));
    }
}
