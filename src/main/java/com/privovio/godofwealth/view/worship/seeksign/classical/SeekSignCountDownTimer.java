/*
 * Counts down from a given duration and pushes the remaining time as HH:MM:SS text into the view
 * model's countdown on every tick. When it ends it writes false to the has_shared_seek preference.
 */
package com.privovio.godofwealth.view.worship.seeksign.classical;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public final class SeekSignCountDownTimer extends CountDownTimer {
    public final ClassicalSeekSignViewModel viewModel;

    public SeekSignCountDownTimer(long millisInFuture, final ClassicalSeekSignViewModel viewModel) {
        // The 1000 ms interval makes onTick fire about once a second.
        super(millisInFuture, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public final void onFinish() {
        // Runs once when the countdown reaches zero and stores false under "has_shared_seek" in
        // the view model's preferences.
        viewModel.preferences.prefs.edit().putBoolean("has_shared_seek", false).apply();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Each field subtracts the next larger unit. For example, 3,725,000 ms gives 1 h, 62 - 60
        // = 2 min and 3725 - 3720 = 5 s, so "01:02:05"; hours wrap at 24 because whole days are
        // removed.
        String text = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        );
        viewModel.mutableCountdown.setValue(text);
    }
}
