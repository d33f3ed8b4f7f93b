/*
 * Runnable that performs one of three layout updates on the cellphone registration fragment,
 * chosen by the action type given at construction: hiding the loading overlay, showing it, or
 * matching the country-code spinner's selected item and drop-down widths to the spinner itself.
 * Every step checks the binding and its child views for null and does nothing when one is missing.
 */
package com.privovio.loginlibrary.view.registery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.privovio.loginlibrary.databinding.LoadingBinding;
import databinding.RegistryCellphoneBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RegistryLayoutRunnable implements Runnable {
    public final RegistryCellphoneFragment fragment;
    public final int actionType;

    public RegistryLayoutRunnable(RegistryCellphoneFragment fragment, int type) {
        this.actionType = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RegistryCellphoneFragment fragment = this.fragment;
        // 0 hides the loading view and 1 shows it; any other value resizes the spinner.
        switch (this.actionType) {
            case 0:
                RegistryLayoutRunnable.hideLoadingView(fragment);
                return;
            case 1:
                RegistryLayoutRunnable.showLoadingView(fragment);
                return;
            default:
                RegistryLayoutRunnable.resizeSpinnerDropDown(fragment);
        }
    }

    /**
     * Walks binding, loading include and its root; a null at any step skips the visibility change.
     */
    private static void hideLoadingView(RegistryCellphoneFragment this$0) {
        int noOpFlag = RegistryCellphoneFragment.NO_OP_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RegistryCellphoneBinding binding = this$0.getBinding();
        ViewGroup loadingRoot = null;
        if (binding != null) {
            LoadingBinding loadingBinding = binding.loadingInclude;
            if (loadingBinding != null) {
                loadingRoot = loadingBinding.root;
            }
        }
        if (loadingRoot != null) {
            // GONE removes the overlay from layout as well as hiding it.
            loadingRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of hideLoadingView with VISIBLE; the same null checks apply.
     */
    private static void showLoadingView(RegistryCellphoneFragment this$0) {
        int noOpFlag = RegistryCellphoneFragment.NO_OP_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RegistryCellphoneBinding binding = this$0.getBinding();
        ViewGroup loadingRoot = null;
        if (binding != null) {
            LoadingBinding loadingBinding = binding.loadingInclude;
            if (loadingBinding != null) {
                loadingRoot = loadingBinding.root;
            }
        }
        if (loadingRoot != null) {
            loadingRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the selected item view and the drop-down as wide as the spinner, e.g. a spinner 240 px
     * wide gives both a width of 240; before layout getWidth returns 0, so both would get 0.
     */
    private static void resizeSpinnerDropDown(RegistryCellphoneFragment this$0) {
        int noOpFlag = RegistryCellphoneFragment.NO_OP_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RegistryCellphoneBinding binding = this$0.getBinding();
        Spinner spinner;
        View selectedView;
        ViewGroup.LayoutParams layoutParams2;
        if (binding != null && (spinner = binding.cellphoneCountryCodeSpinner) != null && (selectedView = spinner.getSelectedView()) != null) {
            layoutParams2 = selectedView.getLayoutParams();
        } else {
            layoutParams2 = null;
        }
        // If the binding or spinner is null on this second read, the method returns early and the
        // drop-down width is not set.
        if (layoutParams2 != null) {
            RegistryCellphoneBinding widthBinding = this$0.getBinding();
            if (widthBinding == null) {
                return;
            }
            Spinner spinner2 = widthBinding.cellphoneCountryCodeSpinner;
            if (spinner2 == null) {
                return;
            }
            layoutParams2.width = spinner2.getWidth();
        }
        RegistryCellphoneBinding binding2 = this$0.getBinding();
        Spinner spinner3 = binding2 != null ? binding2.cellphoneCountryCodeSpinner : null;
        if (spinner3 != null && binding2 != null) {
            Spinner spinner5 = binding2.cellphoneCountryCodeSpinner;
            if (spinner5 != null) {
                // The drop-down width is applied even when the selected view had no layout params.
                spinner3.setDropDownWidth(spinner5.getWidth());
            }
        }
    }
}
