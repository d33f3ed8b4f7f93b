/*
 * Holds the views of three screens in one set of fields named by position rather than role.
 * variant 0, 1 or 2 records which constructor filled them. inflateBlessingWish builds variant 0
 * and inflateSingleArticle builds variant 1. Variant 2 is built by calling its constructor
 * directly with login library widgets. The named getters read variant 1's fields back under their
 * layout names, so they hold for bindings from inflateSingleArticle. getRoot returns rootLayout in
 * every case.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

import com.privovio.godofwealth.view.worship.wish.marqueerecyclerview.MarqueeRecyclerView;
import com.privovio.loginlibrary.view.bind.custom.CMoneyEditText;
import com.privovio.loginlibrary.view.bind.custom.CellphoneTextView;
import com.privovio.loginlibrary.view.bind.custom.InfoTextView;
import com.privovio.loginlibrary.view.bind.custom.NextStepButton;
import com.privovio.loginlibrary.view.bind.custom.ResendButton;
import com.google.android.material.button.MaterialButton;

public final class WishBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final View firstView;
    public final int variant;
    public final View lastView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    /**
     * Declared Object because variant 2 stores a ToolbarBinding here. Variants 0 and 1 put an
     * ImageView in it.
     */
    public final Object extraView;
    public final TextView titleTextView;

    /**
     * Variant 0 constructor. Callers must follow this parameter order, which inflateBlessingWish's
     * call matches, not the field order.
     */
    public WishBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView firstView,
            @NonNull ImageView extraView,
            @NonNull Guideline fourthView,
            @NonNull Guideline sixthView,
            @NonNull MarqueeRecyclerView seventhView,
            @NonNull Button eighthView,
            @NonNull ImageView secondView,
            @NonNull ImageView thirdView,
            @NonNull ConstraintLayout fifthView,
            @NonNull TextView titleTextView,
            @NonNull TextView lastView) {
        this.variant=0;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.extraView = extraView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fifthView = fifthView;
        this.titleTextView = titleTextView;
        this.lastView=lastView;
    }

    /**
     * Variant 0 from activity_bc_wish, the blessing ceremony's wish screen: back button in
     * firstView, the marquee of returned wishes in seventhView, the wish count in lastView.
     */
    @NonNull
    public static WishBinding inflateBlessingWish(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root is detached.
        View root = inflater.inflate(com.privovio.WuCaiShen.R.layout.activity_bc_wish, null, false);
        // Uses findViewById with no null checks. An absent id leaves a null field rather than
        // throwing, and a view of another type throws ClassCastException at its cast.
        return new WishBinding((ConstraintLayout) root, (ImageView) root.findViewById(com.privovio.WuCaiShen.R.id.back_imageView),
                (ImageView) root.findViewById(com.privovio.WuCaiShen.R.id.wish_title_imageView),
                (Guideline) root.findViewById(com.privovio.WuCaiShen.R.id.top_guideline),
                (Guideline) root.findViewById(com.privovio.WuCaiShen.R.id.bottom_guideline),
                (MarqueeRecyclerView) root.findViewById(com.privovio.WuCaiShen.R.id.marquee_recyclerView),
                (Button) root.findViewById(com.privovio.WuCaiShen.R.id.make_wish_button),
                (ImageView) root.findViewById(com.privovio.WuCaiShen.R.id.wish_animation_imageView),
                (ImageView) root.findViewById(com.privovio.WuCaiShen.R.id.my_wish_card_imageView),
                (ConstraintLayout) root.findViewById(com.privovio.WuCaiShen.R.id.card_constraintLayout),
                (TextView) root.findViewById(com.privovio.WuCaiShen.R.id.wish_count_title_textView),
                (TextView) root.findViewById(com.privovio.WuCaiShen.R.id.wish_count_textView));
    }

    /**
     * Variant 1 constructor. titleTextView receives error_data_hint_textView, and the real
     * title_textView goes into lastView.
     */
    public WishBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView firstView,
            @NonNull EditText secondView,
            @NonNull RecyclerView thirdView,
            @NonNull TextView titleTextView,
            @NonNull View fourthView,
            @NonNull ConstraintLayout fifthView,
            @NonNull ConstraintLayout sixthView,
            @NonNull MaterialButton seventhView,
            @NonNull ConstraintLayout eighthView,
            @NonNull TextView lastView,
            @NonNull ImageView extraView){
        this.variant=1;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.titleTextView = titleTextView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.lastView = lastView;
        this.extraView = extraView;
    }

    /**
     * Variant 2 constructor: a NextStepButton in firstView, a ResendButton in fifthView, a
     * CellphoneTextView in secondView, a CMoneyEditText in thirdView, InfoTextViews in eighthView
     * and titleTextView, Guidelines in fourthView, sixthView, seventhView and lastView, and a
     * ToolbarBinding in extraView.
     */
    public WishBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ResendButton fifthView,
            @NonNull NextStepButton firstView,
            @NonNull Guideline fourthView,
            @NonNull Guideline sixthView,
            @NonNull ToolbarBinding extraView,
            @NonNull CellphoneTextView secondView,
            @NonNull CMoneyEditText thirdView,
            @NonNull Guideline seventhView,
            @NonNull InfoTextView eighthView,
            @NonNull InfoTextView titleTextView,
            @NonNull Guideline lastView){
        this.variant=2;
        this.rootLayout = rootLayout;
        this.fifthView = fifthView;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.extraView = extraView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.titleTextView = titleTextView;
        this.lastView=lastView;
    }

    /**
     * Variant 1 from activity_single_article (one forum post with its replies).
     */
    @NonNull
    public static WishBinding inflateSingleArticle(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_single_article, null, false);
        // ids and the casts in the constructor call below are matched by index: ids[k] feeds
        // views[k]. For example, R.id.send_button at index 7 becomes the MaterialButton argument.
        // Reordering one list without the other breaks the casts.
        int[] ids = {R.id.back_imageView, R.id.blessing_content_editText, R.id.blessing_content_recyclerView,
                R.id.error_data_hint_textView, R.id.hide_keyboard_view, R.id.input_constraintLayout,
                R.id.toolbar_constraintLayout, R.id.send_button, R.id.root_constraintLayout, R.id.title_textView,
                R.id.head_imageView};
        View[] views = new View[ids.length];
        // Each id is checked in order, so the exception names the first one absent. All 11 lookups
        // finish before any cast runs.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // findChildViewById searches below the root, so views[8], root_constraintLayout, is a
        // descendant and not the inflated root.
        return new WishBinding((ConstraintLayout) root, (ImageView) views[0], (EditText) views[1], (RecyclerView) views[2],
                (TextView) views[3], views[4], (ConstraintLayout) views[5], (ConstraintLayout) views[6],
                (MaterialButton) views[7], (ConstraintLayout) views[8], (TextView) views[9], (ImageView) views[10]);
    }

    // Variant 1 views by their names in activity_single_article.
    public final ImageView getBackImageView() { return (ImageView) firstView; }
    /**
     * secondView is blessing_content_editText, index 1 in the id list.
     */
    public final EditText getBlessingContentEditText() { return (EditText) secondView; }
    public final RecyclerView getBlessingContentRecyclerView() { return (RecyclerView) thirdView; }
    /**
     * titleTextView holds error_data_hint_textView in variant 1, so this returns the hint, not the
     * title.
     */
    public final TextView getErrorDataHintTextView() { return titleTextView; }
    /**
     * fourthView is hide_keyboard_view, a plain View with no cast.
     */
    public final View getHideKeyboardView() { return fourthView; }
    /**
     * seventhView is send_button, index 7 in the id list.
     */
    public final MaterialButton getSendButton() { return (MaterialButton) seventhView; }
    /**
     * eighthView is root_constraintLayout, found among the root's descendants.
     */
    public final ConstraintLayout getRootConstraintLayout() { return (ConstraintLayout) eighthView; }
    /**
     * In variant 2, extraView is a ToolbarBinding, so this cast only works on variant 0 or 1
     * bindings.
     */
    public final ImageView getHeadImageView() { return (ImageView) extraView; }

    @NonNull
    @Override
    public View getRoot() {
        // All three variants and default return rootLayout.
        switch (variant){
            case 0:
            case 1:
            case 2:
            default:
                return rootLayout;
        }
    }
}
