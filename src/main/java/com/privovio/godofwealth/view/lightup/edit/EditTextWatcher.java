package com.privovio.godofwealth.view.lightup.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovio.godofwealth.model.data.CalneNor;

/**
 * type 0 writes the address; any other type writes the name.
 */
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
        String text = null;
        EditCalneNorDialogFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                EditLightUpViewModel viewModel = fragment.getViewModel();
                if (editable != null) {
                    text = editable.toString();
                }
                // A null Editable is stored as an empty string, never null.
                if (text == null) {
                    text = "";
                }
                viewModel.addressInput.setValue(text);
                // The last argument flags which arguments to skip: 767 is 1023 − 256, so only the
                // new text replaces its field and the others keep their current values.
                viewModel.calneNor = CalneNor.copy$default(viewModel.calneNor, null, null, null, null, null, text, null, 767);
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
                viewModel.calneNor = CalneNor.copy$default(viewModel.calneNor, null, null, text, null, null, null, null, 991);
                return;
            }
        }
    }

    /**
     * Both callbacks are required by TextWatcher; all work happens after the text changes.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
