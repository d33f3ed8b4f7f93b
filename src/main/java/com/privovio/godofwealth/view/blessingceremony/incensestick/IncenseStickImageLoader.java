/*
 * A layout-change listener that loads the god drawable into the imageGod view through Glide. The
 * image is decoded at that view's current width and height instead of its full size. Type 0 uses
 * the blessing incense screen's binding; any other type uses the worship incense screen's.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity;

/** 版面完成後依圖片大小載入神像 */
public final class IncenseStickImageLoader implements View.OnLayoutChangeListener {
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
                    // Removing itself first makes the load happen once, on the first layout
                    // change, not again on later ones.
                    view.removeOnLayoutChangeListener(this);
                    BCIncenseStickActivity bcActivity = (BCIncenseStickActivity) activity;
                    RequestBuilder request = Glide.with(bcActivity).load(godDrawable);
                    int width = bcActivity.binding.getImageGod().getWidth();
                    // The size comes from imageGod, not from the view passed in. For example, a
                    // 600×800 view asks Glide for a 600×800 image.
                    RequestBuilder sizedRequest = (RequestBuilder) request.override(width, bcActivity.binding.getImageGod().getHeight());
                    // Glide loads asynchronously, so the image appears after this method returns.
                    sizedRequest.into(bcActivity.binding.getImageGod());
                    return;
                }
            default:
                {
                    view.removeOnLayoutChangeListener(this);
                    IncenseStickActivity incenseActivity = (IncenseStickActivity) activity;
                    RequestBuilder request = Glide.with(incenseActivity).load(godDrawable);
                    int width = incenseActivity.binding.getImageGod().getWidth();
                    // Sized the same way as the blessing branch, but from the worship screen's
                    // imageGod.
                    RequestBuilder sizedRequest = (RequestBuilder) request.override(width, incenseActivity.binding.getImageGod().getHeight());
                    sizedRequest.into(incenseActivity.binding.getImageGod());
                    return;
                }
        }
    }
}
