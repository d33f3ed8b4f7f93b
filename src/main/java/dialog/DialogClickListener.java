/*
 * Handles a click on a CustomDialogFragment's dialog, with clickAction picking the branch. A value
 * of 0 sets owner.isChangingConfig and calls onSuccess, and any other value sets owner.isDismissed
 * and calls onFailure. Both branches pass the owner's isSuccess, its dialogType code and apiAction
 * to the owner's listener.
 */
package dialog;

import android.content.DialogInterface;

import app.callback.OrderStateListener;

import kotlin.jvm.internal.Intrinsics;

import app.login.DialogType;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int clickAction;
    public final CustomDialogFragment owner;

    public DialogClickListener(CustomDialogFragment owner, int clickAction) {
        this.clickAction = clickAction;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 takes the success path, while 1, -1 or any other value falls to default.
        switch (clickAction) {
            case 0:
                // Success click handler
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Set before the listener check, so the flag changes even when no listener is
                // attached.
                owner.isChangingConfig = true;
                OrderStateListener listener1 = owner.listener;
                if (listener1 != null) {
                    boolean success = owner.isSuccess;
                    DialogType type = owner.dialogType;
                    // An unset dialogType throws UninitializedPropertyAccessException after the
                    // flag is already set, and the throw null below is never reached.
                    if (type == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogType");
                        throw null;
                    }
                    listener1.onSuccess(success, type.getCode(), owner.apiAction);
                }
                break;
                
            default:
                // Failure click handler
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.isDismissed = true;
                OrderStateListener listener2 = owner.listener;
                if (listener2 != null) {
                    boolean success = owner.isSuccess;
                    DialogType type = owner.dialogType;
                    // Same rule as the success branch: isDismissed is already true when this
                    // throws.
                    if (type == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogType");
                        throw null;
                    }
                    listener2.onFailure(success, type.getCode(), owner.apiAction);
                }
                break;
        }
    }
}
