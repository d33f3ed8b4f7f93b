package com.privovio.godofwealth.view.register.verifycode;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.fortune.FormTextWatcher;

import org.koin.java.KoinJavaComponent;

/**
 * The registration's verification code page, opened by VerifyCodeIntents with the new account under
 * the "account" extra; each typed code goes to the view model's timerSource (FormTextWatcher type 2).
 */
public final class VerifyCodeActivity extends AppCompatActivity {
  public static final int defaultIndex = 0;

  private VerifyCodeViewModel viewModel;

  public final VerifyCodeViewModel getViewModel() {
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
    if (account != null) {
      getViewModel().accountText = account.account;
      getViewModel().passwordText = account.password;
    }
    ((TextView) findViewById(R.id.verify_account_textView)).setText(getViewModel().accountText);
    ((EditText) findViewById(R.id.verify_code_editText)).addTextChangedListener(new FormTextWatcher(this, 2));
  }

  /**
   * The account and password being registered; written in the order AccountCreator reads them.
   */
  public static final class Account implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountCreator();
    public final String account;
    public final String password;

    public Account(String account, String password) {
      this.account = account;
      this.password = password;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.account);
      parcel.writeString(this.password);
    }
  }
}
