package app.layoutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
