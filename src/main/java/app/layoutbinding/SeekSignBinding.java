/*
 * Binds views of two sign-seeking layouts, plus a third constructor's set, under one set of field
 * names and records the source in variant. The two-argument inflate builds variant 2 from
 * fragment_seek_sign; it checks each required id and throws with the missing id's name. The
 * three-argument inflate builds variant 1 from dialog_seek_sign_block_result with unchecked
 * lookups. It stores the buttons in slots that getBackButton, getAgainButton and getSeeSignButton
 * cast back. Both overloads are named inflate, so the argument count alone picks the layout.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privovio.WuCaiShen.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Field names match the fragment layout only in variant 2. lastPoemImageView, for instance, is an
 * ImageView there but the back Button in variants 1 and 0.
 */
public final class SeekSignBinding implements ViewBinding {
    /** Layout variant this binding was built for. */
    public final int variant;

    /** The root view of the viewbinding. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View lastPoemImageView;

    @NonNull
    public final View toolbarLayout;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final View guidelineView;

    @NonNull
    public final View handImageView;

    @NonNull
    public final View seekSignLottieView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView toolbarTitleTextView;

    /**
     * Variant 2, built by the two-argument inflate; contentLayout and rootLayout receive the same
     * root view.
     */
    public SeekSignBinding(
            @NonNull ConstraintLayout rootLayout, @NonNull ImageView backImageView,
            @NonNull Guideline guidelineView, @NonNull ImageView handImageView,
            @NonNull ImageView lastPoemImageView, @NonNull ConstraintLayout contentLayout,
            @NonNull LottieAnimationView seekSignLottieView, @NonNull TextView titleTextView,
            @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarLayout,
            @NonNull TextView toolbarTitleTextView) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.backImageView = backImageView;
        this.guidelineView = guidelineView;
        this.handImageView = handImageView;
        this.lastPoemImageView = lastPoemImageView;
        this.contentLayout = contentLayout;
        this.seekSignLottieView = seekSignLottieView;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    /**
     * Variant 1, built by the three-argument inflate, which passes null for the three Guideline
     * parameters.
     */
    public SeekSignBinding(
            @NonNull ConstraintLayout rootLayout, @NonNull Button lastPoemImageView,
            @NonNull Button toolbarLayout, @NonNull ImageView backImageView,
            @NonNull TextView titleTextView, @NonNull Guideline guidelineView,
            @NonNull Guideline handImageView, @NonNull Guideline seekSignLottieView,
            @NonNull ConstraintLayout contentLayout, @NonNull Button toolbar,
            @NonNull TextView toolbarTitleTextView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.lastPoemImageView = lastPoemImageView;
        this.toolbarLayout = toolbarLayout;
        this.backImageView = backImageView;
        this.titleTextView = titleTextView;
        this.guidelineView = guidelineView;
        this.handImageView = handImageView;
        this.seekSignLottieView = seekSignLottieView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    @NonNull
    public static SeekSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only provides layout parameters, and the caller
        // attaches getRoot() itself.
        View root = inflater.inflate(R.layout.fragment_seek_sign, parent, false);
        int id;
        // A failed lookup breaks out of this labeled block to the throw below. id is set before
        // every lookup, so it names the view that was not found.
        missingId: {
            id = R.id.back_imageView;
            ImageView backImageView = ViewBindings.findChildViewById(root, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guidelineView = ViewBindings.findChildViewById(root, id);
            if (guidelineView == null) {
                break missingId;
            }

            id = R.id.hand_imageView;
            ImageView handImageView = ViewBindings.findChildViewById(root, id);
            if (handImageView == null) {
                break missingId;
            }

            id = R.id.last_poem_sign_imageView;
            ImageView lastPoemImageView = ViewBindings.findChildViewById(root, id);
            if (lastPoemImageView == null) {
                break missingId;
            }

            // The cast is taken before the remaining lookups, and rootView later serves as both
            // rootLayout and contentLayout.
            ConstraintLayout rootView = (ConstraintLayout) root;

            id = R.id.seek_sign_lottieView;
            LottieAnimationView seekSignLottieView = ViewBindings.findChildViewById(root, id);
            if (seekSignLottieView == null) {
                break missingId;
            }

            id = R.id.title_textView;
            TextView titleTextView = ViewBindings.findChildViewById(root, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_constraintLayout;
            ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(root, id);
            if (toolbarConstraintLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_title_textView;
            TextView toolbarTitleTextView = ViewBindings.findChildViewById(root, id);
            if (toolbarTitleTextView == null) {
                break missingId;
            }

            // toolbar_constraintLayout goes into toolbarLayout and the Toolbar into toolbar. The
            // root appears twice, in the first and sixth argument positions.
            return new SeekSignBinding(
                    rootView, backImageView, guidelineView, handImageView,
                    lastPoemImageView, rootView, seekSignLottieView, titleTextView, toolbar,
                    toolbarConstraintLayout, toolbarTitleTextView);
        }
        // Builds the message from the resource name of the id that was not found; a layout without
        // the toolbar, for example, yields the name of R.id.toolbar.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // All variants return rootLayout; the case labels share the default branch.
        switch (this.variant) {
            case 0x1:
            case 0x2:
            default:
                return rootLayout;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Gives the same result as getRootLayout for every variant.
        switch (this.variant) {
            case 0:
            default:
                return rootLayout;
        }
    }

    /**
     * Neither inflate overload builds variant 0. It holds an EditText in seekSignLottieView, a
     * SwitchMaterial in toolbar and ConstraintLayouts in guidelineView and handImageView.
     */
    public SeekSignBinding(
            @NonNull ConstraintLayout rootLayout, @NonNull ImageView backImageView,
            @NonNull Button lastPoemImageView, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout toolbarLayout, @NonNull EditText seekSignLottieView,
            @NonNull ConstraintLayout guidelineView, @NonNull ConstraintLayout handImageView,
            @NonNull SwitchMaterial toolbar, @NonNull TextView titleTextView,
            @NonNull TextView toolbarTitleTextView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.backImageView = backImageView;
        this.lastPoemImageView = lastPoemImageView;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.seekSignLottieView = seekSignLottieView;
        this.guidelineView = guidelineView;
        this.handImageView = handImageView;
        this.toolbar = toolbar;
        this.titleTextView = titleTextView;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    /** Inflates dialog_seek_sign_block_result as variant 1: back, again and see-sign buttons. */
    @NonNull
    public static SeekSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is added to parent after inflation when attachToParent is true, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.dialog_seek_sign_block_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups use findViewById without checks. The three Guideline arguments are null, so
        // guidelineView, handImageView and seekSignLottieView are null on variant 1, and the root
        // fills both rootLayout and contentLayout.
        return new SeekSignBinding((ConstraintLayout) root, (Button) root.findViewById(R.id.back_button),
                (Button) root.findViewById(R.id.again_button), (ImageView) root.findViewById(R.id.back_imageView),
                (TextView) root.findViewById(R.id.title_textView), (Guideline) null, (Guideline) null, (Guideline) null,
                (ConstraintLayout) root, (Button) root.findViewById(R.id.see_sign_button),
                (TextView) root.findViewById(R.id.toolbar_title_textView));
    }

    // The names SeekSignBlockResultDialog gives the buttons of variant 1.
    public Button getBackButton() { return (Button) lastPoemImageView; }
    /**
     * Casts toolbarLayout, the again button in variant 1; on variant 2 it is a ConstraintLayout
     * and the cast throws ClassCastException.
     */
    public Button getAgainButton() { return (Button) toolbarLayout; }
    /**
     * Casts toolbar, the see-sign button in variant 1; on variant 2 it holds a Toolbar, which is
     * not a Button, so the cast throws.
     */
    public Button getSeeSignButton() { return (Button) toolbar; }
}
