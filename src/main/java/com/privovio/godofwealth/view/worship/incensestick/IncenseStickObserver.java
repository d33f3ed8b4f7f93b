/*
 * Reacts to lifecycle Observer updates for the incense stick screen. One class serves three
 * streams, and the int given at construction decides how each value is cast and handled. Type 0
 * takes an IncenseBurnerState: it either shows the burning burner and the next time, or prepares a
 * fresh stick. Type 1 takes a BurnerAction: it starts the burn animation, or shows the end-of-burn
 * result with an optional fever dialog. Any other type takes a Boolean and shows the first-use
 * dialog when it is true. All UI changes go through the IncenseStickActivity passed in. Both
 * dialogs are checked by fragment tag, so one that is already visible is not shown twice.
 */
package com.privovio.godofwealth.view.worship.incensestick;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.FirstUseDialog;
import com.privovio.godofwealth.view.worship.incensestick.data.FeverType;
import com.privovio.godofwealth.view.worship.incensestick.data.IncenseStickEnd;

import analytics.AnalyticsEvent;
import app.event2.EventNames;
import app.incense.BurnerAction;
import app.incense.IncenseBurnerState;
import app.incense.ToggleBurn;
import kotlin.jvm.internal.Intrinsics;
import app.layoutbinding.IncenseStickBinding;
import logging.FeverSource;
import logging.LightLevel;
import app.ui2.ViewUtils;

public final class IncenseStickObserver implements Observer {
    /**
     * Must match the kind of value the observed stream emits, or the cast in onChanged fails with
     * ClassCastException.
     */
    public final int type;
    public final IncenseStickActivity activity;

    public IncenseStickObserver(IncenseStickActivity incenseStickActivity, int i) {
        this.type = i;
        this.activity = incenseStickActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // The catch covers every branch, so any Throwable thrown in onChanged leaves through
        // sneakyThrow, not only failures from newInstance.
        try {
            FragmentManager supportFragmentManager;
            String tag;
            Fragment findFragmentByTag;
            int i = this.type;
            // Shared by both dialog checks. It stays false when the found fragment has no Dialog
            // yet.
            boolean isDialogShowing = false;
            if (i == 0) {
                IncenseBurnerState incenseBurnerState = (IncenseBurnerState) t;
                int defaultState = IncenseStickActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // While burning, this shows the burner image and the next time with false as the
                // second argument, unlike the end-of-burn branch, which passes true. The
                // completion toast appears only when isShowHint is false.
                if (incenseBurnerState.isBurning) {
                    this.activity.showBurnerIsBurning(incenseBurnerState.burnerDrawable);
                    this.activity.showNextIncenseStickTime(incenseBurnerState.nextCanBurnerTime, false);
                    if (!incenseBurnerState.isShowHint) {
                        IncenseStickActivity incenseStickActivity = this.activity;
                        String string = incenseStickActivity.getString(R.string.has_complete_incense_stick);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.has_complete_incense_stick)");
                        ViewUtils.showDefaultHintToast(incenseStickActivity, string, R.drawable.ic_ok);
                        return;
                    }
                    return;
                }
                this.activity.prepareIncenseStick();
            } else if (i == 1) {
                BurnerAction burnerAction = (BurnerAction) t;
                int defaultState = IncenseStickActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A ToggleBurn starts a burn: it logs, prepares the stick, hides the no-burning
                // hint (8 is View.GONE) and plays the Lottie animation.
                if (Intrinsics.areEqual(burnerAction, ToggleBurn.INSTANCE)) {
                    UserLogger.logEvent(new EventNames(19));
                    this.activity.prepareIncenseStick();
                    IncenseStickBinding incenseStickBinding = this.activity.binding;
                    // binding is a late-initialized property, and reading it before the activity
                    // sets it throws UninitializedPropertyAccessException.
                    if (incenseStickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View textView = incenseStickBinding.getNoBurningHintTextView();
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.noBurningHintTextView");
                    textView.setVisibility(8);
                    IncenseStickBinding incenseStickBinding2 = this.activity.binding;
                    if (incenseStickBinding2 != null) {
                        incenseStickBinding2.getAnimationView().playAnimation();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (burnerAction instanceof IncenseStickEnd) {
                    IncenseStickEnd incenseStickEnd = (IncenseStickEnd) burnerAction;
                    this.activity.showBurnerIsBurning(incenseStickEnd.burnerDrawable);
                    this.activity.showNextIncenseStickTime(incenseStickEnd.nextIncenseStickHintTime, true);
                    IncenseStickActivity incenseStickActivity2 = this.activity;
                    String string2 = incenseStickActivity2.getString(R.string.has_complete_incense_stick);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.has_complete_incense_stick)");
                    ViewUtils.showDefaultHintToast(incenseStickActivity2, string2, R.drawable.ic_ok);
                    if (incenseStickEnd.isShowFeverDialog) {
                        FeverType feverType = incenseStickEnd.feverType;
                        // Rating maps to LIGHT, and any other value, including null, maps to
                        // NON_LIGHT, because areEqual handles null.
                        LightLevel lightLevel = Intrinsics.areEqual(feverType, FeverType.Rating.INSTANCE) ? LightLevel.LIGHT : LightLevel.NON_LIGHT;
                        AnalyticsEvent event = new EventNames(18);
                        event.setParameters(lightLevel);
                        UserLogger.logEvent(event);
                        tag = FeverDialogFragment.Companion.getTAG();
                        supportFragmentManager = this.activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        findFragmentByTag = supportFragmentManager.findFragmentByTag(tag);
                        boolean isAlreadyShown = false;
                        // The dialog counts as already shown only when a FeverDialogFragment with
                        // this tag has a showing Dialog and is not being removed. A fragment found
                        // mid-removal, or without a dialog, gets a new one.
                        if (findFragmentByTag != null && (findFragmentByTag instanceof FeverDialogFragment)) {
                            DialogFragment dialogFragment = (DialogFragment) findFragmentByTag;
                            Dialog dialog = dialogFragment.getDialog();
                            if (dialog != null) {
                                isDialogShowing = dialog.isShowing();
                            }
                            if (isDialogShowing && !dialogFragment.isRemoving()) {
                                isAlreadyShown = true;
                            }
                        }
                        if (!isAlreadyShown) {
                            FeverSource feverSource = FeverSource.INCENSE;
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("type", feverType);
                            bundle.putSerializable("from", feverSource);
                            // Reflective creation needs a public no-arg constructor on
                            // FeverDialogFragment. The arguments bundle is attached before showNow
                            // is called.
                            Fragment fragment = (Fragment) FeverDialogFragment.class.newInstance();
                            fragment.setArguments(bundle);
                            FeverDialogFragment feverDialogFragment = (FeverDialogFragment) fragment;
                            // The action captures both the dialog and the activity.
                            // DialogButtonClickListener with type 1 is one place that runs it.
                            feverDialogFragment.setOnDismissAction(new OpenLightPageAction(feverDialogFragment, this.activity));
                            // showNow commits at once, so a later findFragmentByTag for this tag
                            // already sees the dialog.
                            feverDialogFragment.showNow(supportFragmentManager, tag);
                        }
                    }
                    // The progress dialog is dismissed for every IncenseStickEnd, whether or not a
                    // fever dialog was shown. Actions that are neither ToggleBurn nor
                    // IncenseStickEnd change nothing.
                    ViewUtils.dismissProgressDialog(this.activity);
                }
            } else {
                Boolean bool = (Boolean) t;
                int defaultState = IncenseStickActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A null Boolean fails this check before any dialog logic runs, and false shows
                // nothing.
                Intrinsics.checkNotNullExpressionValue(bool, "isFirst");
                if (bool.booleanValue()) {
                    tag = "FirstUseDialog";
                    supportFragmentManager = this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    findFragmentByTag = supportFragmentManager.findFragmentByTag(tag);
                    if (findFragmentByTag != null && (findFragmentByTag instanceof FirstUseDialog)) {
                        DialogFragment dialogFragment2 = (DialogFragment) findFragmentByTag;
                        Dialog dialog2 = dialogFragment2.getDialog();
                        if (dialog2 != null) {
                            isDialogShowing = dialog2.isShowing();
                        }
                        // Returns early when the first-use dialog is visible and not being
                        // removed, the same test used for the fever dialog.
                        if (isDialogShowing && !dialogFragment2.isRemoving()) {
                            return;
                        }
                    }
                    // The IncenseStick type goes into the arguments under "type", the same key the
                    // fever dialog uses for its FeverType.
                    FirstUseDialog.Type.IncenseStick incenseStick = FirstUseDialog.Type.IncenseStick.INSTANCE;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("type", incenseStick);
                    Fragment fragment = (Fragment) FirstUseDialog.class.newInstance();
                    fragment.setArguments(bundle);
                    ((FirstUseDialog) fragment).showNow(supportFragmentManager, tag);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Class.newInstance() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
