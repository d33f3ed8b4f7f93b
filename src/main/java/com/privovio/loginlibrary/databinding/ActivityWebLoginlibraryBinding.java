package com.privovio.loginlibrary.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.privovio.WuCaiShen.R;

/**
 * The web page activity's layout: a container the page's fragment is put into.
 */
public final class ActivityWebLoginlibraryBinding {
    public final FrameLayout root;

    public ActivityWebLoginlibraryBinding(FrameLayout root) {
        this.root = root;
    }

    public static ActivityWebLoginlibraryBinding inflate(LayoutInflater inflater) {
        return new ActivityWebLoginlibraryBinding((FrameLayout) inflater.inflate(R.layout.activity_web_loginlibrary, null, false));
    }
}
