/*
 * Implements one LiveData Observer for the wish screen, where eventType chooses how each emitted
 * value is cast and applied. Cases 0 to 2 show toasts or toggle a progress dialog. Cases 3 and 4
 * combine the login state with a Boolean into wish-state singletons written to the view model.
 * Cases 5 to 8 update views through activity.binding, and every other eventType handles
 * WishSuccess after a submission. The view model's firstWishFlag and consumeFirstWishFlag are
 * shared by cases 7 and 8 and the success path. The binding must be initialized before cases 5 to
 * 8 run, or they throw.
 */
package com.privovio.godofwealth.view.worship.wish;

import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.launcher.LauncherUtils;
import app.layoutbinding.EditWishDialogBinding;
import state.LoginState;
import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;
import app.ui2.ViewUtils;
import app.wish.WishSource;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.LampOption;
import com.privovio.godofwealth.model.LampOptionBase;
import com.privovio.godofwealth.model.notification.wish.VotiveBroadcastReceiver;
import com.privovio.godofwealth.model.usecase.NotificationScheduler;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.billing.BillingDialogFragment;
import com.privovio.godofwealth.view.worship.wish.marqueerecyclerview.MarqueeRecyclerView;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import wish.WishAdapter;

/**
 * Observer for the wish screen; eventType selects which observed value is handled.
 */
public final class WishResultObserver implements Observer {
   /**
    * Chooses the branch in onChanged. Cases 0 to 8 cast value to the type they expect, so a
    * mismatched emission throws ClassCastException. Any other number falls to the default
    * WishSuccess handling.
    */
   public final int eventType;
   /**
    * Screen whose views, intent extras, view model and fragment manager the cases read or update.
    */
   public final WishActivity activity;

   public WishResultObserver(int eventType, WishActivity activity) {
      this.eventType = eventType;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      WishActivity activity = this.activity;
      // Login singletons that cases 3 and 4 compare by equality.
      LoggedInState loggedInState = LoggedInState.INSTANCE;
      LoggedOutState loggedOutState = LoggedOutState.INSTANCE;
      switch(this.eventType) {
      case 0: {
         Throwable error = (Throwable)value;
         // Any Throwable produces the same generic network-error toast.
         Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
         break;
      }
      case 1: {
         String message = (String)value;
         Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
         break;
      }
      case 2: {
         LampOptionBase option = (LampOptionBase)value;
         // DEFAULT shows the progress dialog and ALTERNATE dismisses it. Any other option throws
         // NoWhenBranchMatchedException.
         if (Intrinsics.areEqual(option, LampOption.DEFAULT)) {
            ViewUtils.showProgressDialog(activity, false, "");
         } else if (Intrinsics.areEqual(option, LampOption.ALTERNATE)) {
            ViewUtils.dismissProgressDialog(activity);
         } else {
            throw new NoWhenBranchMatchedException();
         }
         break;
      }
      case 3: {
         LoginState loginState = activity.getViewModel().loginStatus.getLoginState();
         // A logged-out user always gets UnwishedState, whatever the Boolean says. Only a
         // logged-in user's value selects WishedState, and any third login state throws.
         if (Intrinsics.areEqual(loginState, loggedOutState)) {
            activity.getViewModel().limitData.setValue(UnwishedState.instance);
         } else if (Intrinsics.areEqual(loginState, loggedInState)) {
            // Unboxing throws NullPointerException if a logged-in emission carries null.
            Boolean hasWish = (Boolean)value;
            if (hasWish) {
               activity.getViewModel().limitData.setValue(WishedState.instance);
            } else {
               activity.getViewModel().limitData.setValue(UnwishedState.instance);
            }
         } else {
            throw new NoWhenBranchMatchedException();
         }
         break;
      }
      case 4: {
         LoginState loginState = activity.getViewModel().loginStatus.getLoginState();
         // Uses the same login gate as case 3 but writes the others-wish singletons into
         // wishTextData instead of limitData.
         if (Intrinsics.areEqual(loginState, loggedOutState)) {
            activity.getViewModel().wishTextData.setValue(OthersUnwishedState.instance);
         } else if (Intrinsics.areEqual(loginState, loggedInState)) {
            Boolean hasOthersWish = (Boolean)value;
            if (hasOthersWish) {
               activity.getViewModel().wishTextData.setValue(OthersWishedState.instance);
            } else {
               activity.getViewModel().wishTextData.setValue(OthersUnwishedState.instance);
            }
         } else {
            throw new NoWhenBranchMatchedException();
         }
         break;
      }
      case 5: {
         EditWishDialogBinding binding = activity.binding;
         // throwUninitializedPropertyAccessException always throws, so the code below never sees a
         // null binding.
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         // String.valueOf turns an Integer 12 into 12 and null into the text null.
         String count = String.valueOf(value);
         binding.wishTypeTextView.setText(count);
         break;
      }
      case 6: {
         List top20ReturnWishes = (List)value;
         WishAdapter adapter = activity.wishAdapter;

         // Throws NullPointerException here if wishAdapter is null, before the list is assigned.
         adapter.getClass();
         // The whole list replaces the old items, and notifyDataSetChanged redraws every row
         // without diffing.
         adapter.items = top20ReturnWishes;
         adapter.notifyDataSetChanged();

         // Lazy returns the same LinearLayoutManager each time, and that instance is made
         // horizontal and attached. The view is then marked fixed-size so adapter changes do not
         // request a full relayout, and up to 25 off-screen item views are kept for reuse without
         // rebinding.
         Lazy<LinearLayoutManager> layoutManagerLazy = activity.layoutManager;
         // 0 = horizontal
         layoutManagerLazy.getValue().setOrientation(0);
         EditWishDialogBinding binding = activity.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         ((MarqueeRecyclerView)binding.wishTypeView).setLayoutManager(layoutManagerLazy.getValue());
         binding = activity.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         ((MarqueeRecyclerView)binding.wishTypeView).setHasFixedSize(true);
         binding = activity.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         ((MarqueeRecyclerView)binding.wishTypeView).setItemViewCacheSize(25);
         binding = activity.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         ((MarqueeRecyclerView)binding.wishTypeView).setAdapter(adapter);
         // Starts autoScroll in the activity's lifecycle scope, so it is cancelled when the
         // activity is destroyed. A new coroutine is started on each emission of this case.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
               (scope, cont) -> AutoScrollCoroutineKt.autoScroll(activity, cont));
         break;
      }
      case 7: {
         WishState wishState = (WishState)value;
         if (wishState instanceof UnwishedState) {
            Intent intent = activity.getIntent();
            BaseBundle extras;
            boolean fromNotification;
            // A missing intent or missing extras count as not coming from a notification.
            // getBoolean also returns false when the key is absent.
            if (intent != null && (extras = intent.getExtras()) != null) {
               fromNotification = extras.getBoolean("is_come_from_votive_notification");
            } else {
               fromNotification = false;
            }

            // Opening from the notification always shows the make-wish dialog and skips the
            // first-wish handling.
            if (fromNotification) {
               activity.showMakeWishDialog();
            } else {
               // consumeFirstWishFlag runs before firstWishFlag is read below, so the condition
               // sees the flag as that call left it.
               boolean firstWish = activity.getViewModel().consumeFirstWishFlag();
               // Shows the dialog only when firstWishFlag is false and either the wish list value
               // is not TRUE (null included) or the user is logged out.
               if (!activity.getViewModel().firstWishFlag && (!Intrinsics.areEqual(activity.getViewModel().wishList.getValue(), Boolean.TRUE) || activity.getViewModel().loginStatus.getLoginState() instanceof LoggedOutState)) {
                  activity.showMakeWishDialog();
               }

               if (firstWish) {
                  activity.handleFirstWish();
               }
            }

            // After the dialog logic, the button is made visible (0 is View.VISIBLE), and the card
            // gets the normal image and the unwished label.
            EditWishDialogBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((MaterialButton)binding.pillarHolder).setVisibility(0);
            binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((ImageView)binding.hopeWorkLayout).setBackgroundResource(R.drawable.img_wishcard_normal);
            binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((MaterialButton)binding.pillarHolder).setText("我要許願");
         } else if (wishState instanceof WishedState) {
            Intent intent = activity.getIntent();
            BaseBundle extras;
            boolean fromNotification;
            if (intent != null && (extras = intent.getExtras()) != null) {
               fromNotification = extras.getBoolean("is_come_from_votive_notification");
            } else {
               fromNotification = false;
            }

            // Entry from the notification opens a votive view only while firstWishFlag is still
            // false.
            if (fromNotification && !activity.getViewModel().firstWishFlag) {
               Intent votiveIntent = activity.getIntent();
               BaseBundle votiveExtras;
               int votiveType;
               // votive_type picks the view. 0 shows the user's own votive, and 0 is also the
               // result when the intent, extras or key is missing. 1 shows the others' votive, and
               // any other value opens nothing.
               if (votiveIntent != null && (votiveExtras = votiveIntent.getExtras()) != null) {
                  votiveType = votiveExtras.getInt("votive_type");
               } else {
                  votiveType = 0;
               }

               if (votiveType != 0) {
                  if (votiveType == 1) {
                     activity.showOthersVotive();
                  }
               } else {
                  activity.showMyVotive();
               }
            }

            // Unlike the unwished branch, the first-wish handling here also runs when the screen
            // was opened from a notification.
            if (activity.getViewModel().consumeFirstWishFlag()) {
               activity.handleFirstWish();
            }

            // Makes the same button visible, but uses the own-card image and the second label.
            EditWishDialogBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((MaterialButton)binding.pillarHolder).setVisibility(0);
            binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((ImageView)binding.hopeWorkLayout).setBackgroundResource(R.drawable.img_card_mine);
            binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((MaterialButton)binding.pillarHolder).setText("我要還願");
         }
         // Any other WishState subtype, or null, leaves the views unchanged.
         break;
      }
      case 8: {
         OthersWishState othersWishState = (OthersWishState)value;
         // Others-unwished uses the normal card image. Others-wished also runs the first-wish
         // handling and uses the friend card image. Any other subtype changes nothing.
         if (othersWishState instanceof OthersUnwishedState) {
            EditWishDialogBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((ImageView)binding.confirmView).setBackgroundResource(R.drawable.img_wishcard_normal);
            binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((MaterialButton)binding.tabHolder).setText("幫他許願");
         } else if (othersWishState instanceof OthersWishedState) {
            if (activity.getViewModel().consumeFirstWishFlag()) {
               activity.handleFirstWish();
            }

            EditWishDialogBinding binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((ImageView)binding.confirmView).setBackgroundResource(R.drawable.img_card_friend);
            binding = activity.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((MaterialButton)binding.tabHolder).setText("幫親友還願");
         }
         break;
      }
      default: {
         // Reached by any eventType above 8 or below 0. Emissions that are not WishSuccess are
         // ignored.
         if (value instanceof WishSuccess) {
            Intent intent = activity.getIntent();
            BaseBundle extras;
            boolean fromNotification;
            if (intent != null && (extras = intent.getExtras()) != null) {
               fromNotification = extras.getBoolean("is_come_from_votive_notification");
            } else {
               fromNotification = false;
            }

            // Logs the wish source together with the activity's entry source: BROADCAST when
            // opened from the votive notification, WISH otherwise.
            if (fromNotification) {
               UserLogger.logWishSourceEvent(WishSource.BROADCAST, activity.getEntrySource());
            } else {
               UserLogger.logWishSourceEvent(WishSource.WISH, activity.getEntrySource());
            }

            // Submits and refetches the wishes. It then sets firstWishFlag to true, which the
            // notification path of WishedState checks before opening a votive view.
            activity.getViewModel().onSubmitClick();
            activity.getViewModel().fetchWishes();
            WishViewModel viewModel = activity.getViewModel();
            viewModel.firstWishFlag = true;
            NotificationScheduler scheduler = viewModel.wishUseCase;
            // Throws NullPointerException if wishUseCase is null.
            scheduler.getClass();
            Application application = activity.getApplication();
            // AlarmManager.cancel matches the PendingIntent by receiver component, action and
            // request code 101. Extras are not compared, so this Intent needs none in order to
            // match.
            Intent votiveIntent = new Intent(application, VotiveBroadcastReceiver.class);
            votiveIntent.setAction("com.privovio.WuCaiShen.action.MY_VOTIVE");
            // 67108864 = PendingIntent.FLAG_IMMUTABLE
            PendingIntent broadcast = PendingIntent.getBroadcast(application, 101, votiveIntent, 67108864);
            LauncherUtils.getAlarmManager(application).cancel(broadcast);
            // Also removes any notification posted with id 101.
            LauncherUtils.getNotificationManager(application).cancel(101);
            // The billing dialog is offered only when the login status is not lighted up.
            if (!activity.getViewModel().loginStatus.isLightedUp()) {
               String tag = BillingDialogFragment.Companion.getTAG();
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               Fragment existing = fragmentManager.findFragmentByTag(tag);
               boolean isShowing;
               // Counts as showing only if a BillingDialogFragment under this tag has a visible
               // dialog and is not being removed. This keeps a second copy from being stacked.
               if (existing != null && existing instanceof BillingDialogFragment) {
                  DialogFragment dialogFragment = (DialogFragment)existing;
                  Dialog dialog = dialogFragment.getDialog();
                  isShowing = dialog != null && dialog.isShowing() && !dialogFragment.isRemoving();
               } else {
                  isShowing = false;
               }

               if (!isShowing) {
                  Fragment fragment;
                  try {
                     // Reflective construction needs a public no-argument constructor. Its checked
                     // exceptions are rethrown unchecked.
                     fragment = (Fragment)BillingDialogFragment.class.newInstance();
                  } catch (InstantiationException | IllegalAccessException e) {
                     throw sneakyThrow(e);
                  }
                  // No arguments are set. The callback binds the dialog's action to an
                  // OpenLightUpPageAction built from this activity and this dialog.
                  fragment.setArguments(null);
                  BillingDialogFragment billingDialog = (BillingDialogFragment)fragment;
                  billingDialog.setCallback(new OpenLightUpPageAction(activity, billingDialog));
                  // showNow commits the transaction at once, so a success that arrives right after
                  // finds the fragment by its tag.
                  billingDialog.showNow(fragmentManager, tag);
               }
            }
         }
         break;
      }
      }

   }

   // Rethrows a checked exception without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original checked exception propagates unchanged. The
      // RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}
