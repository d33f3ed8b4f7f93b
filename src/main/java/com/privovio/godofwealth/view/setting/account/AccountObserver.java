/*
 * Routes LiveData updates into AccountActivity's screen, with one instance per stream chosen by
 * the type given at construction. Types 0 to 2 push a string into a view of the activity's
 * binding, type 3 shows it as a short toast, type 4 shows or hides a loading overlay, and any
 * other type treats the value as a BaseOption result code. The activity's binding must be set
 * before a value that uses it arrives, or the Kotlin runtime throws an uninitialized-property
 * exception.
 */
package com.privovio.godofwealth.view.setting.account;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privovio.WuCaiShen.R;

import kotlin.jvm.internal.Intrinsics;

import app.options.BaseOption;
import app.options.OptionValue;

import app.ui2.ViewUtils;

public final class AccountObserver implements Observer {
    /**
     * Selects the branch in onChanged. Each branch casts the value to its own type: String for 0
     * to 3, Boolean for 4, BaseOption otherwise. A LiveData carrying another type therefore throws
     * ClassCastException.
     */
    public final int type;
    public final AccountActivity activity;

    public AccountObserver(AccountActivity accountActivity, int type) {
        this.type = type;
        this.activity = accountActivity;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.type) {
            case 0:
                String imageUrl = (String) it;
                AccountActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Glide builds a circle-cropped request for the URL; the load is started by into()
                // once the target view is attached below.
                RequestBuilder request = Glide.with(this$0).load(imageUrl).circleCrop();
                AccountBinding contentBinding = this$0.binding;
                if (contentBinding != null) {
                    request.into((ImageView) contentBinding.bottomGuide);
                    return;
                } else {
                    // Reached when binding is still null;
                    // throwUninitializedPropertyAccessException throws, so the throw null after it
                    // is never executed.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                String string = (String) it;
                AccountActivity this$02 = activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AccountBinding contentBinding2 = this$02.binding;
                if (contentBinding2 != null) {
                    ((TextView) contentBinding2.topGuide).setText(string);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                String it2 = (String) it;
                AccountActivity this$03 = activity;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                AccountBinding contentBinding3 = this$03.binding;
                if (contentBinding3 != null) {
                    contentBinding3.titleView.setText(it2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                String message = (String) it;
                AccountActivity this$04 = activity;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullExpressionValue(message, "message");
                // The message is checked non-null first, so a null message throws. Duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(this$04, message, 0).show();
                return;
            case 4:
                Boolean isShowLoading = (Boolean) it;
                AccountActivity this$05 = activity;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullExpressionValue(isShowLoading, "isLoading");
                // A true value shows the loading overlay with the handling string as its text, and
                // false hides it. The Boolean was checked non-null above, so a null value throws.
                if (isShowLoading.booleanValue()) {
                    String string2 = this$05.getString(R.string.handling);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.handling)");
                    ViewUtils.showLoading(this$05, true, string2);
                    return;
                }
                ViewUtils.hideLoading(this$05);
                return;
            default:
                BaseOption value = (BaseOption) it;
                AccountActivity this$06 = activity;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Intrinsics.areEqual is a null-safe equals, so a value matching none of the
                // constants, null included, falls through and is ignored.
                if (Intrinsics.areEqual(value, OptionValue.NICKNAME_UPDATED)) {
                    String string3 = this$06.getString(R.string.setting_nickname_success);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.setting_nickname_success)");
                    Toast.makeText(this$06, string3, 0).show();
                    return;
                } else if (Intrinsics.areEqual(value, OptionValue.HEAD_IMAGE_UPDATED)) {
                    String string4 = this$06.getString(R.string.setting_head_image_success);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.setting_head_image_success)");
                    Toast.makeText(this$06, string4, 0).show();
                    return;
                } else if (Intrinsics.areEqual(value, OptionValue.NETWORK_ERROR) || Intrinsics.areEqual(value, OptionValue.REQUEST_FAILED)) {
                    String string5 = this$06.getString(R.string.network_error);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.network_error)");
                    Toast.makeText(this$06, string5, 0).show();
                    return;
                } else if (Intrinsics.areEqual(value, OptionValue.FINISHED)) {
                    // -1 is Activity.RESULT_OK, so the result is set to success before the
                    // activity finishes.
                    this$06.setResult(-1);
                    this$06.finish();
                    return;
                } else if (Intrinsics.areEqual(value, OptionValue.SUBMIT_ENABLED)) {
                    // SUBMIT_ENABLED and SUBMIT_DISABLED toggle the selected state of captionView;
                    // these are the same pair that AccountViewModel.updateSubmitState posts to its
                    // resultData.
                    AccountBinding contentBinding4 = this$06.binding;
                    if (contentBinding4 != null) {
                        ((TextView) contentBinding4.captionView).setSelected(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(value, OptionValue.SUBMIT_DISABLED)) {
                    ((TextView) this$06.binding.captionView).setSelected(false);
                    return;
                } else {
                    return;
                }
        }
    }
}
