/*
 * Holds the views of three layouts in one binding type, each filled by its own constructor: the
 * lottery page, the notification page and the number selection page. Fields a constructor does not
 * set stay null, so a caller must know which variant it holds. Only the notification variant can
 * inflate itself; the others take views their callers already found.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privovio.WuCaiShen.R;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Binding of fragment_lottery: back and about icons, the choose-number button, the subtitle and the
 * toolbar container. LotteryFragment looks the views up and builds it.
 */
public final class DialogBinding implements ViewBinding {
    /**
     * Final like the five fields after it, so every constructor must assign all six, with null
     * where its layout has no such view.
     */
    public final ConstraintLayout root;
    public final ImageView backImageView;
    public final ImageView aboutImageView;
    public final Button button;
    public final TextView subtitleTextView;
    public final ConstraintLayout toolbarLayout;
    // fragment_number_selection: the bless button, the pick hint and the number grid.
    public Button blessingLuckyNumberButton;
    /**
     * Set only by the number selection constructor, as the same Button as
     * blessingLuckyNumberButton.
     */
    public Button confirmButton;
    public TextView hintTextView;
    public RecyclerView luckyNumberRecyclerview;
    public RecyclerView numberList;

    /**
     * The lottery variant; the number selection and notification fields stay null.
     */
    public DialogBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView backImageView,
            @NonNull ImageView aboutImageView,
            @NonNull Button button,
            @NonNull TextView subtitleTextView,
            @NonNull ConstraintLayout toolbarLayout) {
        this.root = root;
        this.backImageView = backImageView;
        this.aboutImageView = aboutImageView;
        this.button = button;
        this.subtitleTextView = subtitleTextView;
        this.toolbarLayout = toolbarLayout;
    }

    /** Set only by the notification variant (activity_notification). */
    public TextView readAllTextView;
    /**
     * Together with viewPager, null unless built by inflateNotification or the notification
     * constructor.
     */
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    /**
     * The notification variant: back icon, read-all text and the tabs over their pages; the
     * lottery fields it lacks stay null.
     */
    public DialogBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView backImageView,
            @NonNull TextView readAllTextView,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.backImageView = backImageView;
        // Java requires final fields to be assigned in each constructor, so the lottery-only views
        // get an explicit null.
        this.aboutImageView = null;
        this.button = null;
        this.subtitleTextView = null;
        this.toolbarLayout = null;
        this.readAllTextView = readAllTextView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Inflates activity_notification into the notification variant. */
    @NonNull
    public static DialogBinding inflateNotification(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the root itself.
        View root = inflater.inflate(R.layout.activity_notification, null, false);
        // The order of these ids must match the casts below: index 0 back icon, 1 read-all text, 2
        // tabs, 3 pager.
        int[] ids = {R.id.back_imageView, R.id.read_all_textView, R.id.tabLayout, R.id.viewPager2};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first id not found stops the build with its resource name in the message.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new DialogBinding((ConstraintLayout) root, (ImageView) views[0], (TextView) views[1],
                (TabLayout) views[2], (ViewPager2) views[3]);
    }

    /**
     * The number selection variant: the button and text view fill both their lottery field and
     * their own fields.
     */
    public DialogBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView backImageView,
            @NonNull Button blessingLuckyNumberButton,
            @NonNull TextView hintTextView,
            @NonNull RecyclerView luckyNumberRecyclerview,
            @NonNull ConstraintLayout toolbarLayout) {
        this.root = root;
        this.backImageView = backImageView;
        this.aboutImageView = null;
        this.button = blessingLuckyNumberButton;
        this.subtitleTextView = hintTextView;
        this.toolbarLayout = toolbarLayout;
        this.blessingLuckyNumberButton = blessingLuckyNumberButton;
        // blessingLuckyNumberButton, confirmButton and button all point to one Button, and a
        // change through any name shows in the others.
        this.confirmButton = blessingLuckyNumberButton;
        this.hintTextView = hintTextView;
        this.luckyNumberRecyclerview = luckyNumberRecyclerview;
        // numberList and luckyNumberRecyclerview are one list under two names; aboutImageView
        // stays null in this variant.
        this.numberList = luckyNumberRecyclerview;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
