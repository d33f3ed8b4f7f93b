/*
 * Bundles the votive dialog's views into typed fields so callers reach them without their own
 * lookups; nothing here inflates or finds views, and each field holds exactly what the constructor
 * was given, with no null check.
 */
package layoutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of dialog_edit_votive, the votive (thanks for a wish come true) dialog. VotiveDialogFragment
 * looks the children up itself and passes the inflated root twice, as rootLayout and
 * rootConstraintLayout.
 */
public final class DialogEditVotiveBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView cancelImageView;
    public final Button confirmButton;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout contentConstraintLayout;
    public final EditText contentEditText;
    public final ConstraintLayout rootConstraintLayout;
    public final ConstraintLayout showMyWishConstraintLayout;
    public final SwitchMaterial showMyWishSwitch;
    public final TextView showMyWishTextView;
    public final TextView titleTextView;

    /**
     * Stores the eleven views in the order given; several parameters share a type (five
     * ConstraintLayouts, two TextViews), so two swapped arguments of the same type still compile
     * and bind the wrong view.
     */
    public DialogEditVotiveBinding(ConstraintLayout rootLayout, ImageView cancelImageView, Button confirmButton,
            ConstraintLayout constraintLayout, ConstraintLayout contentConstraintLayout, EditText contentEditText,
            ConstraintLayout rootConstraintLayout, ConstraintLayout showMyWishConstraintLayout,
            SwitchMaterial showMyWishSwitch, TextView showMyWishTextView, TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.cancelImageView = cancelImageView;
        this.confirmButton = confirmButton;
        this.constraintLayout = constraintLayout;
        this.contentConstraintLayout = contentConstraintLayout;
        this.contentEditText = contentEditText;
        this.rootConstraintLayout = rootConstraintLayout;
        this.showMyWishConstraintLayout = showMyWishConstraintLayout;
        this.showMyWishSwitch = showMyWishSwitch;
        this.showMyWishTextView = showMyWishTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * getRoot returns rootLayout, the first constructor argument; rootConstraintLayout is not
     * consulted here, so anything reading the root through ViewBinding sees only the first.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
