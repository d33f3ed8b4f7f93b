/*
 * Handles touches for four screens, with the constructor's type fixing both how target is cast and
 * what a touch does: 0 opens the login hint or the keyboard on the article screen, 1 hides the
 * keyboard on the forgot-password screen, and 2 and any other value track a press on a
 * registration button. Both press-tracking branches share one pattern. ACTION_DOWN records the
 * button's frame and shows its active text color. ACTION_MOVE outside that frame marks the press
 * abandoned and restores the enabled color. ACTION_UP restores the color and clicks only if the
 * press was never abandoned. The target must be the class its type expects, or the cast throws
 * ClassCastException.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import state.LoginState;
import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.style.ButtonStyleSetting;
import com.privovio.loginlibrary.module.style.RegisterStyleSetting;
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity;
import com.privovio.loginlibrary.view.forgotpassword.ForgotPasswordFragment;
import com.privovio.loginlibrary.view.registery.RegisterFragment;
import com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment;
import databinding.RegisterBinding;
import databinding.RegistryCellphoneBinding;
import kotlin.NoWhenBranchMatchedException;
import dialog.DialogFactory;
import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;

import java.util.Objects;

public final class TouchColorListener implements View.OnTouchListener {
    /**
     * The screen this listener acts on; its class depends on type.
     */
    public final Object target;
    public final int type;

    public TouchColorListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        // Reset to null on every call; it is set only when the default branch finds that the
        // register fragment's host is a LoginLibraryMainActivity.
        LoginLibraryMainActivity loginLibraryMainActivity = null;
        // Return value of the press-tracking branches; false lets the view's own onTouchEvent run
        // as well.
        boolean z = false;
        switch (this.type) {
            case 0:
                SingleArticleActivity singleArticleActivity = (SingleArticleActivity) this.target;
                // Action 1 is ACTION_UP, so the login check runs once per tap, on release.
                if (event.getAction() == 1) {
                    LoginState loginState = singleArticleActivity.getViewModel().getArticleRepository().getLoginState();
                    // A logged-out user gets the login hint instead of the keyboard; any login
                    // state other than these two throws NoWhenBranchMatchedException.
                    if (Objects.equals(loginState, LoggedOutState.INSTANCE)) {
                        singleArticleActivity.showLoginHint();
                    } else if (Objects.equals(loginState, LoggedInState.INSTANCE)) {
                        singleArticleActivity.showInputKeyboard();
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Consuming the release means the view's own onTouchEvent does not run for it;
                    // every other action returns false and passes through.
                    return true;
                }
                return false;
            case 1:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
                FragmentActivity requireActivity = forgotPasswordFragment.requireActivity();
                // Runs for every action, including ACTION_DOWN, and returns false so the touched
                // view still handles the event.
                DialogFactory.hideKeyboard(requireActivity);
                return false;
            case 2:
                RegistryCellphoneFragment registryCellphoneFragment = (RegistryCellphoneFragment) this.target;
                int action = event.getAction();
                // ACTION_DOWN (0) starts a press: it clears the abandoned flag and stores the
                // button's frame in its parent's coordinates.
                if (action == 0) {
                    registryCellphoneFragment.setProcessing(false);
                    registryCellphoneFragment.setNextStepButtonBounds(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
                    RegistryCellphoneBinding cellphoneBinding = registryCellphoneFragment.getBinding();
                    LoginLibraryMainActivity loginActivity = registryCellphoneFragment.getLoginActivity();
                    int i4 = R.color.loginlibrary_generalTextColor;
                    RegisterStyleSetting registerStyleSetting;
                    ButtonStyleSetting buttonStyleSetting = null;
                    // Falls back to loginlibrary_generalTextColor when the login activity, its
                    // register style or its secondary button style is null. The chosen value goes
                    // through ContextCompat.getColor, so activeTextColor must be a color resource
                    // id.
                    if (!(loginActivity == null || (registerStyleSetting = loginActivity.getRegisterStyleSetting()) == null || (buttonStyleSetting = registerStyleSetting.getSecondaryButtonStyle()) == null)) {
                        i4 = buttonStyleSetting.activeTextColor;
                    }
                    Context requireContext = registryCellphoneFragment.requireContext();
                    cellphoneBinding.nextStepButton.setTextColor(ContextCompat.getColor(requireContext, i4));
                } else if (action != 1) {
                    if (action == 2) {
                        Rect buttonRect = registryCellphoneFragment.getNextStepButtonBounds();
                        // getX and getY are relative to the button, so adding its left and top
                        // converts them to parent coordinates. For a button spanning 100 to 300
                        // across and 200 to 260 down, a touch at x 250, y 30 maps to 350, 230,
                        // which lies outside the frame, so the press is abandoned.
                        if (!buttonRect.contains(v.getLeft() + ((int) event.getX()), v.getTop() + ((int) event.getY()))) {
                            // The flag stays set until the next ACTION_DOWN, so moving back inside
                            // neither revives the click nor brings back the active color.
                            registryCellphoneFragment.setProcessing(true);
                            RegistryCellphoneBinding cellphoneBinding2 = registryCellphoneFragment.getBinding();
                            LoginLibraryMainActivity loginActivity2 = registryCellphoneFragment.getLoginActivity();
                            int i5 = R.color.loginlibrary_generalTextColor;
                            RegisterStyleSetting registerStyleSetting2;
                            ButtonStyleSetting buttonStyleSetting2 = null;
                            if (!(loginActivity2 == null || (registerStyleSetting2 = loginActivity2.getRegisterStyleSetting()) == null || (buttonStyleSetting2 = registerStyleSetting2.getSecondaryButtonStyle()) == null)) {
                                i5 = buttonStyleSetting2.enableTextColor;
                            }
                            Context requireContext2 = registryCellphoneFragment.requireContext();
                            cellphoneBinding2.nextStepButton.setTextColor(ContextCompat.getColor(requireContext2, i5));
                        }
                    }
                } else {
                    // Release restores the enabled color whether or not the press was abandoned.
                    RegistryCellphoneBinding cellphoneBinding3 = registryCellphoneFragment.getBinding();
                    LoginLibraryMainActivity loginActivity3 = registryCellphoneFragment.getLoginActivity();
                    int i6 = R.color.loginlibrary_generalTextColor;
                    RegisterStyleSetting registerStyleSetting3;
                    ButtonStyleSetting buttonStyleSetting3 = null;
                    if (!(loginActivity3 == null || (registerStyleSetting3 = loginActivity3.getRegisterStyleSetting()) == null || (buttonStyleSetting3 = registerStyleSetting3.getSecondaryButtonStyle()) == null)) {
                        i6 = buttonStyleSetting3.enableTextColor;
                    }
                    Context requireContext3 = registryCellphoneFragment.requireContext();
                    cellphoneBinding3.nextStepButton.setTextColor(ContextCompat.getColor(requireContext3, i6));
                    // performClick runs the button's click handling only for a press that never
                    // left the stored frame, and its result becomes the return value.
                    if (registryCellphoneFragment.isProcessing()) {
                        z = false;
                    } else {
                        z = v.performClick();
                    }
                }
                // Down and move return false, so the button's own touch handling also runs for
                // them.
                return z;
            default:
                // Mirrors the cellphone branch for the go-to-cellphone button's text, using tertiaryButtonStyle. The
                // host is taken through an instanceof check, so a null or different activity gets
                // the default color.
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                int action2 = event.getAction();
                if (action2 == 0) {
                    // ACTION_DOWN clears the pending-action flag and stores the touched view's
                    // frame with setClipBounds for the move check.
                    registerFragment.setHasPendingAction(false);
                    registerFragment.setClipBounds(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
                    RegisterBinding binding = registerFragment.getBinding();
                    FragmentActivity activity = registerFragment.getActivity();
                    if (activity instanceof LoginLibraryMainActivity) {
                        loginLibraryMainActivity = (LoginLibraryMainActivity) activity;
                    }
                    int i8 = R.color.loginlibrary_generalTextColor;
                    RegisterStyleSetting registerStyleSetting4;
                    ButtonStyleSetting buttonStyleSetting4 = null;
                    if (!(loginLibraryMainActivity == null || (registerStyleSetting4 = loginLibraryMainActivity.getRegisterStyleSetting()) == null || (buttonStyleSetting4 = registerStyleSetting4.getTertiaryButtonStyle()) == null)) {
                        i8 = buttonStyleSetting4.activeTextColor;
                    }
                    Context requireContext4 = registerFragment.requireContext();
                    binding.goToCellphoneButtonInfoTextView.setTextColor(ContextCompat.getColor(requireContext4, i8));
                } else if (action2 != 1) {
                    if (action2 == 2) {
                        Rect rect = registerFragment.getClipBounds();
                        // This is the same parent-coordinate test as the cellphone branch; leaving
                        // the stored frame sets hasPendingAction, which blocks the click on
                        // release.
                        if (!rect.contains(v.getLeft() + ((int) event.getX()), v.getTop() + ((int) event.getY()))) {
                            registerFragment.setHasPendingAction(true);
                            RegisterBinding binding2 = registerFragment.getBinding();
                            FragmentActivity activity2 = registerFragment.getActivity();
                            if (activity2 instanceof LoginLibraryMainActivity) {
                                loginLibraryMainActivity = (LoginLibraryMainActivity) activity2;
                            }
                            int i9 = R.color.loginlibrary_generalTextColor;
                            RegisterStyleSetting registerStyleSetting5;
                            ButtonStyleSetting buttonStyleSetting5 = null;
                            if (!(loginLibraryMainActivity == null || (registerStyleSetting5 = loginLibraryMainActivity.getRegisterStyleSetting()) == null || (buttonStyleSetting5 = registerStyleSetting5.getTertiaryButtonStyle()) == null)) {
                                // Leaving the frame drops the text back to the tertiary style's
                                // enableTextColor.
                                i9 = buttonStyleSetting5.enableTextColor;
                            }
                            Context requireContext5 = registerFragment.requireContext();
                            binding2.goToCellphoneButtonInfoTextView.setTextColor(ContextCompat.getColor(requireContext5, i9));
                        }
                    }
                } else {
                    RegisterBinding binding3 = registerFragment.getBinding();
                    FragmentActivity activity3 = registerFragment.getActivity();
                    if (activity3 instanceof LoginLibraryMainActivity) {
                        loginLibraryMainActivity = (LoginLibraryMainActivity) activity3;
                    }
                    int i10 = R.color.loginlibrary_generalTextColor;
                    RegisterStyleSetting registerStyleSetting6;
                    ButtonStyleSetting buttonStyleSetting6 = null;
                    if (!(loginLibraryMainActivity == null || (registerStyleSetting6 = loginLibraryMainActivity.getRegisterStyleSetting()) == null || (buttonStyleSetting6 = registerStyleSetting6.getTertiaryButtonStyle()) == null)) {
                        i10 = buttonStyleSetting6.enableTextColor;
                    }
                    Context requireContext6 = registerFragment.requireContext();
                    binding3.goToCellphoneButtonInfoTextView.setTextColor(ContextCompat.getColor(requireContext6, i10));
                    // Only a press that stayed inside the frame from down to up reaches
                    // performClick; otherwise the release is reported as unhandled.
                    if (registerFragment.getHasPendingAction()) {
                        z = false;
                    } else {
                        z = v.performClick();
                    }
                }
                // The result is false for down, move and other actions, and for an abandoned
                // release.
                return z;
        }
    }
}
