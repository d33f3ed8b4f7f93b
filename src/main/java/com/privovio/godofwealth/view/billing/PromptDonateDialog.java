/*
 * A full-screen, non-cancelable dialog that shows a title and message chosen by the
 * PromptDonateDialog$Type stored under "type" in its arguments. onCreateView inflates the layout
 * and builds the binding by hand, and it throws if a required child view is missing. onViewCreated
 * then fills in the texts and sends two throttled click streams to invoker objects built around
 * this dialog. onDestroyView drops the binding. A missing Bundle or type makes view setup throw
 * IllegalArgumentException.
 */
package com.privovio.godofwealth.view.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;
import com.google.android.material.button.MaterialButton;

import app.layoutbinding.AlmanacDetailBinding;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PromptDonateDialog extends DialogFragment {

    /**
     * DialogFragment ViewBinding
     */
    public AlmanacDetailBinding binding;

    public Function0<Unit> backCallback;

    public Function0<Unit> donateCallback;

    public PromptDonateDialog(int defaultStyle) {
    }

    public PromptDonateDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both calls run in onCreate, before the dialog is built, so the non-cancelable flag and
        // full-screen style apply to it. Back presses and taps outside do not close it.
        setCancelable(false);

        // 設定對話框顯示風格
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewBinding
        View view = inflater.inflate(R.layout.dialog_prompt_please_donate, container, false);
        // missingId always holds the ID being looked up, so when a lookup returns null the error
        // names that exact view. For example, if content_textView is absent, the message names
        // R.id.content_textView.
        int missingId = R.id.back_button;
        MaterialButton backButton = ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            missingId = R.id.content_constraintLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, R.id.content_constraintLayout);
            if (contentLayout != null) {
                missingId = R.id.content_textView;
                TextView contentTextView = ViewBindings.findChildViewById(view, R.id.content_textView);
                if (contentTextView != null) {
                    missingId = R.id.donate_button;
                    MaterialButton donateButton = ViewBindings.findChildViewById(view, R.id.donate_button);
                    if (donateButton != null) {
                        // The cast throws ClassCastException if the layout root is not a
                        // ConstraintLayout. The root is passed twice to the binding: once as its
                        // root and once as a child slot.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        missingId = R.id.title_textView;
                        TextView titleTextView = ViewBindings.findChildViewById(view, R.id.title_textView);
                        if (titleTextView != null) {
                            // binding is set and its root returned only after all five lookups
                            // succeed. Every other path falls through to the throw below.
                            binding = new AlmanacDetailBinding(rootLayout, backButton, contentLayout, contentTextView,
                                    donateButton, rootLayout, titleTextView);
                            return binding.getRootLayout();
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its package:type/name text for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field means the dialog no longer holds the old view hierarchy after its
        // view is gone. binding is non-null only between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Callers must supply a Bundle with a PromptDonateDialog$Type under "type". Without
        // arguments, the else branch throws.
        Bundle bundle = getArguments();

        if (bundle != null) {
            // A missing key gives null and the throw below. If "type" holds some other Parcelable,
            // the cast throws ClassCastException.
            PromptDonateDialog$Type type = (PromptDonateDialog$Type) bundle.getParcelable("type");

            if (type == null) {
                throw new IllegalArgumentException("請選擇正確的Type");
            }

            int messageResId = type.messageResId;

            String message;
            // For a DivinationBlock with argument 3, getString formats messageResId with Integer 3
            // as its one format argument.
            if (type instanceof PromptDonateDialog$Type.DivinationBlock) {
                message = getString(messageResId, Integer.valueOf(((PromptDonateDialog$Type.DivinationBlock) type).argument));
            } else if (Objects.equals(type, PromptDonateDialog$Type.SeekSign.INSTANCE)) {
                message = getString(messageResId);
            } else {
                // Any other subtype of the type reaches here and stops the view setup.
                throw new NoWhenBranchMatchedException();
            }

            // The binding holds the content text in incenseStickFirstUseAlmanac and the title in
            // scrollView. binding is non-null here because onCreateView either set it or threw.
            ((TextView) binding.incenseStickFirstUseAlmanac).setText(message);
            ((TextView) binding.scrollView).setText(getString(type.titleResId));

            // 按鈕點擊 300 毫秒內只處理第一次
            Observable<Unit> backObservable = RxView.clicks((View) binding.content).throttleFirst(300L, TimeUnit.MILLISECONDS);
            // Clicks on binding.content go to a PositiveCallbackInvoker built with this dialog,
            // and that invoker decides what a click does.
            PositiveCallbackInvoker positiveCallbackInvoker = new PositiveCallbackInvoker(this);
            backObservable.subscribe(positiveCallbackInvoker::invoke);

            // Clicks on binding.panel pass the same 300 ms throttle and go to a
            // NegativeCallbackInvoker built with this dialog.
            NegativeCallbackInvoker negativeCallbackInvoker = new NegativeCallbackInvoker(this);
            RxView.clicks((View) binding.panel).throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .subscribe(negativeCallbackInvoker::invoke);


        } else {
            // Uses the same message as a null type, so a missing Bundle and a missing type look
            // alike in a crash report.
            throw new IllegalArgumentException("請選擇正確的Type");
        }
    }
}
