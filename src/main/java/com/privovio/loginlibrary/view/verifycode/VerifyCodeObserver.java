/*
 * Observes the verify-code screen's LiveData in one of two modes picked by which: mode 0 copies a
 * new code string into the input field and enables the button, any other mode handles verification
 * outcomes as UiEvents. On a BundleEvent it sends analytics built from the view model's verify
 * result, tells the registered OnRegisterResultListener that registration is starting, flags the
 * fragment as in the register flow, and replaces the page with a RegistryPasswordFragment carrying
 * the event's bundle, qualifier and page title. On an ErrorEvent it shows a dialog or reports a
 * generic server error.
 */
package com.privovio.loginlibrary.view.verifycode;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import account.ClickHintEvent;
import account.ForgotPasswordCredential;
import account.HasAccountEvent;
import account.RegistrationCredential;

import com.privovio.godofwealth.view.setting.account.AccountDialogClickListener;
import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.LoginController;
import com.privovio.loginlibrary.module.callback.OnRegisterResultListener;
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity;
import com.privovio.loginlibrary.view.password.RegistryPasswordFragment;

import com.privovio.backend2.base.model.response.error.ServerException;

import app.events2.NamedActionEvent;
import app.events2.VerifyCodeSuccessEvent;

import java.util.Objects;

import kotlin.Pair;

import app.layoutbinding.IncenseStickBinding;

import com.privovio.loginlibrary.module.RegisterListenerHolder;

import app.login.ApiAction;
import app.login.DialogType;

import app.messages.MessageByCode;

import analytics.AnalyticsSendKt;

import uievent.BundleEvent;
import uievent.ErrorEvent;
import uievent.UiEvent;

import dialog.DialogFactory;

public final class VerifyCodeObserver implements Observer {
    // 0 observes the text for the code input, anything else the verification result
    public final int which;
    public final VerifyCodeFragment fragment;

    public VerifyCodeObserver(final VerifyCodeFragment fragment, final int which) {
        this.which = which;
        this.fragment = fragment;
    }

    /**
     * UiEvents that are neither BundleEvent nor ErrorEvent fall through both branches and are
     * ignored.
     */
    private void onChanged(final UiEvent event) {
        if (event instanceof BundleEvent) {
            // The base view model returns null here, which skips all the analytics below; only
            // subclasses that override getVerifyResult produce events.
            @Nullable VerifyCodeSuccessEvent successEvent =
                    this.fragment.viewModel.getVerifyResult();

            if (successEvent != null) {
                AnalyticsSendKt.send(successEvent);

                // The account key picks the branch by equality, ClickHintEvent for the email
                // branch and HasAccountEvent for the phone branch, while the credential separates
                // registration from forgot-password; any other combination sends nothing beyond
                // the success event.
                boolean isEmail =
                        ClickHintEvent.INSTANCE.equals(successEvent.accountKey);
                boolean isRegistration =
                        RegistrationCredential.INSTANCE.equals(successEvent.credential);
                boolean isForgotPassword =
                        ForgotPasswordCredential.INSTANCE.equals(successEvent.credential);

                // Example: the registry cellphone view model's result pairs HasAccountEvent with
                // RegistrationCredential, so it takes the phone branch and sends
                // PhoneNumberChecked plus MessageByCode(1); the forgot-password cellphone model's
                // result sends only PhoneNumberChecked with ForgotPasswordCredential.
                if (isEmail) {
                    if (isForgotPassword) {
                        AnalyticsSendKt.send(new NamedActionEvent("EmailChecked",
                                ForgotPasswordCredential.INSTANCE));
                    } else if (isRegistration) {
                        AnalyticsSendKt.send(new NamedActionEvent("EmailChecked",
                                RegistrationCredential.INSTANCE));
                    }
                } else {
                    boolean isPhoneNumber =
                            HasAccountEvent.INSTANCE.equals(successEvent.accountKey);

                    if (isPhoneNumber) {
                        if (isForgotPassword) {
                            AnalyticsSendKt.send(new NamedActionEvent("PhoneNumberChecked",
                                    ForgotPasswordCredential.INSTANCE));
                        } else if (isRegistration) {
                            AnalyticsSendKt.send(new NamedActionEvent("PhoneNumberChecked",
                                    RegistrationCredential.INSTANCE));
                            // Only the phone registration case sends this extra event.
                            AnalyticsSendKt.send(new MessageByCode(1));
                        }
                    }
                }

            }

            // Each link in the chain of activity, login state, listener holder and listener may be
            // null, and any null silently skips the start callback without stopping navigation.
            @Nullable LoginLibraryMainActivity mainActivity =
                    this.fragment.getLoginActivity();

            if (mainActivity != null) {
                final LoginController state = mainActivity.getLoginState();
                if (state != null) {
                    final RegisterListenerHolder listenerHolder = state.listenerHolder;
                    if (listenerHolder != null) {
                        final OnRegisterResultListener listener =
                                (OnRegisterResultListener) listenerHolder.getListener();

                        if (listener != null) listener.onRegisterStart();
                    }
                }
            }

            // Set before the activity check, so the fragment is flagged even when no activity is
            // attached and the navigation below is skipped.
            this.fragment.isRegisterFlow = true;

            @Nullable FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                DialogFactory.hideKeyboard(activity);
                if (!this.fragment.isRegisterFlow) {
                    @Nullable LoginLibraryMainActivity _mainActivity =
                            this.fragment.getLoginActivity();
                    if (_mainActivity != null) _mainActivity.setBackPressHandler(null);
                }

                final String title = this.fragment.pageTitle;
                final String qualifier = this.fragment.qualifier;

                // Packs the event's own Bundle nested under one key, alongside the fragment's
                // qualifier and page title under two more.
                final Bundle bundle = BundleKt.bundleOf(
                        new Pair<>(
                                "argument_bundle",
                                ((BundleEvent) event).bundle
                        ),
                        new Pair<>(
                                "argument_qualifier_param",
                                qualifier
                        ),
                        new Pair<>(
                                "argument_page_title",
                                title
                        )
                );

                // This local name shadows the field; from here on, this.fragment still means the
                // verify-code fragment, not the new password page.
                RegistryPasswordFragment fragment = new RegistryPasswordFragment();
                fragment.setArguments(bundle);

                @Nullable LoginLibraryMainActivity loginActivity =
                        this.fragment.getLoginActivity();
                if (loginActivity != null) {
                    // The tag differs from the class name, so any lookup of this page by tag must
                    // use this exact string.
                    LoginLibraryMainActivity.Companion.replaceFragment(
                            loginActivity,
                            fragment,
                            "RegistryCellphonePasswordFragment"
                    );
                }
            }
        } else if (event instanceof ErrorEvent) {
            final Throwable error = ((ErrorEvent) event).error;
            // Only a ServerException shows its own message; every other error, including a null
            // one, goes to the generic server-error result.
            if (error instanceof ServerException) {
                // This path only shows the server's message in a dialog; onResult is not called,
                // so the fragment's result handling does not run.
                new AlertDialog.Builder(this.fragment.requireContext())
                        .setMessage(((ServerException) error).getMessage())
                        .setPositiveButton(
                                R.string.login_library_dialog_confirm,
                                new AccountDialogClickListener(8)
                        )
                        .show();
            } else {
                this.fragment.onResult(DialogType.SERVER_ERROR, ApiAction.DEFAULT);
            }
        }
    }

    /**
     * Both modes share this entry point and cast the value by mode, so registering mode 0 on a
     * stream of non-String values throws ClassCastException, as does any other mode on values that
     * are not UiEvents.
     */
    @Override
    public final void onChanged(Object o) {
        if (this.which == 0) {
            final String text = (String) o;
            // A null text is ignored, leaving the field and button unchanged; any non-null text,
            // even an empty one, still enables the button.
            if (text != null) {
                IncenseStickBinding binding = this.fragment.binding;
                // Throws NullPointerException if the fragment's binding is null at the time the
                // value arrives.
                Objects.requireNonNull(binding);
                ((EditText) binding.viewN).setText(text);
                binding = this.fragment.binding;
                Objects.requireNonNull(binding);
                ((Button) binding.buttonL).setEnabled(true);
            }
            return;
        }
        this.onChanged((UiEvent) o);
    }
}
