/*
 * An animator listener that acts only when an incense animation ends, shared by two screens. Type
 * 0 sends a ResetEvent to the blessing screen's view model. Any other type sends it to the worship
 * screen's view model and, when that screen's first-incense flag is true, shows the wallpaper
 * dialog unless one is already on screen. That dialog's dismiss action finishes the activity with
 * a result. The type must match the activity's class, or the cast throws ClassCastException.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick;

import android.animation.Animator;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.incense.ResetEvent;

import com.privovio.godofwealth.view.worship.incensestick.FinishWithResultAction;
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity;
import com.privovio.godofwealth.view.worship.incensestick.WallPaperDialogFragment;

import java.util.Objects;

public final class IncenseStickAnimationListener implements Animator.AnimatorListener {
    public final int type;
    public final AppCompatActivity activity;

    public IncenseStickAnimationListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Catches every Throwable, including the checked exceptions of Class.newInstance, and
        // rethrows it unchanged through sneakyThrow, so the listener method need not declare them.
        try {
            ResetEvent resetEvent = ResetEvent.INSTANCE;
            int type = this.type;
            AppCompatActivity activity = this.activity;
            switch (type) {
                case 0:
                    {
                        BCIncenseStickActivity bcActivity = (BCIncenseStickActivity) activity;
                        bcActivity.getViewModel().sendEvent(resetEvent);
                        return;
                    }
                default:
                    {
                        IncenseStickActivity incenseActivity = (IncenseStickActivity) activity;
                        incenseActivity.getViewModel().sendEvent(resetEvent);
                        // Comparing against Boolean.TRUE treats a null flag as false, so no dialog
                        // is shown.
                        if (Objects.equals(incenseActivity.getViewModel().getFirstIncenseFlag().getValue(), Boolean.TRUE)) {
                            String tag = WallPaperDialogFragment.Companion.getTAG();
                            FragmentManager supportFragmentManager = incenseActivity.getSupportFragmentManager();
                            Fragment existing = supportFragmentManager.findFragmentByTag(tag);
                            // A fragment found under the tag only matters if it is a
                            // WallPaperDialogFragment; otherwise a new dialog is shown anyway.
                            if (existing != null && existing instanceof WallPaperDialogFragment) {
                                DialogFragment existingDialog = (DialogFragment) existing;
                                Dialog dialog = existingDialog.getDialog();
                                boolean showing = dialog != null && dialog.isShowing();
                                // The dialog is already on screen
                                if (showing && !existingDialog.isRemoving()) {
                                    return;
                                }
                            }
                            Bundle bundle = new Bundle();
                                bundle.putString("from", "from_incense");
                            // Creating the fragment reflectively requires a public no-argument
                            // constructor; failures are rethrown by the catch below.
                            Fragment fragment = (Fragment) WallPaperDialogFragment.class.newInstance();
                            fragment.setArguments(bundle);
                            WallPaperDialogFragment wallPaperDialog = (WallPaperDialogFragment) fragment;
                            wallPaperDialog.setDismissAction(new FinishWithResultAction(incenseActivity));
                            // showNow commits at once, so the tag lookup above finds this dialog
                            // on the next animation end.
                            wallPaperDialog.showNow(supportFragmentManager, tag);
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
