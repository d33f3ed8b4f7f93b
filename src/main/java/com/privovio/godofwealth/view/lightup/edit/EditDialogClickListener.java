/*
 * One DialogInterface click handler serves three dialogs, and type chooses how the held object is
 * cast. Type 0 treats it as the edit fragment and turns a picked list row into a time. Type 1
 * treats it as the Facebook SDK's DeviceAuthDialog and restarts its device login. Any other value
 * logs out through LoginManager. The held object must match the type, or the cast throws
 * ClassCastException before any work is done.
 */
package com.privovio.godofwealth.view.lightup.edit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.privovio.godofwealth.model.data.CalneNor;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;

public final class EditDialogClickListener
implements DialogInterface.OnClickListener {
    public final int type;
    public final Object $onClick;

    public EditDialogClickListener(Object object, int type) {
        this.type = type;
        this.$onClick = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.$onClick;
        switch (this.type) {
            case 0: {
                EditCalneNorDialogFragment fragment = (EditCalneNorDialogFragment) target;
                // The picker is dismissed before the row is mapped, so it closes even when an
                // unknown position then throws.
                AppCompatDialog alertDialog = fragment.getAlertDialog();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                EditLightUpViewModel viewModel = fragment.getViewModel();
                // Maps the selected list position to the starting hour of its time slot
                int hour;
                // which is the row index from the list dialog: row 0 gives 23, each row from 1 to
                // 11 adds two hours starting at 1 and reaching 21, and row 12 gives 25.
                switch (which) {
                    case 0:
                        hour = 23;
                        break;
                    case 1:
                        hour = 1;
                        break;
                    case 2:
                        hour = 3;
                        break;
                    case 3:
                        hour = 5;
                        break;
                    case 4:
                        hour = 7;
                        break;
                    case 5:
                        hour = 9;
                        break;
                    case 6:
                        hour = 11;
                        break;
                    case 7:
                        hour = 13;
                        break;
                    case 8:
                        hour = 15;
                        break;
                    case 9:
                        hour = 17;
                        break;
                    case 10:
                        hour = 19;
                        break;
                    case 11:
                        hour = 21;
                        break;
                    case 12:
                        hour = 25;
                        break;
                    // Any other value of which, including the negative button constants, throws
                    // IllegalArgumentException.
                    default:
                        throw new IllegalArgumentException("\u932f\u8aa4\u7684\u5730\u652f\u4f4d\u7f6e");
                }
                // The minute is always 0, so only the hour carries the choice; for example, row 3
                // becomes Time(5, 0).
                viewModel.updateTime(new CalneNor.Time(hour, 0));
                return;
            }
            case 1: {
                DeviceAuthDialog dialog = (DeviceAuthDialog) target;
                View view;
                LoginClient.Request request;
                // The SDK keeps initializeContentView and request non-public.
                try {
                    // getDeclaredMethod and getDeclaredField find only members declared on
                    // DeviceAuthDialog itself, so this depends on those exact names and signatures
                    // in the SDK; invoking with false builds a fresh content view.
                    java.lang.reflect.Method initializeContentView = DeviceAuthDialog.class.getDeclaredMethod("initializeContentView", boolean.class);
                    initializeContentView.setAccessible(true);
                    view = (View) initializeContentView.invoke(dialog, false);
                    java.lang.reflect.Field requestField = DeviceAuthDialog.class.getDeclaredField("request");
                    requestField.setAccessible(true);
                    request = (LoginClient.Request) requestField.get(dialog);
                } catch (ReflectiveOperationException e) {
                    // Any lookup, access or invocation failure becomes an unchecked
                    // IllegalStateException, which propagates out of the click.
                    throw new IllegalStateException(e);
                }
                Dialog currentDialog = dialog.getDialog();
                if (currentDialog != null) {
                    // The rebuilt view replaces the content only while the dialog still exists.
                    currentDialog.setContentView(view);
                }
                if (request != null) {
                    // A new login starts only when the dialog holds a request; without one, the
                    // view is reset but nothing is sent.
                    dialog.startLogin(request);
                }
                return;
            }
            default: {
                LoginManager loginManager = (LoginManager) target;
                // Logs the user out of the Facebook session held by this LoginManager.
                loginManager.logOut();
                return;
            }
        }
    }
}
