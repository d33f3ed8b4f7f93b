/*
 * Gathers the views of several different layouts behind one set of field names and records in
 * variant which layout an instance came from. inflate builds variant 1 from dialog_edit_my_wish;
 * it checks every required id and fails with the missing id's resource name. inflateWish builds
 * variant 0 from activity_wish with unchecked lookups, and the constructors for variants 2, 3 and
 * 4 take their views directly as arguments. One field holds different widget types in different
 * variants, so fields are declared as View or Object and callers must know the variant before
 * casting. getRoot returns rootLayout whatever the variant.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.worship.wish.marqueerecyclerview.MarqueeRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

/**
 * The widget type of a field depends on variant. confirmButton, for instance, is an ImageView
 * (share_imageView) in variant 0, a Button in variants 1 and 4, an ImageView in 2 and a constraint
 * Group in 3, so a cast such as (Button) confirmButton succeeds only on variants 1 and 4.
 */
public final class EditWishDialogBinding implements ViewBinding {
    /** Layout variant this binding was built for. */
    public final int variant;

    /** The root view of the viewbinding. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Declared Object because variant 4 stores a ToolbarBinding here; the other variants store a
     * view: an ImageView in 0, the content ConstraintLayout in 1 and an AppCompatEditText in 3.
     */
    @NonNull
    public final Object hopeWorkLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View cancelImageView;

    @NonNull
    public final View confirmView;

    @NonNull
    public final View hopeView;

    @NonNull
    public final View confirmButton;

    /**
     * In variant 1 this is the root layout itself, because inflate passes rootView both as
     * rootLayout and for this slot; in variant 0 it is the top guideline.
     */
    @NonNull
    public final View hopeWellLayout;

    @NonNull
    public final View showWishLayout;

    @NonNull
    public final TextView hopeMoneyTextView;

    @NonNull
    public final View wishSwitchView;

    @NonNull
    public final View wishTypeView;

    @NonNull
    public final View tabHolder;

    @NonNull
    public final TextView wishTypeTextView;

    /**
     * Declared Object because variant 3 stores a ToolbarBinding here; variant 2 stores a
     * ViewPager2 and variant 1 the wish_type_constraintLayout.
     */
    @NonNull
    public final Object pillarHolder;

    /**
     * Variant 0, filled by inflateWish; the three Guideline parameters receive the top, middle and
     * bottom guidelines of activity_wish.
     */
    public EditWishDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView cancelImageView,
            @NonNull ImageView confirmButton, @NonNull Guideline hopeWellLayout,
            @NonNull Guideline showWishLayout, @NonNull Guideline wishSwitchView,
            @NonNull MarqueeRecyclerView wishTypeView, @NonNull MaterialButton tabHolder,
            @NonNull ImageView hopeWorkLayout, @NonNull MaterialButton pillarHolder,
            @NonNull ImageView confirmView, @NonNull ImageView hopeView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView hopeMoneyTextView,
            @NonNull TextView wishTypeTextView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.cancelImageView = cancelImageView;
        this.confirmButton = confirmButton;
        this.hopeWellLayout = hopeWellLayout;
        this.showWishLayout = showWishLayout;
        this.wishSwitchView = wishSwitchView;
        this.wishTypeView = wishTypeView;
        this.tabHolder = tabHolder;
        this.hopeWorkLayout = hopeWorkLayout;
        this.pillarHolder = pillarHolder;
        this.confirmView = confirmView;
        this.hopeView = hopeView;
        this.contentLayout = contentLayout;
        this.hopeMoneyTextView = hopeMoneyTextView;
        this.wishTypeTextView = wishTypeTextView;
    }

    /**
     * Variant 1, built by inflate from dialog_edit_my_wish. Parameter names follow the fields, not
     * the layout ids, so confirmView receives content_editText and tabHolder receives
     * title_textView.
     */
    public EditWishDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView cancelImageView,
            @NonNull Button confirmButton, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout hopeWorkLayout,
            @NonNull EditText confirmView,
            @NonNull TextView hopeMoneyTextView,
            @NonNull TextView wishTypeTextView,
            @NonNull TextView hopeView,
            @NonNull ConstraintLayout hopeWellLayout, @NonNull ConstraintLayout showWishLayout,
            @NonNull SwitchMaterial wishSwitchView, @NonNull TextView wishTypeView,
            @NonNull TextView tabHolder,
            @NonNull ConstraintLayout pillarHolder) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.cancelImageView = cancelImageView;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.hopeWorkLayout = hopeWorkLayout;
        this.confirmView = confirmView;
        this.hopeMoneyTextView = hopeMoneyTextView;
        this.wishTypeTextView = wishTypeTextView;
        this.hopeView = hopeView;
        this.hopeWellLayout = hopeWellLayout;
        this.showWishLayout = showWishLayout;
        this.wishSwitchView = wishSwitchView;
        this.wishTypeView = wishTypeView;
        this.tabHolder = tabHolder;
        this.pillarHolder = pillarHolder;
    }

    @NonNull
    public static EditWishDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters for the root, and the
        // caller must add getRoot() to a hierarchy itself.
        View root = inflater.inflate(R.layout.dialog_edit_my_wish, parent, false);
        int id;
        // A lookup that finds nothing breaks out of this labeled block and lands on the throw
        // below. A successful run returns from inside the block, so the code after it runs only
        // when a view is missing.
        missingId: {
            // id is written before each lookup so that, after a break, it still holds the id that
            // was not found. For example, a layout without confirm_button leaves id =
            // R.id.confirm_button for the error message.
            id = R.id.cancel_imageView;
            ImageView cancelImageView = ViewBindings.findChildViewById(root, id);
            if (cancelImageView == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(root, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.content_constraintLayout;
            ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(root, id);
            if (contentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.content_editText;
            EditText contentEditText = ViewBindings.findChildViewById(root, id);
            if (contentEditText == null) {
                break missingId;
            }

            id = R.id.hope_money_textView;
            TextView hopeMoneyTextView = ViewBindings.findChildViewById(root, id);
            if (hopeMoneyTextView == null) {
                break missingId;
            }

            id = R.id.hope_well_textView;
            TextView hopeWellTextView = ViewBindings.findChildViewById(root, id);
            if (hopeWellTextView == null) {
                break missingId;
            }

            id = R.id.hope_work_textView;
            TextView hopeWorkTextView = ViewBindings.findChildViewById(root, id);
            if (hopeWorkTextView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, between lookups; a root of another type
            // throws ClassCastException at this point rather than the missing-view exception.
            ConstraintLayout rootView = (ConstraintLayout) root;

            id = R.id.show_my_wish_constraintLayout;
            ConstraintLayout showMyWishLayout = ViewBindings.findChildViewById(root, id);
            if (showMyWishLayout == null) {
                break missingId;
            }

            id = R.id.show_my_wish_switch;
            SwitchMaterial showMyWishSwitch = ViewBindings.findChildViewById(root, id);
            if (showMyWishSwitch == null) {
                break missingId;
            }

            id = R.id.show_my_wish_textView;
            TextView showMyWishTextView = ViewBindings.findChildViewById(root, id);
            if (showMyWishTextView == null) {
                break missingId;
            }

            id = R.id.title_textView;
            TextView titleTextView = ViewBindings.findChildViewById(root, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.wish_type_constraintLayout;
            ConstraintLayout wishTypeLayout = ViewBindings.findChildViewById(root, id);
            if (wishTypeLayout == null) {
                break missingId;
            }

            // Required by the layout but not kept in the binding.
            id = R.id.wish_type_textView;
            TextView wishTypeTextView = ViewBindings.findChildViewById(root, id);
            if (wishTypeTextView == null) {
                break missingId;
            }

            // rootView is passed twice, as rootLayout and as hopeWellLayout, and the found views
            // move into differently named slots. constraintLayout goes to contentLayout,
            // content_constraintLayout to hopeWorkLayout, hope_well_textView to wishTypeTextView
            // and hope_work_textView to hopeView.
            return new EditWishDialogBinding(
                    rootView, cancelImageView, confirmButton, constraintLayout,
                    contentConstraintLayout, contentEditText, hopeMoneyTextView, hopeWellTextView,
                    hopeWorkTextView, rootView, showMyWishLayout, showMyWishSwitch,
                    showMyWishTextView, titleTextView, wishTypeLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // names the view that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant 0, the wish screen (activity_wish): the marquee of returned wishes sits in
     * wishTypeView, the my-wish and friend's-wish buttons in pillarHolder and tabHolder, their
     * cards in hopeWorkLayout and confirmView, and the wish count in wishTypeTextView.
     */
    @NonNull
    public static EditWishDialogBinding inflateWish(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied
        // and nothing is attached.
        View root = inflater.inflate(R.layout.activity_wish, null, false);
        // Uses findViewById with plain casts and no presence check, so an id absent from
        // activity_wish reaches the constructor as null instead of raising the exception that
        // inflate throws. Besides the slots named in the doc comment, the back and share icons go
        // to cancelImageView and confirmButton, and the three guidelines to hopeWellLayout,
        // showWishLayout and wishSwitchView. The title image goes to hopeView, the card layout to
        // contentLayout and the count title to hopeMoneyTextView.
        return new EditWishDialogBinding((ConstraintLayout) root,
                (ImageView) root.findViewById(R.id.back_imageView), (ImageView) root.findViewById(R.id.share_imageView),
                (Guideline) root.findViewById(R.id.top_guideline), (Guideline) root.findViewById(R.id.middle_guideline),
                (Guideline) root.findViewById(R.id.bottom_guideline), (MarqueeRecyclerView) root.findViewById(R.id.marquee_recyclerView),
                (MaterialButton) root.findViewById(R.id.others_wish_button), (ImageView) root.findViewById(R.id.my_wish_card_imageView),
                (MaterialButton) root.findViewById(R.id.my_wish_button), (ImageView) root.findViewById(R.id.others_wish_card_imageView),
                (ImageView) root.findViewById(R.id.wish_title_imageView), (ConstraintLayout) root.findViewById(R.id.card_constraintLayout),
                (TextView) root.findViewById(R.id.wish_count_title_textView), (TextView) root.findViewById(R.id.wish_count_textView));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every variant reaches the default branch, so the result is rootLayout regardless of
        // variant.
        switch (this.variant) {
            case 0:
            default:
                return rootLayout;
        }
    }

    /**
     * Variant 2 holds a TabLayout, a ViewPager2, a FloatingActionButton and a ProgressBar in the
     * generic slots wishTypeView, pillarHolder, confirmView and showWishLayout.
     */
    public EditWishDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View hopeWorkLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView cancelImageView, @NonNull FloatingActionButton confirmView,
            @NonNull View hopeView, @NonNull ImageView confirmButton,
            @NonNull ConstraintLayout hopeWellLayout, @NonNull ProgressBar showWishLayout,
            @NonNull TextView hopeMoneyTextView, @NonNull ConstraintLayout wishSwitchView,
            @NonNull TabLayout wishTypeView, @NonNull ConstraintLayout tabHolder,
            @NonNull TextView wishTypeTextView, @NonNull ViewPager2 pillarHolder) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.hopeWorkLayout = hopeWorkLayout;
        this.contentLayout = contentLayout;
        this.cancelImageView = cancelImageView;
        this.confirmView = confirmView;
        this.hopeView = hopeView;
        this.confirmButton = confirmButton;
        this.hopeWellLayout = hopeWellLayout;
        this.showWishLayout = showWishLayout;
        this.hopeMoneyTextView = hopeMoneyTextView;
        this.wishSwitchView = wishSwitchView;
        this.wishTypeView = wishTypeView;
        this.tabHolder = tabHolder;
        this.wishTypeTextView = wishTypeTextView;
        this.pillarHolder = pillarHolder;
    }

    /**
     * Variant 4. The two leading slots hold Buttons, and hopeWellLayout, showWishLayout,
     * wishSwitchView and hopeView hold Guidelines. tabHolder holds a constraint Group and
     * hopeWorkLayout a ToolbarBinding.
     */
    public EditWishDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button cancelImageView, @NonNull Button confirmButton,
            @NonNull Guideline hopeWellLayout, @NonNull Guideline showWishLayout,
            @NonNull Guideline wishSwitchView, @NonNull ToolbarBinding hopeWorkLayout,
            @NonNull TextView hopeMoneyTextView, @NonNull EditText confirmView,
            @NonNull Guideline hopeView, @NonNull TextView wishTypeTextView,
            @NonNull TextView wishTypeView, @NonNull Group tabHolder,
            @NonNull TextView pillarHolder, @NonNull ConstraintLayout contentLayout) {
        this.variant = 4;
        this.rootLayout = rootLayout;
        this.cancelImageView = cancelImageView;
        this.confirmButton = confirmButton;
        this.hopeWellLayout = hopeWellLayout;
        this.showWishLayout = showWishLayout;
        this.wishSwitchView = wishSwitchView;
        this.hopeWorkLayout = hopeWorkLayout;
        this.hopeMoneyTextView = hopeMoneyTextView;
        this.confirmView = confirmView;
        this.hopeView = hopeView;
        this.wishTypeTextView = wishTypeTextView;
        this.wishTypeView = wishTypeView;
        this.tabHolder = tabHolder;
        this.pillarHolder = pillarHolder;
        this.contentLayout = contentLayout;
    }

    public EditWishDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatSpinner cancelImageView, @NonNull Group confirmButton,
            @NonNull TextView hopeMoneyTextView, @NonNull Guideline hopeWellLayout,
            @NonNull AppCompatEditText hopeWorkLayout, @NonNull TextView wishTypeTextView,
            @NonNull AppCompatEditText confirmView, @NonNull ConstraintLayout contentLayout,
            @NonNull TabLayout hopeView, @NonNull Guideline showWishLayout,
            @NonNull TextView wishTypeView, @NonNull Button tabHolder,
            @NonNull Guideline wishSwitchView, @NonNull ToolbarBinding pillarHolder) {
        // Variant 3. Variant numbers do not follow declaration order, so identify a constructor by
        // the value it writes to variant. Here cancelImageView is a spinner, confirmButton a Group
        // and pillarHolder a ToolbarBinding.
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.cancelImageView = cancelImageView;
        this.confirmButton = confirmButton;
        this.hopeMoneyTextView = hopeMoneyTextView;
        this.hopeWellLayout = hopeWellLayout;
        this.hopeWorkLayout = hopeWorkLayout;
        this.wishTypeTextView = wishTypeTextView;
        this.confirmView = confirmView;
        this.contentLayout = contentLayout;
        this.hopeView = hopeView;
        this.showWishLayout = showWishLayout;
        this.wishTypeView = wishTypeView;
        this.tabHolder = tabHolder;
        this.wishSwitchView = wishSwitchView;
        this.pillarHolder = pillarHolder;
    }

}
