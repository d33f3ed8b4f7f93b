package com.privovio.godofwealth.view.blessingceremony.incensestick;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.glide.GlideHelper;
import app.image.RequestSizeHelper;

import com.bumptech.glide.RequestBuilder;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.ImageRequestBuilder;
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity;

/** 版面完成後依圖片大小載入神像 */
public final class IncenseStickImageLoader implements View.OnLayoutChangeListener {
    /**
     * Type must match the activity class, 0 for BCIncenseStickActivity and anything else for
     * IncenseStickActivity, or the cast below throws ClassCastException.
     */
    public final int type;
    public final AppCompatActivity activity;

    public IncenseStickImageLoader(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Integer godDrawable = R.drawable.god;
        int type = this.type;
        AppCompatActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // Removed first so the image is loaded once, not on every later layout pass.
                    view.removeOnLayoutChangeListener(this);
                    BCIncenseStickActivity bcActivity = (BCIncenseStickActivity) activity;
                    ImageRequestBuilder request = GlideHelper.with(bcActivity).load(godDrawable);
                    // Read inside the layout callback, so the request is sized to the view's
                    // laid-out width and height.
                    int width = ((ImageView) bcActivity.binding.imageGod).getWidth();
                    RequestBuilder sizedRequest = RequestSizeHelper.sizedRequest(request, width, ((ImageView) bcActivity.binding.imageGod).getHeight());
                    sizedRequest.into((ImageView) bcActivity.binding.imageGod);
                    return;
                }
            default:
                {
                    view.removeOnLayoutChangeListener(this);
                    IncenseStickActivity incenseActivity = (IncenseStickActivity) activity;
                    ImageRequestBuilder request = GlideHelper.with(incenseActivity).load(godDrawable);
                    int width = ((ImageView) incenseActivity.binding.imageGod).getWidth();
                    RequestBuilder sizedRequest = RequestSizeHelper.sizedRequest(request, width, ((ImageView) incenseActivity.binding.imageGod).getHeight());
                    sizedRequest.into((ImageView) incenseActivity.binding.imageGod);
                    return;
                }
        }
    }
}
