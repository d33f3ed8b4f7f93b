/*
 * A click handler for the blessing incense screen. Type 0 closes the screen with result 884. Any
 * other type swaps the still stick image for the animated one, then shows the first-use dialog
 * with a ReportPlayingState for the same activity.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class IncenseStickClickListener implements View.OnClickListener {
    public final int type;
    public final BCIncenseStickActivity activity;

    public IncenseStickClickListener(BCIncenseStickActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BCIncenseStickActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    activity.setResult(884);
                    activity.finish();
                    return;
                }
            default:
                {
                    // INVISIBLE keeps the still image's space in the layout, unlike GONE.
                    activity.binding.getIncenseStickImage().setVisibility(View.INVISIBLE);
                    activity.binding.getIncenseStickGifImage().setVisibility(View.VISIBLE);
                    activity.showFirstUseDialog(new ReportPlayingState(activity));
                    return;
                }
        }
    }
}
