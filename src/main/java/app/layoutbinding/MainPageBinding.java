/*
 * Holds the views of three layouts in one class, with variant recording which constructor filled
 * it. Variants 0 and 2 store plain widgets in the item slots. Variant 1, built by bind, fills most
 * slots with nested bindings for included sections. bind looks up the page's own views from the
 * root, then builds each section's binding from that section's root and passes everything to the
 * variant-1 constructor. Item fields are therefore typed as View or Object, and getRoot returns
 * the root for every variant.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.privovio.WuCaiShen.R;

public final class MainPageBinding implements ViewBinding {
    // Tells which layout's constructor filled this holder; the other fields hold that layout's views.
    public final int variant;
    public final ConstraintLayout rootView;
    /**
     * An ImageView in variants 0 and 2, and a TabLayout in variant 1.
     */
    public final View headerView;
    public final ConstraintLayout firstItemLayout;
    /**
     * An ImageView in variants 0 and 2, and a NestedScrollView in variant 1.
     */
    public final View firstItemIcon;
    public final TextView firstItemText;
    /**
     * The Object-typed item slots hold widgets in variants 0 and 2 but nested bindings in variant
     * 1; secondItem, for example, is a SimpleTextBinding there. Cast only after checking variant.
     */
    public final Object secondItem;
    public final Object secondItemIcon;
    public final TextView secondItemText;
    public final Object thirdItem;
    public final Object thirdItemIcon;
    public final Object thirdItemText;
    public final Object fourthItem;
    public final Object fourthItemIcon;
    public final Object fourthItemText;
    public final Object fifthItem;
    public final Object fifthItemIcon;
    /**
     * A Toolbar in variants 0 and 1, and a TextView in variant 2.
     */
    public final View toolbar;
    public final Object footerItem;
    /**
     * A TextView in variants 0 and 2.
     */
    public final View footerText;

    /**
     * Variant 2 fills most item slots with TextViews, with a ProgressBar in secondItemIcon, an
     * AppCompatTextView in thirdItemIcon and a plain View in secondItem.
     */
    public MainPageBinding(ConstraintLayout rootView, ConstraintLayout firstItemLayout, View secondItem,
            ImageView headerView, TextView firstItemText, TextView secondItemText, TextView thirdItemText,
            TextView fourthItemText, TextView footerText, TextView thirdItem, TextView fourthItem, TextView fifthItem,
            TextView footerItem, ImageView firstItemIcon, ProgressBar secondItemIcon, AppCompatTextView thirdItemIcon,
            TextView fourthItemIcon, TextView fifthItemIcon, TextView toolbar) {
        variant = 2;
        this.rootView = rootView;
        this.firstItemLayout = firstItemLayout;
        this.secondItem = secondItem;
        this.headerView = headerView;
        this.firstItemText = firstItemText;
        this.secondItemText = secondItemText;
        this.thirdItemText = thirdItemText;
        this.fourthItemText = fourthItemText;
        this.footerText = footerText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.footerItem = footerItem;
        this.firstItemIcon = firstItemIcon;
        this.secondItemIcon = secondItemIcon;
        this.thirdItemIcon = thirdItemIcon;
        this.fourthItemIcon = fourthItemIcon;
        this.fifthItemIcon = fifthItemIcon;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the stored root for every variant.
        int variant = this.variant;
        ConstraintLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }

    /**
     * Variant 0 follows the item naming: each item is a ConstraintLayout with an ImageView icon,
     * the first four also have a TextView, and a footer container comes with its text.
     */
    public MainPageBinding(ConstraintLayout rootView, ImageView headerView, ConstraintLayout firstItemLayout,
            ImageView firstItemIcon, TextView firstItemText, ConstraintLayout secondItem, ImageView secondItemIcon,
            TextView secondItemText, ConstraintLayout thirdItem, ImageView thirdItemIcon, TextView thirdItemText,
            ConstraintLayout fourthItem, ImageView fourthItemIcon, TextView fourthItemText, ConstraintLayout fifthItem,
            ImageView fifthItemIcon, Toolbar toolbar, ConstraintLayout footerItem, TextView footerText) {
        variant = 0;
        this.rootView = rootView;
        this.headerView = headerView;
        this.firstItemLayout = firstItemLayout;
        this.firstItemIcon = firstItemIcon;
        this.firstItemText = firstItemText;
        this.secondItem = secondItem;
        this.secondItemIcon = secondItemIcon;
        this.secondItemText = secondItemText;
        this.thirdItem = thirdItem;
        this.thirdItemIcon = thirdItemIcon;
        this.thirdItemText = thirdItemText;
        this.fourthItem = fourthItem;
        this.fourthItemIcon = fourthItemIcon;
        this.fourthItemText = fourthItemText;
        this.fifthItem = fifthItem;
        this.fifthItemIcon = fifthItemIcon;
        this.toolbar = toolbar;
        this.footerItem = footerItem;
        this.footerText = footerText;
    }

    /**
     * Variant 1 layout. Most item slots hold nested bindings (SimpleTextBinding rows,
     * IncenseStickFirstUseBinding sections, a StepDoneBinding header, an OverallFortuneBinding
     * footer) instead of views. footerText holds a Guideline and
     * firstItemIcon holds a NestedScrollView.
     */
    public MainPageBinding(ConstraintLayout rootView, SimpleTextBinding secondItem, TextView firstItemText,
            SimpleTextBinding thirdItem, SimpleTextBinding fourthItem, SimpleTextBinding fifthItem,
            IncenseStickFirstUseBinding footerItem, TabLayout headerView, NestedScrollView firstItemIcon,
            StepDoneBinding secondItemIcon, SimpleTextBinding thirdItemIcon, SimpleTextBinding fourthItemIcon,
            IncenseStickFirstUseBinding fifthItemIcon, OverallFortuneBinding thirdItemText, SimpleTextBinding fourthItemText,
            Guideline footerText, Toolbar toolbar, ConstraintLayout firstItemLayout, TextView secondItemText) {
        variant = 1;
        this.rootView = rootView;
        this.secondItem = secondItem;
        this.firstItemText = firstItemText;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.footerItem = footerItem;
        this.headerView = headerView;
        this.firstItemIcon = firstItemIcon;
        this.secondItemIcon = secondItemIcon;
        this.thirdItemIcon = thirdItemIcon;
        this.fourthItemIcon = fourthItemIcon;
        this.fifthItemIcon = fifthItemIcon;
        this.thirdItemText = thirdItemText;
        this.fourthItemText = fourthItemText;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.firstItemLayout = firstItemLayout;
        this.secondItemText = secondItemText;
    }

    /**
     * Binds the seek-sign explanation page (variant 1): each section is an included layout bound
     * with its own binding, and the tabs scroll the NestedScrollView to the sections' ids.
     */
    public static MainPageBinding bind(View rootView) {
        // The page-level views are all found from the page root; the section bindings are built
        // inline in the constructor call below.
        TextView closeTextView = OverallFortuneBinding.find(rootView, R.id.explain_close_textView);
        TabLayout tabs = OverallFortuneBinding.find(rootView, R.id.explain_tabLayout);
        NestedScrollView nestedScrollView = OverallFortuneBinding.find(rootView, R.id.explain_nestedScrollView);
        Guideline guideline = OverallFortuneBinding.find(rootView, R.id.explain_guideline);
        Toolbar toolbar = OverallFortuneBinding.find(rootView, R.id.explain_toolbar);
        ConstraintLayout contentLayout = OverallFortuneBinding.find(rootView, R.id.explain_content_layout);
        TextView titleTextView = OverallFortuneBinding.find(rootView, R.id.explain_title_textView);
        // The argument order decides which field gets each section: sign_poem_layout goes to
        // secondItem, explain_layout to thirdItem, sign_story_layout to thirdItemIcon,
        // overall_fortune_layout to thirdItemText, the tabs to headerView and the close text to
        // firstItemText. rootView must be a ConstraintLayout, or the cast throws
        // ClassCastException.
        return new MainPageBinding((ConstraintLayout) rootView, section(rootView, R.id.sign_poem_layout), closeTextView,
                section(rootView, R.id.explain_layout), section(rootView, R.id.explain_summary_layout),
                section(rootView, R.id.focal_point_layout),
                IncenseStickFirstUseBinding.bind(OverallFortuneBinding.find(rootView, R.id.explain_hint_layout)), tabs,
                nestedScrollView, StepDoneBinding.bind(OverallFortuneBinding.find(rootView, R.id.sign_title_layout)),
                section(rootView, R.id.sign_story_layout), section(rootView, R.id.sign_advice_layout),
                IncenseStickFirstUseBinding.bind(OverallFortuneBinding.find(rootView, R.id.sign_image_layout)),
                OverallFortuneBinding.bind(OverallFortuneBinding.find(rootView, R.id.overall_fortune_layout)),
                section(rootView, R.id.sign_meaning_layout), guideline, toolbar, contentLayout, titleTextView);
    }

    /** One titled text section of the explanation page (layout item_explain_section). */
    private static SimpleTextBinding section(View rootView, int id) {
        // Every section uses the same child ids, so the three lookups start from this section's
        // root rather than the page root, which keeps each binding's views inside its own section.
        ConstraintLayout root = OverallFortuneBinding.find(rootView, id);
        return new SimpleTextBinding(root, OverallFortuneBinding.find(root, R.id.section_title_textView),
                OverallFortuneBinding.find(root, R.id.section_content_textView),
                OverallFortuneBinding.find(root, R.id.section_line_view), 1);
    }
}
