/*
 * Holds the lock dialog's root view and its progress text view, both inflated from
 * dialog_window_lock.
 */
package com.privovio.WuCaiShen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privovio.WuCaiShen.R;

/**
 * Binding of dialog_window_lock: the full-screen lock shown while a request runs, with its text.
 */
public final class DialogWindowLockBinding {
    public final View root;
    public final TextView progressContentTextView;

    private DialogWindowLockBinding(View root, TextView progressContentTextView) {
        this.root = root;
        this.progressContentTextView = progressContentTextView;
    }

    public View getRoot() {
        return root;
    }

    public static DialogWindowLockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the real parent but false lets the parent supply the root's layout
        // params, while attaching is decided below.
        View root = inflater.inflate(R.layout.dialog_window_lock, parent, false);
        // A null parent skips attaching, even when attachToParent is true, instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DialogWindowLockBinding(root, root.findViewById(R.id.progressContentTextView));
    }
}
