/*
 * LiveData observer for OthersWishEditDialog whose role is chosen by kind. Kind 0 takes WishEvent
 * values and acts only on ShareWithFriend. It logs an analytics event, records the wish time
 * through WishViewModel, passes the stored content to the dialog's listener and dismisses. Any
 * other kind treats each value as a String and shows it as a short toast.
 */
package com.privovio.godofwealth.view.worship.wish.edit;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsEvent;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.worship.wish.RecordWishTimeAction;
import com.privovio.godofwealth.view.worship.wish.WishViewModel;
import section.Scope2;

public final class WishEventObserver implements Observer {

    public final int kind;
    public final OthersWishEditDialog dialog;

    public WishEventObserver(OthersWishEditDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        OthersWishEditDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                WishEvent event = (WishEvent) obj;
                // Any WishEvent other than ShareWithFriend is ignored.
                if (event instanceof ShareWithFriend) {
                    Scope2 owner = Scope2.FRIEND;
                    AnalyticsEvent logEvent = new app.wish.WishEvent(11);
                    logEvent.setParameters(owner);
                    UserLogger.logEvent(logEvent);
                    WishViewModel wishViewModel = dialog.getWishViewModel();
                    // Launched on WishViewModel's scope, not the dialog's, so the dismiss below
                    // does not cancel it. It ends when WishViewModel is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(wishViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> new RecordWishTimeAction(wishViewModel, owner).invoke(cont));
                    Function1<String, Unit> onShared = dialog.getDialogListener();
                    if (onShared != null) {
                        // onShared gets the content the confirm click stored in wishStore. With
                        // or without onShared, the dialog then dismisses (a null content would
                        // return early and leave it open).
                        String value = dialog.getViewModel().wishStore.getContent();
                        if (value == null) {
                            return;
                        }
                        onShared.invoke(value);
                    }
                    dialog.dismiss();
                }
                return;
            }
            default: {
                String message = (String) obj;
                FragmentActivity activity = dialog.requireActivity();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, message, 0).show();
                return;
            }
        }
    }
}
