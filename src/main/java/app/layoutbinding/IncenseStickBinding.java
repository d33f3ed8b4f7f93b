/*
 * Holds the views of several screens, one per constructor, in a fixed set of loosely typed fields.
 * In any given variant, a field's name does not tell what it holds. variant 0–4 records which
 * constructor filled them. Only variant 0 is built here: inflateIncenseStick inflates
 * activity_incense_stick, checks each required child in turn and hands them to the variant 0
 * constructor, which spreads them across the fields. The named getters at the end cast those
 * fields back to their variant 0 types, so they hold only for a binding from inflateIncenseStick.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.privovio.WuCaiShen.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class IncenseStickBinding implements ViewBinding {

    public final View buttonJ;
    public final ConstraintLayout root;
    /**
     * Final and set once by the constructor used, so a binding's field mapping never changes after
     * construction.
     */
    public final int variant;
    public final View viewP;
    public final View guidelineE;
    public final View guidelineG;
    public final View guidelineH;
    /**
     * Declared Object because variant 4 stores a ToolbarBinding here. In the other variants it
     * holds a view: an EditText in 1, a Guideline in 3, a plain View in 2 and the incense burner
     * image in 0.
     */
    public final Object toolbarBinding;
    /**
     * titleTextView, textViewD and textViewI receive a TextView in every constructor, and layoutF
     * always receives a ConstraintLayout. All other View fields change type with the variant and
     * need a cast.
     */
    public final TextView titleTextView;
    public final View viewN;
    public final View viewO;
    public final TextView textViewD;
    public final TextView textViewI;
    public final View viewQ;
    public final View buttonK;
    public final View buttonL;
    public final ConstraintLayout layoutF;

    /**
     * Variant 1: arguments mostly do not land in fields of the same name. For example, the
     * toolbarBinding parameter goes into buttonL and viewK into toolbarBinding. The assignments
     * below are the only map from argument position to field.
     */
    public IncenseStickBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleTextView,
            @NonNull TextView textViewD,
            @NonNull ImageView imageView,
            @NonNull Button viewQ,
            @NonNull ConstraintLayout layoutF,
            @NonNull ImageView imageView2,
            @NonNull ImageView viewJ,
            @NonNull View toolbarBinding,
            @NonNull EditText viewK,
            @NonNull TextView viewG,
            @NonNull TextView viewM,
            @NonNull ConstraintLayout imageView3,
            @NonNull TextView viewH,
            @NonNull EditText viewO,
            @NonNull TextView titleView){
        this.variant=1;
        this.root = root;
        this.titleTextView = titleTextView;
        this.textViewD = textViewD;
        this.guidelineE = imageView;
        this.buttonK = viewQ;
        this.layoutF = layoutF;
        this.guidelineG = imageView2;
        this.guidelineH = viewJ;
        this.buttonL = toolbarBinding;
        this.toolbarBinding = viewK;
        this.textViewI = viewG;
        this.viewN = viewM;
        // The parameter imageView3 is a ConstraintLayout and is stored in buttonJ.
        this.buttonJ = imageView3;
        this.viewO = viewH;
        this.viewP = viewO;
        this.viewQ = titleView;
    }

    /**
     * Variant 3: the ordinal-named parameters fill fields in sequence, firstView into layoutF,
     * secondView into buttonK and so on. As a result, buttonL holds a Spinner, viewN a Button and
     * viewQ an EditText.
     */
    public IncenseStickBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout firstView,
            @NonNull EditText secondView,
            @NonNull Spinner thirdView,
            @NonNull TextView fourthView,
            @NonNull ConstraintLayout fifthView,
            @NonNull ConstraintLayout sixthView,
            @NonNull ImageView seventhView,
            @NonNull TextView eighthView,
            @NonNull Guideline lastView,
            @NonNull Guideline extraView,
            @NonNull TextView titleTextView,
            @NonNull Button buttonJ,
            @NonNull EditText gView,
            @NonNull TextView hView,
            @NonNull EditText groupView){
        this.variant=3;
        this.root = root;
        this.layoutF = firstView;
        this.buttonK = secondView;
        this.buttonL = thirdView;
        this.titleTextView = fourthView;
        this.buttonJ = fifthView;
        this.guidelineG = sixthView;
        this.guidelineE = seventhView;
        this.textViewD = eighthView;
        this.guidelineH = lastView;
        this.toolbarBinding =extraView;
        this.textViewI = titleTextView;
        this.viewN = buttonJ;
        this.viewO = gView;
        this.viewP = hView;
        this.viewQ =groupView;
    }

    /**
     * Variant 4: buttonJ, buttonK and buttonL get Buttons. The three guideline fields and viewO
     * get Guidelines, toolbarBinding gets a ToolbarBinding and viewP gets a Group.
     */
    public IncenseStickBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button firstView,
            @NonNull Button secondView,
            @NonNull Button thirdView,
            @NonNull Guideline fourthView,
            @NonNull Guideline fifthView,
            @NonNull Guideline sixthView,
            @NonNull ToolbarBinding seventhView,
            @NonNull TextView eighthView,
            @NonNull EditText lastView,
            @NonNull Guideline extraView,
            @NonNull TextView fieldK,
            @NonNull TextView buttonLView,
            @NonNull Group viewM,
            @NonNull TextView viewN,
            @NonNull ConstraintLayout viewONbg){
        this.variant=4;
        this.root = root;
        this.buttonJ = firstView;
        this.buttonK = secondView;
        this.buttonL = thirdView;
        this.guidelineE = fourthView;
        this.guidelineG = fifthView;
        this.guidelineH = sixthView;
        this.toolbarBinding =seventhView;
        this.titleTextView = eighthView;
        this.viewN = lastView;
        this.viewO = extraView;
        this.textViewD = fieldK;
        this.textViewI = buttonLView;
        this.viewP = viewM;
        this.viewQ = viewN;
        this.layoutF = viewONbg;
    }

    /**
     * Variant 2 is the one constructor whose parameters, apart from rootView, share their field
     * names. Here viewN holds a TabLayout and viewP a ViewPager.
     */
    public IncenseStickBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleTextView,
            @NonNull ConstraintLayout layoutF,
            @NonNull ImageView guidelineE,
            @NonNull FrameLayout buttonK,
            @NonNull ImageView guidelineG,
            @NonNull ConstraintLayout buttonJ,
            @NonNull FrameLayout buttonL,
            @NonNull View toolbarBinding,
            @NonNull TextView textViewD,
            @NonNull TabLayout viewN,
            @NonNull ConstraintLayout viewO,
            @NonNull TextView textViewI,
            @NonNull ImageView guidelineH,
            @NonNull ViewPager viewP,
            @NonNull TextView viewQ){
        this.variant=2;
        this.root = rootView;
        this.titleTextView = titleTextView;
        this.layoutF = layoutF;
        this.guidelineE = guidelineE;
        this.buttonK = buttonK;
        this.guidelineG = guidelineG;
        this.buttonJ = buttonJ;
        this.buttonL = buttonL;
        this.toolbarBinding = toolbarBinding;
        this.textViewD = textViewD;
        this.viewN = viewN;
        this.viewO = viewO;
        this.textViewI = textViewI;
        this.guidelineH = guidelineH;
        this.viewP = viewP;
        this.viewQ = viewQ;
    }

    /**
     * Variant 0, built by inflateIncenseStick. The getters below depend on this mapping. For
     * example, godImageView goes to guidelineH, which both getGodImageView and getImageGod read.
     * incenseStickLottieView goes to viewQ, and the flash Lottie view goes to viewP.
     */
    public IncenseStickBinding(
            @NonNull ConstraintLayout root,
            @NonNull RelativeLayout animationLayout,
            @NonNull MaterialButton backButton,
            @NonNull ImageView backImageView,
            @NonNull TextView burningHintTextView,
            @NonNull ImageView floorMoneyImageView,
            @NonNull ImageView godImageView,
            @NonNull ImageView incenseBurnerImageView,
            @NonNull LottieAnimationView incenseStickFlashLottieView,
            @NonNull ImageView incenseStickHandImageView,
            @NonNull LottieAnimationView incenseStickLottieView,
            @NonNull TextView noBurningHintTextView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView todayCardImageView,
            @NonNull ConstraintLayout toolbarConstraintLayout,
            @NonNull TextView toolbarTitleTextView){
        this.variant=0;
        this.root = root;
        this.buttonK = animationLayout;
        this.buttonL = backButton;
        this.guidelineE = backImageView;
        this.titleTextView = burningHintTextView;
        this.guidelineG = floorMoneyImageView;
        this.guidelineH = godImageView;
        this.toolbarBinding = incenseBurnerImageView;
        this.viewP = incenseStickFlashLottieView;
        this.viewN = incenseStickHandImageView;
        this.viewQ = incenseStickLottieView;
        this.textViewD = noBurningHintTextView;
        // inflateIncenseStick passes the root itself as contentLayout, so in that case layoutF and
        // root are the same object.
        this.layoutF = contentLayout;
        this.viewO = todayCardImageView;
        this.buttonJ = toolbarConstraintLayout;
        this.textViewI = toolbarTitleTextView;
    }

    @NonNull
    public static IncenseStickBinding inflateIncenseStick(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller decides where to attach the returned root.
        final View rootView = inflater.inflate(R.layout.activity_incense_stick, null, false);
        // id is updated before each lookup. The lookups run in a fixed order and stop at the first
        // absent view, and id then names that view in the exception after the nesting.
        int id = R.id.animation_layout;
        RelativeLayout animationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.animation_layout);
        if (animationLayout != null) {
            id = R.id.back_button;
            MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.back_button);
            if (backButton != null) {
                id = R.id.back_imageView;
                ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_imageView);
                if (backImageView != null) {
                    id = R.id.burning_hint_textView;
                    TextView burningHintTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.burning_hint_textView);
                    if (burningHintTextView != null) {
                        id = R.id.floor_money_imageView;
                        ImageView floorMoneyImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.floor_money_imageView);
                        if (floorMoneyImageView != null) {
                            id = R.id.god_imageView;
                            ImageView godImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.god_imageView);
                            if (godImageView != null) {
                                id = R.id.incense_burner_imageView;
                                ImageView incenseBurnerImageView = (ImageView) ViewBindings.findChildViewById(rootView,
                                        R.id.incense_burner_imageView);
                                if (incenseBurnerImageView != null) {
                                    id = R.id.incense_stick_flash_lottieView;
                                    LottieAnimationView incenseStickFlashLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView,
                                            R.id.incense_stick_flash_lottieView);
                                    if (incenseStickFlashLottieView != null) {
                                        id = R.id.incense_stick_hand_imageView;
                                        ImageView incenseStickHandImageView = (ImageView) ViewBindings.findChildViewById(rootView,
                                                R.id.incense_stick_hand_imageView);
                                        if (incenseStickHandImageView != null) {
                                            id = R.id.incense_stick_lottieView;
                                            LottieAnimationView incenseStickLottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView,
                                                    R.id.incense_stick_lottieView);
                                            if (incenseStickLottieView != null) {
                                                id = R.id.no_burning_hint_textView;
                                                TextView noBurningHintTextView = (TextView) ViewBindings.findChildViewById(rootView,
                                                        R.id.no_burning_hint_textView);
                                                if (noBurningHintTextView != null) {
                                                    // The root is cast once and later passed both as
                                                    // root and as the contentLayout argument.
                                                    ConstraintLayout rootLayout = (ConstraintLayout)rootView;
                                                    id = R.id.today_card_imageView;
                                                    ImageView todayCardImageView = (ImageView) ViewBindings.findChildViewById(rootView,
                                                            R.id.today_card_imageView);
                                                    if (todayCardImageView != null) {
                                                        id = R.id.toolbar;
                                                        // The toolbar is only checked for presence, not kept
                                                        if ((Toolbar) ViewBindings.findChildViewById(rootView,
                                                                R.id.toolbar) != null) {
                                                            id = R.id.toolbar_constraintLayout;
                                                            ConstraintLayout toolbarConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                    R.id.toolbar_constraintLayout);
                                                            if (toolbarConstraintLayout != null) {
                                                                id = R.id.toolbar_title_textView;
                                                                TextView toolbarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView,
                                                                        R.id.toolbar_title_textView);
                                                                if (toolbarTitleTextView != null) {
                                                                    // rootLayout appears twice in this call, as root and
                                                                    // as contentLayout. Because of this,
                                                                    // getRootConstraintLayout returns the same view as
                                                                    // getRoot.
                                                                    return new IncenseStickBinding(rootLayout, animationLayout, backButton, backImageView,
                                                                            burningHintTextView, floorMoneyImageView, godImageView, incenseBurnerImageView,
                                                                            incenseStickFlashLottieView, incenseStickHandImageView, incenseStickLottieView,
                                                                            noBurningHintTextView, rootLayout, todayCardImageView,
                                                                            toolbarConstraintLayout, toolbarTitleTextView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, with id still holding that lookup's resource
        // id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public View getRoot() {
        // Returns root whatever the variant.
        return root;
    }

    // Named views of variant 0 (activity_incense_stick), as IncenseStickActivity and its helpers
    // read them.
    public ImageView getGodImageView() { return (ImageView) guidelineH; }
    /**
     * Reads the same field as getGodImageView, so both names return the same view.
     */
    public ImageView getImageGod() { return (ImageView) guidelineH; }
    /**
     * guidelineE holds back_imageView in variant 0.
     */
    public ImageView getBackImageView() { return (ImageView) guidelineE; }
    /**
     * buttonL holds the back_button MaterialButton in variant 0.
     */
    public MaterialButton getBackButton() { return (MaterialButton) buttonL; }
    /**
     * guidelineG holds floor_money_imageView in variant 0.
     */
    public ImageView getFloorMoneyImageView() { return (ImageView) guidelineG; }
    /**
     * toolbarBinding holds the incense burner image in variant 0. In variant 4 it holds a
     * ToolbarBinding, so this cast only works on variant 0 bindings.
     */
    public ImageView getIncenseBurnerImageView() { return (ImageView) toolbarBinding; }
    /**
     * textViewD is always a TextView, so no cast is needed. In variant 0 it is
     * no_burning_hint_textView.
     */
    public TextView getNoBurningHintTextView() { return textViewD; }
    /**
     * viewO holds today_card_imageView in variant 0.
     */
    public ImageView getReminderImageView() { return (ImageView) viewO; }
    /**
     * Returns layoutF, which inflateIncenseStick fills with the root itself.
     */
    public ConstraintLayout getRootConstraintLayout() { return layoutF; }
    /**
     * buttonK holds the animation_layout RelativeLayout in variant 0.
     */
    public RelativeLayout getPaperboardImage() { return (RelativeLayout) buttonK; }
    /**
     * viewN holds incense_stick_hand_imageView in variant 0.
     */
    public ImageView getIncenseStickImage() { return (ImageView) viewN; }
    /**
     * This getter and the next two all return viewQ, the incense_stick_lottieView, under three
     * names.
     */
    public LottieAnimationView getIncenseStickGifImage() { return (LottieAnimationView) viewQ; }
    public LottieAnimationView getIgniteAnimationView() { return (LottieAnimationView) viewQ; }
    public LottieAnimationView getAnimationView() { return (LottieAnimationView) viewQ; }
    /**
     * viewP holds incense_stick_flash_lottieView in variant 0. This is a separate view from the
     * one in viewQ.
     */
    public LottieAnimationView getBurnerAnimationView() { return (LottieAnimationView) viewP; }
}
