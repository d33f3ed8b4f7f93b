/*
 * Shows the flag icon for the selected country code. On each spinner selection it loads the
 * drawable at the same position from a resource array and sets it as the left compound drawable of
 * the selected item's TextView.
 */
package com.privovio.loginlibrary.view.bind.cellphone.input;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.privovio.WuCaiShen.R;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MemberBindCellphoneInputActivity activity;

    public CountryCodeSelectedListener(MemberBindCellphoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        TypedArray typedArray =
                this.activity.getResources().obtainTypedArray(R.array.cellphone_countryCode_drawables_loginlibrary);
        Intrinsics.checkNotNullExpressionValue(
                typedArray,
                "resources.obtainTypedArr\u2026e_drawables_loginlibrary)"
        );

        // Position is used as the array index, so the drawable array's order must match the
        // adapter's item order.
        Drawable drawable = typedArray.getDrawable(position);
        TextView textView;
        if (view instanceof TextView) {
            textView = (TextView) view;
        } else {
            textView = null;
        }

        // A selected item view that is null or not a TextView gets no icon, but the array is still
        // recycled below.
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        typedArray.recycle();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
