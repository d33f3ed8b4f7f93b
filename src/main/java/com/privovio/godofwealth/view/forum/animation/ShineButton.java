package com.privovio.godofwealth.view.forum.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按讚的閃亮按鈕: checking it plays a short shine (a scale pulse); unchecking only clears the state.
 */
public class ShineButton extends AppCompatImageView {
    private boolean checked;
    public ValueAnimator shineAnimator;

    public ShineButton(Context context) {
        super(context);
    }

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Only the change to checked shines; setting the same state again does nothing visible.
        if (checked && !this.checked) {
            shine();
        }
        this.checked = checked;
        setSelected(checked);
    }

    private void shine() {
        if (shineAnimator != null) {
            shineAnimator.cancel();
        }
        shineAnimator = ValueAnimator.ofFloat(1f, 1.3f, 1f);
        shineAnimator.setDuration(500);
        shineAnimator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });
        shineAnimator.start();
    }
}
