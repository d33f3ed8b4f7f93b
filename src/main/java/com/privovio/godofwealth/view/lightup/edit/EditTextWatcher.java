/*
 * Copies text from the edit dialog's address or name field into EditLightUpViewModel as the user
 * types: type 0 writes the address, and any other value writes the name. Each change posts the
 * text to the matching input LiveData and replaces calneNor with a copy that carries the new
 * value. This is the same pattern the view model's own update methods follow. Only
 * afterTextChanged does any work.
 */
package com.privovio.godofwealth.view.lightup.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovio.godofwealth.model.data.CalneNor;

public final class EditTextWatcher
implements TextWatcher {
    public final int type;
    public final EditCalneNorDialogFragment fragment;

    public EditTextWatcher(EditCalneNorDialogFragment editCalneNorDialogFragment, int type) {
        this.type = type;
        this.fragment = editCalneNorDialogFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable becomes an empty string, so the field is cleared rather than keeping its
        // previous text.
        String text = null;
        EditCalneNorDialogFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                EditLightUpViewModel viewModel = fragment.getViewModel();
                if (editable != null) {
                    text = editable.toString();
                }
                if (text == null) {
                    text = "";
                }
                // The LiveData is set before calneNor is replaced, matching the order used by the
                // view model's update methods.
                viewModel.addressInput.setValue(text);
                // Only the new text replaces the address; the other fields keep their values.
                CalneNor c = viewModel.calneNor;
                viewModel.calneNor = c.copy(c.getLunarYear(), c.getLunarBirthday(), c.getLunarHour(), c.getBirthday(), c.getTime(), text, c.getCity(), c.getArea(), c.getName(), c.getZodiac());
                return;
            }
            default: {
                EditLightUpViewModel viewModel = fragment.getViewModel();
                if (editable != null) {
                    text = editable.toString();
                }
                if (text == null) {
                    text = "";
                }
                viewModel.nameInput.setValue(text);
                CalneNor c = viewModel.calneNor;
                // The text goes in as the ninth copy argument, the name slot, and every other
                // field is carried over.
                viewModel.calneNor = c.copy(c.getLunarYear(), c.getLunarBirthday(), c.getLunarHour(), c.getBirthday(), c.getTime(), c.getAddress(), c.getCity(), c.getArea(), text, c.getZodiac());
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
