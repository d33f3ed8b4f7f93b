/*
 * Turns the divination screen's observed values into UI actions, with one instance per value
 * chosen by `type`. Case 0 maps a trial state to a first-use dialog, a free-trial alert or a
 * donate prompt. Case 1 rotates an image, and case 2 vibrates for one second when the flag is
 * true. Any other type shows a result animation and launches a coroutine to play it. Before
 * showing the first-use or donate dialog, the code looks it up by tag so a second copy is not
 * stacked on a visible one.
 */
package com.privovio.godofwealth.view.worship.divinationblock;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.data.divinationblock.BlockResult;
import com.privovio.godofwealth.view.billing.PromptDonateDialog;
import com.privovio.godofwealth.view.billing.PromptDonateDialog$Type;
import com.privovio.godofwealth.view.worship.divinationblock.firstuse.FirstUseDialogFragment;

import java.util.Objects;

import com.privovio.WuCaiShen.databinding.ActivityDivinationBlockBinding;
import app.trial.Donate;
import app.trial.NoTrial;
import app.trial.FreeTrial;
import app.trial.SearchResultAdapter;
import android.os.VibrationEffect;

public final class DivinationBlockObserver implements Observer {
   // Selects which of the activity's observed values this instance handles
   public final int type;
   public final DivinationBlockActivity activity;

   public DivinationBlockObserver(DivinationBlockActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      try {
         DivinationBlockActivity activity = this.activity;
         switch (type) {
            case 0: {
               // The cast assumes the type-0 observer is attached only to trial-state values; any
               // other value type throws ClassCastException here.
               SearchResultAdapter trialState = (SearchResultAdapter) value;
               if (Objects.equals(trialState, NoTrial.INSTANCE)) {
                  String tag = FirstUseDialogFragment.Companion.getFragmentTag();
                  FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                  Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
                  if (fragment != null && fragment instanceof FirstUseDialogFragment) {
                     DialogFragment dialogFragment = (DialogFragment) fragment;
                     Dialog dialog = dialogFragment.getDialog();
                     boolean showing = dialog != null && dialog.isShowing();
                     // An existing dialog blocks a new one only while it is visible and not being
                     // removed; a dialog that is closing or was never shown is replaced.
                     if (showing && !dialogFragment.isRemoving()) {
                        return;
                     }
                  }

                  // Class.newInstance can throw checked exceptions, which the outer catch rethrows
                  // unchanged through sneakyThrow.
                  Fragment newFragment = FirstUseDialogFragment.class.newInstance();
                  newFragment.setArguments(null);
                  FirstUseDialogFragment firstUseDialog = (FirstUseDialogFragment) newFragment;
                  // FirstUseObserver invokes this after dismissing the dialog on a finish event,
                  // which hands control back to the activity.
                  firstUseDialog.ownerProducer = new ReloadDivinationLambda(activity);
                  // showNow commits the fragment at once, so a later emission's findFragmentByTag
                  // with the same tag already sees it.
                  firstUseDialog.showNow(supportFragmentManager, tag);
               } else if (trialState instanceof FreeTrial) {
                  int count = ((FreeTrial) trialState).remainCount;
                  // The alert cannot be cancelled, so one of the two buttons must be pressed; both
                  // set selectedState to HANDLED, and the negative one also clears the alert
                  // through the use case. With remainCount 3, the title is formatted with "3".
                  new AlertDialog.Builder(activity).setCancelable(false)
                        .setTitle(activity.getString(R.string.divination_block_free_trial_title, String.valueOf(count)))
                        .setMessage(R.string.divination_block_free_trial_message)
                        .setPositiveButton(R.string.ok_de, new DivinationBlockClickListener(activity, 0))
                        .setNegativeButton(R.string.not_show_any_more, new DivinationBlockClickListener(activity, 1))
                        .show();
               } else if (trialState instanceof Donate) {
                  int count = ((Donate) trialState).remainCount;
                  FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                  // The same tag string is used for the lookup and for showNow below, so the two
                  // must stay equal for the duplicate check to work.
                  Fragment fragment = supportFragmentManager.findFragmentByTag("com.privovio.godofwealth.view.billing.e");
                  if (fragment != null && fragment instanceof PromptDonateDialog) {
                     DialogFragment dialogFragment = (DialogFragment) fragment;
                     Dialog dialog = dialogFragment.getDialog();
                     boolean showing = dialog != null && dialog.isShowing();
                     if (showing && !dialogFragment.isRemoving()) {
                        return;
                     }
                  }

                  Bundle bundle = new Bundle();
                  // The remaining count travels in the arguments bundle under the key "type",
                  // which the dialog reads back after recreation.
                  bundle.putParcelable("type", new PromptDonateDialog$Type.DivinationBlock(count));
                  PromptDonateDialog donateDialog = new PromptDonateDialog(0);
                  donateDialog.setArguments(bundle);
                  donateDialog.donateCallback = new OpenMainPageLambda(activity, donateDialog);
                  // Pressing back in the donate prompt finishes the activity, while donating goes
                  // through the lambda that also holds the dialog.
                  donateDialog.backCallback = new FinishActivityLambda(activity);
                  donateDialog.showNow(supportFragmentManager, "com.privovio.godofwealth.view.billing.e");
               }
               // Trial states other than NoTrial, FreeTrial and Donate fall through and change
               // nothing.
               return;
            }
            case 1: {
               Double rotation = (Double) value;
               ActivityDivinationBlockBinding binding = activity.binding;
               ((ImageView) binding.inputViewTwo).setRotation((float) rotation.doubleValue());
               return;
            }
            case 2: {
               Boolean isGoodLocation = (Boolean) value;
               // Unboxing a null value would throw here; false values do nothing.
               if (isGoodLocation) {
                  // getSystemService may return null, which is why both branches below check the
                  // vibrator first.
                  Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
                  // VibrationEffect exists only from API 26; older devices use the long-only
                  // vibrate call. Both paths vibrate for 1000 ms.
                  if (Build.VERSION.SDK_INT >= 26) {
                     if (vibrator != null) {
                        vibrator.vibrate(VibrationEffect.createOneShot(1000L, VibrationEffect.DEFAULT_AMPLITUDE));
                     }
                  } else if (vibrator != null) {
                     vibrator.vibrate(1000L);
                  }
               }
               return;
            }
            default: {
               BlockResult result = (BlockResult) value;
               ActivityDivinationBlockBinding binding = activity.binding;
               LottieAnimationView animationView = (LottieAnimationView) binding.actionButton;
               // 0 is View.VISIBLE, so the animation view is revealed before its animation is set.
               animationView.setVisibility(0);
               animationView.setAnimation(result.getType().getAnimPath());
               // Running in the activity's lifecycle scope cancels the animation coroutine when
               // the activity is destroyed.
               kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                     kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> AnimationEndSuspendLambdaKt.startAnimation(activity, cont));
               return;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves onChanged unchanged and undeclared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from Class.newInstance without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
