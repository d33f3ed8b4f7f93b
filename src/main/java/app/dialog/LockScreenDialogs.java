/*
 * Creates the lock-screen dialog fragment with its text stored in the arguments bundle under
 * content, so the text survives the fragment being recreated.
 */
package app.dialog;

import android.os.Bundle;

import com.privovio.godofwealth.LockScreenDialogFragment;

/**
 * Builds the lock-screen (loading) dialog with its "content" argument.
 */
public final class LockScreenDialogs {
    private LockScreenDialogs() {
    }

    public static LockScreenDialogFragment newInstance(String content) {
        LockScreenDialogFragment fragment = new LockScreenDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("content", content);
        fragment.setArguments(arguments);
        return fragment;
    }
}
