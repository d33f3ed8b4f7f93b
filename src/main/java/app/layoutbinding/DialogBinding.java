package app.layoutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_lottery: back and about icons, the choose-number button, the subtitle and the
 * toolbar container. LotteryFragment looks the views up and builds it.
 */
public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backImageView;
    public final ImageView aboutImageView;
    public final Button button;
    public final TextView subtitleTextView;
    public final ConstraintLayout toolbarLayout;
    // fragment_number_selection: the bless button, the pick hint and the number grid.
    public Button blessingLuckyNumberButton;
    public Button confirmButton;
    public TextView hintTextView;
    public RecyclerView luckyNumberRecyclerview;
    public RecyclerView numberList;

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
        this.confirmButton = blessingLuckyNumberButton;
        this.hintTextView = hintTextView;
        this.luckyNumberRecyclerview = luckyNumberRecyclerview;
        this.numberList = luckyNumberRecyclerview;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
