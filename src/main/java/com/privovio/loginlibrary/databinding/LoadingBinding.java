package com.privovio.loginlibrary.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The loading overlay the login screens include: its root layout, shown while a request runs.
 */
public final class LoadingBinding {
    public final ConstraintLayout root;
    public final View rootView;

    public LoadingBinding(ConstraintLayout root, int kind) {
        this.root = root;
        this.rootView = root;
    }

    public static LoadingBinding bind(View view) {
        return new LoadingBinding((ConstraintLayout) view, 0);
    }
}
