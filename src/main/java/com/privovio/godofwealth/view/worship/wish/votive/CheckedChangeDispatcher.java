/*
 * Routes a CompoundButton check change to one of several screens, with target cast to the type
 * that kind implies. Kind 0 pushes the new state into the votive dialog's view model, kind 1 saves
 * the remember-password choice in login preferences, and kinds 2 and 3 make a registration form
 * recheck its submit button.
 */
package com.privovio.godofwealth.view.worship.wish.votive;

import android.content.Context;
import android.widget.CompoundButton;

import com.privovio.loginlibrary.util.LoginPreferences;
import com.privovio.loginlibrary.view.base.BaseLoginFragment;
import com.privovio.loginlibrary.view.login.LoginFragment;
import com.privovio.loginlibrary.view.registery.RegisterFragment;
import com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment;


public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    /**
     * kind must match the runtime type of target; a mismatch only shows up as a ClassCastException
     * when the first check change arrives.
     */
    public CheckedChangeDispatcher(Object target, int i10) {
        this.kind = i10;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        Context appContext = null;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((VotiveDialogFragment) obj).viewModel().checkedState.setValue(z10);
                return;
            case 1:
                {
                    BaseLoginFragment fragment = (LoginFragment) obj;
                    Context context = fragment.getContext();
                    // getContext() is null while the fragment is not attached, so appContext stays
                    // null and the choice is not saved.
                    if (context != null) {
                        appContext = context.getApplicationContext();
                    }
                    if (appContext != null) {
                        LoginPreferences.Companion.getInstance(appContext).putValue(z10, "loginLibrary_isNeedRememberPasswordKey");
                    }
                    return;
                }
            case 2:
                ((RegistryCellphoneFragment) obj).refreshSubmitState();
                return;
            // Unlike kind 2, this passes the checked state itself, with null as the first
            // argument.
            case 3:
                ((RegisterFragment) obj).updateSubmitState(null, z10);
                return;
            // Any kind other than 0 to 3 is the Chip role, which only the library reaches
            // (kept in the left-out library-roles file).
            default:
                return;
        }
    }
}
