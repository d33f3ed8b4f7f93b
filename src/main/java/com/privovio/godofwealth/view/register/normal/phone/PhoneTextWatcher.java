/*
 * Copies each edit in a phone registration field into the matching LiveData of the owner
 * fragment's view model. fieldIndex picks the target: 0 is the phone number, 1 the password, and
 * any other value the confirmation. Those inputs are sources of the view model's canSubmit
 * mediator, so every keystroke can update the submit flag.
 */
package com.privovio.godofwealth.view.register.normal.phone;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneTextWatcher implements TextWatcher {
  public final int fieldIndex;
  public final PhoneRegisterFragment owner;

  public PhoneTextWatcher(PhoneRegisterFragment owner, int fieldIndex) {
    this.fieldIndex = fieldIndex;
    this.owner = owner;
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    String value;
    int index = this.fieldIndex;
    String text = "";
    PhoneRegisterFragment phoneRegisterFragment = this.owner;
    switch (index) {
      case 0: {
        int defaultValue = PhoneRegisterFragment.DEFAULT_VALUE;
        PhoneViewModel phoneViewModel = phoneRegisterFragment.getPhoneViewModel();
        // A null Editable leaves text as the empty string, so the LiveData receives "" rather than
        // null.
        if (editable != null) {
          text = editable.toString();
        }
        value = text != null ? text : "";
        phoneViewModel.getClass();
        // setValue must run on the main thread, which is where an EditText delivers TextWatcher
        // callbacks.
        phoneViewModel.phoneInput.setValue(value);
        return;
      }
      case 1: {
        int defaultValue = PhoneRegisterFragment.DEFAULT_VALUE;
        PhoneViewModel phoneViewModel = phoneRegisterFragment.getPhoneViewModel();
        if (editable != null) {
          text = editable.toString();
        }
        value = text != null ? text : "";
        phoneViewModel.getClass();
        phoneViewModel.passwordInput.setValue(value);
        return;
      }
      // Every index other than 0 and 1, negatives included, writes the confirmation field.
      default: {
        int defaultValue = PhoneRegisterFragment.DEFAULT_VALUE;
        PhoneViewModel phoneViewModel = phoneRegisterFragment.getPhoneViewModel();
        if (editable != null) {
          text = editable.toString();
        }
        value = text != null ? text : "";
        phoneViewModel.getClass();
        phoneViewModel.confirmInput.setValue(value);
        return;
      }
    }
  }
}
