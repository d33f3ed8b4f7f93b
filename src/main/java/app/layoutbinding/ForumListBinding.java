/*
 * Gathers the views of several unrelated layouts under one set of field names and records in
 * variant which constructor filled them. inflateMineArticles builds variant 3 from
 * fragment_mine_articles, and inflate builds variant 4 from dialog_divination_block_result. Both
 * look up a fixed list of ids, stop at the first one that is missing, and hand the found views to
 * a constructor by array position. The named getters are meant for variant 3 and cast fields to
 * its widget types, so on other variants a cast can throw. getRoot and getRootLayout return
 * rootLayout for every variant.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The same field holds different widget types per variant. listView, for instance, is a Button in
 * variant 0, a RecyclerView in 1, an ImageView in 2 and 3, a ConstraintLayout in 4 and a
 * ToolbarBinding in 5 and 6, so check variant before casting.
 */
public final class ForumListBinding implements ViewBinding {
    /** Layout variant this binding was built for. */
    public final int variant;

    /** The root view of the viewbinding. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View actionView;

    /**
     * Declared Object because variants 5 and 6 store a ToolbarBinding here instead of a view.
     */
    @NonNull
    public final Object listView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final View refreshView;

    @NonNull
    public final View toolbarView;

    @NonNull
    public final View swipeContainer;

    @NonNull
    public final View emptyTextView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Variant 4, filled by inflate; actionView stays a plain View because inflate passes
     * result_action_view without a cast.
     */
    public ForumListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleTextView,
            @NonNull TextView emptyTextView, @NonNull View actionView,
            @NonNull ConstraintLayout listView, @NonNull TextView refreshView,
            @NonNull TextView toolbarView, @NonNull ImageView swipeContainer) {
        this.variant = 4;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
        this.emptyTextView = emptyTextView;
        this.actionView = actionView;
        this.listView = listView;
        this.refreshView = refreshView;
        this.toolbarView = toolbarView;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Variant 0 puts two Buttons in actionView and listView and three Guidelines in refreshView,
     * toolbarView and swipeContainer.
     */
    public ForumListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button actionView, @NonNull Button listView,
            @NonNull ImageView imageView, @NonNull TextView titleTextView,
            @NonNull Guideline refreshView, @NonNull Guideline toolbarView,
            @NonNull Guideline swipeContainer, @NonNull TextView emptyTextView,
            @NonNull ConstraintLayout contentLayout) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.listView = listView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.refreshView = refreshView;
        this.toolbarView = toolbarView;
        this.swipeContainer = swipeContainer;
        this.emptyTextView = emptyTextView;
        this.contentLayout = contentLayout;
    }

    public ForumListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Guideline refreshView, @NonNull ImageView imageView,
            @NonNull Button actionView, @NonNull ImageView listView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleTextView,
            @NonNull Toolbar toolbarView, @NonNull ConstraintLayout swipeContainer,
            @NonNull TextView emptyTextView) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.refreshView = refreshView;
        this.imageView = imageView;
        this.actionView = actionView;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
        this.toolbarView = toolbarView;
        this.swipeContainer = swipeContainer;
        this.emptyTextView = emptyTextView;
    }

    /**
     * Variant 5 and the variant 6 constructor below take the same parameter types in a different
     * order. Both put a ToolbarBinding in listView, but their argument lists are not
     * interchangeable.
     */
    public ForumListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button actionView, @NonNull TextView titleTextView,
            @NonNull Guideline refreshView, @NonNull Guideline toolbarView,
            @NonNull Guideline swipeContainer, @NonNull ConstraintLayout contentLayout,
            @NonNull ToolbarBinding listView, @NonNull ImageView imageView,
            @NonNull Guideline emptyTextView) {
        this.variant = 5;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.titleTextView = titleTextView;
        this.refreshView = refreshView;
        this.toolbarView = toolbarView;
        this.swipeContainer = swipeContainer;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.imageView = imageView;
        this.emptyTextView = emptyTextView;
    }

    public ForumListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Guideline refreshView, @NonNull Guideline toolbarView,
            @NonNull Guideline swipeContainer, @NonNull Button actionView,
            @NonNull ConstraintLayout contentLayout, @NonNull ToolbarBinding listView,
            @NonNull ImageView imageView, @NonNull Guideline emptyTextView,
            @NonNull TextView titleTextView) {
        this.variant = 6;
        this.rootLayout = rootLayout;
        this.refreshView = refreshView;
        this.toolbarView = toolbarView;
        this.swipeContainer = swipeContainer;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.imageView = imageView;
        this.emptyTextView = emptyTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Variant 1 puts a coordinator, an app bar, a swipe-refresh layout and a RecyclerView in
     * actionView, toolbarView, refreshView and listView. This differs from variant 3, which holds
     * similar widgets in other slots.
     */
    public ForumListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleTextView, @NonNull CoordinatorLayout actionView,
            @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refreshView,
            @NonNull ImageView imageView, @NonNull AppBarLayout toolbarView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView emptyTextView,
            @NonNull TextView swipeContainer) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.actionView = actionView;
        this.listView = listView;
        this.refreshView = refreshView;
        this.imageView = imageView;
        this.toolbarView = toolbarView;
        this.contentLayout = contentLayout;
        this.emptyTextView = emptyTextView;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Variant 3, filled by inflateMineArticles. Here toolbarView holds the RecyclerView and
     * swipeContainer the SwipeRefreshLayout, which the getters below rely on.
     */
    public ForumListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CoordinatorLayout actionView, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView imageView, @NonNull TextView titleTextView,
            @NonNull ImageView listView, @NonNull ImageView emptyTextView,
            @NonNull AppBarLayout refreshView, @NonNull RecyclerView toolbarView,
            @NonNull SwipeRefreshLayout swipeContainer) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.listView = listView;
        this.emptyTextView = emptyTextView;
        this.refreshView = refreshView;
        this.toolbarView = toolbarView;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every variant returns rootLayout; the case labels do not change the result.
        switch (this.variant) {
            case 0:
            default:
                return rootLayout;
        }
    }

    /**
     * Variant 3 from fragment_mine_articles (the personal articles list).
     */
    @NonNull
    public static ForumListBinding inflateMineArticles(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView supports both attach modes.
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_mine_articles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The array order is the constructor's argument order after the root: views[i] is cast and
        // passed as the i-th view parameter. Inserting or reordering an id here therefore shifts
        // every later argument.
        int[] ids = {R.id.coordinateLayout, R.id.empty_article_hint_constraintLayout, R.id.empty_data_forum_top_banner_imageView,
                R.id.empty_article_hint_textView, R.id.forum_top_banner_imageView, R.id.empty_article_hint_imageView,
                R.id.fragmentAppBar, R.id.mine_article_recyclerView, R.id.mine_article_swipeLayout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Stops at the first id that is not found and names it through getResourceName.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Worked mapping: views[4] (forum_top_banner_imageView) becomes listView and views[6]
        // (fragmentAppBar) becomes refreshView. views[7] (mine_article_recyclerView) becomes
        // toolbarView and views[8] (mine_article_swipeLayout) becomes swipeContainer.
        return new ForumListBinding((ConstraintLayout) root, (CoordinatorLayout) views[0], (ConstraintLayout) views[1],
                (ImageView) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[5],
                (AppBarLayout) views[6], (RecyclerView) views[7], (SwipeRefreshLayout) views[8]);
    }

    /**
     * Variant 4 from dialog_divination_block_result (a block throw's result): listView is the
     * confirm area and swipeContainer the close icon.
     */
    @NonNull
    public static ForumListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach handling matches inflateMineArticles, so a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.dialog_divination_block_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int[] ids = {R.id.result_imageView, R.id.result_content_layout, R.id.result_title_textView,
                R.id.tie_count_textView, R.id.result_action_view, R.id.confirm_layout, R.id.confirm_textView,
                R.id.hint_textView, R.id.close_imageView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // views[3] (tie_count_textView) lands in emptyTextView, and views[6] and views[7] (confirm
        // and hint text) land in refreshView and toolbarView. views[4] goes to actionView with no
        // cast.
        return new ForumListBinding((ConstraintLayout) root, (ImageView) views[0], (ConstraintLayout) views[1],
                (TextView) views[2], (TextView) views[3], views[4], (ConstraintLayout) views[5], (TextView) views[6],
                (TextView) views[7], (ImageView) views[8]);
    }

    /** Variant 3: the hint shown while the personal list is empty. */
    public final ConstraintLayout getEmptyArticleHintConstraintLayout() {
        return contentLayout;
    }

    /** Variant 3: the banner inside the empty hint. */
    public final ImageView getEmptyDataForumTopBannerImageView() {
        return imageView;
    }

    /** Variant 3: the banner above the list. */
    public final ImageView getForumTopBannerImageView() {
        // Casts listView, which is an ImageView in variants 2 and 3. On variants 0, 1 and 4 it is
        // a Button, a RecyclerView or a ConstraintLayout, and the cast throws ClassCastException.
        return (ImageView) listView;
    }

    /** Variant 3. */
    public final RecyclerView getMineArticleRecyclerView() {
        // Casts toolbarView, which holds the RecyclerView only in variant 3. Variant 1 keeps its
        // RecyclerView in listView and its app bar here, so calling this on variant 1 throws
        // ClassCastException.
        return (RecyclerView) toolbarView;
    }

    /** Variant 3. */
    public final SwipeRefreshLayout getMineArticleSwipeLayout() {
        return (SwipeRefreshLayout) swipeContainer;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // Returns rootLayout for all variants; the listed cases fall into the same branch as
        // default.
        switch (this.variant) {
            case 0x2:
            case 0x5:
            case 0x6:
            default:
                return rootLayout;
        }
    }

}
