/*
 * Sets up the registration's code page and drives it from the view model's live data. In onCreate
 * the account extra is copied into the view model before the account text is shown. Typing feeds
 * timerLiveData, which enables confirm, and confirm calls verify with the typed code. The verify
 * state switches the resend text between a countdown and a live link. Events, errors and the
 * loading flag each map to a toast, finish() or the loading dialog.
 */
package com.privovio.godofwealth.view.register.verifycode;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.LampOption;
import com.privovio.godofwealth.view.fortune.FormTextWatcher;

import org.koin.java.KoinJavaComponent;

import app.ui2.ViewUtils;

/**
 * The registration's verification code page, opened by VerifyCodeIntents with the new account under
 * the "account" extra; each typed code goes to the view model's timerSource (FormTextWatcher type 2),
 * confirm registers the phone with it, and the code may be sent again once the countdown ends.
 */
public final class VerifyCodeActivity extends AppCompatActivity {
  public static final int defaultIndex = 0;

  private VerifyCodeViewModel viewModel;

  public final VerifyCodeViewModel getViewModel() {
    // Resolved on first use and cached in the field, so every later call from this activity,
    // including the click lambdas, reaches the same view model.
    if (this.viewModel == null) {
      this.viewModel = KoinJavaComponent.get(VerifyCodeViewModel.class);
    }
    return this.viewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verify_code);
    Account account = getIntent().getParcelableExtra("account");
    // Without the extra, accountText and passwordText keep whatever the view model already holds,
    // and verify and resend send those.
    if (account != null) {
      getViewModel().accountText = account.account;
      getViewModel().passwordText = account.password;
    }
    ((TextView) findViewById(R.id.verify_account_textView)).setText(getViewModel().accountText);
    EditText codeEditText = findViewById(R.id.verify_code_editText);
    codeEditText.addTextChangedListener(new FormTextWatcher(this, 2));
    Button confirmButton = findViewById(R.id.verify_confirm_button);
    TextView resendTextView = findViewById(R.id.verify_resend_textView);
    // Boolean.TRUE.equals also turns a null value into a disabled button, so confirm stays off
    // until the first non-empty code.
    getViewModel().timerLiveData.observe(this, enabled -> confirmButton.setEnabled(Boolean.TRUE.equals(enabled)));
    confirmButton.setOnClickListener(view -> VerifyCodeActionsKt.verify(getViewModel(), codeEditText.getText().toString()));
    resendTextView.setOnClickListener(view -> VerifyCodeActionsKt.resend(getViewModel()));
    // A countdown shows its seconds and blocks the resend; idle lets the member ask again.
    getViewModel().verifyResultLive.observe(this, state -> {
      // Only VerifyIdle enables resend; VerifyPending, set by resend while the request runs, and
      // each CountDown block it, so one resend cannot be sent twice.
      resendTextView.setEnabled(state instanceof VerifyIdle);
      // A countdown shows just its seconds, for example "42"; any other state shows the resend
      // label.
      resendTextView.setText(state instanceof CountDown ? ((CountDown) state).time : getString(R.string.setting7_resend_code));
    });
    getViewModel().verifyEventLive.observe(this, event -> {
      // Any event other than successEvent is taken as a wrong code; failureEvent is the only other
      // event verify posts.
      if (event == VerifyResultEvent.successEvent) {
        Toast.makeText(this, R.string.register_success, Toast.LENGTH_SHORT).show();
        finish();
      } else {
        Toast.makeText(this, R.string.setting7_verify_code_error, Toast.LENGTH_SHORT).show();
      }
    });
    // Every posted error, whatever its type, shows the same network error toast.
    getViewModel().InputToastEventLive.observe(this, error -> Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show());
    getViewModel().InputNavigateEventLive.observe(this, option -> {
      // Actions post DEFAULT when a request starts and ALTERNATE when it ends, so DEFAULT shows
      // the loading dialog and anything else hides it.
      if (option == LampOption.DEFAULT) ViewUtils.showLoading(this, false, "");
      else ViewUtils.hideLoading(this);
    });
    // Only the first creation starts the RESEND_SECONDS wait, because the phone page has just sent
    // a code; a recreated page does not start a second countdown.
    if (savedInstanceState == null) {
      VerifyCodeActionsKt.countDown(getViewModel(), VerifyCodeActionsKt.RESEND_SECONDS);
    }
  }

  /**
   * The account and password being registered; written in the order AccountCreator reads them.
   */
  public static final class Account implements Parcelable {
    /**
     * AccountCreator must read two strings in the order writeToParcel writes them, or account and
     * password come back swapped.
     */
    public static final Parcelable.Creator CREATOR = new AccountCreator();
    public final String account;
    public final String password;

    public Account(String account, String password) {
      this.account = account;
      this.password = password;
    }

    @Override
    public int describeContents() {
      // No file descriptors are written, so no content flags are set.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.account);
      parcel.writeString(this.password);
    }
  }
}
