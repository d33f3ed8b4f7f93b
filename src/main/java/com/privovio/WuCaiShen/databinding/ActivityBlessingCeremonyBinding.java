/*
 * Holds the views of the blessing ceremony screen, inflated from activity_blessing_ceremony. The
 * constructor looks up each of the three included step layouts from the screen root. Each nested
 * holder then finds its own views inside its include, so an id repeated across steps resolves to a
 * separate view in each. Nothing is checked for null: a missing include makes its holder's
 * constructor throw NullPointerException, and a missing child leaves its field null.
 */
package com.privovio.WuCaiShen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privovio.WuCaiShen.R;

/**
 * View binding for activity_blessing_ceremony: the three step layouts it includes and the views
 * the ceremony screen binds in them.
 */
public final class ActivityBlessingCeremonyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final Join layoutJoinBlessingCeremony;
    @NonNull
    public final InProgress layoutBlessingCeremonyInProgress;
    @NonNull
    public final Done layoutBlessingCeremonyDone;

    private ActivityBlessingCeremonyBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each include is found from the screen root and passed straight to a holder that calls
        // findViewById on it, so the three include ids must exist in this layout.
        layoutJoinBlessingCeremony = new Join(rootView.findViewById(R.id.layout_join_blessing_ceremony));
        layoutBlessingCeremonyInProgress = new InProgress(rootView.findViewById(R.id.layout_blessing_ceremony_in_progress));
        layoutBlessingCeremonyDone = new Done(rootView.findViewById(R.id.layout_blessing_ceremony_done));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlessingCeremonyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root comes back detached.
        // Because there is no parent, the root element's layout_ attributes are not applied.
        return new ActivityBlessingCeremonyBinding(inflater.inflate(R.layout.activity_blessing_ceremony, null, false));
    }

    /** layout_join_blessing_ceremony: the invitation with its join button. */
    public static final class Join {
        @NonNull
        public final View root;
        @NonNull
        public final Button joinButton;

        Join(@NonNull View root) {
            this.root = root;
            // The search runs only inside this include, so join_button cannot match a view in
            // another step.
            joinButton = root.findViewById(R.id.join_button);
        }
    }

    /** layout_blessing_ceremony_in_progress: the three steps and the button of the current one. */
    public static final class InProgress {
        @NonNull
        public final View root;
        @NonNull
        public final TextView titleView;
        @NonNull
        public final TextView subtitleView;
        @NonNull
        public final TextView descriptionView;
        @NonNull
        public final Button actionButton;

        InProgress(@NonNull View root) {
            this.root = root;
            // These ids are searched under the in-progress include only, so they do not clash with
            // same-named views in the other steps.
            titleView = root.findViewById(R.id.title_view);
            subtitleView = root.findViewById(R.id.subtitle_view);
            descriptionView = root.findViewById(R.id.description_view);
            actionButton = root.findViewById(R.id.action_button);
        }
    }

    /** layout_blessing_ceremony_done: the closing text and the finish button. */
    public static final class Done {
        @NonNull
        public final View root;
        @NonNull
        public final TextView descriptionView;
        @NonNull
        public final Button finishButton;

        Done(@NonNull View root) {
            this.root = root;
            // description_view is the same id as InProgress.descriptionView, but it is looked up
            // under this include's root, so it is the Done step's own text view.
            descriptionView = root.findViewById(R.id.description_view);
            finishButton = root.findViewById(R.id.finish_button);
        }
    }
}
