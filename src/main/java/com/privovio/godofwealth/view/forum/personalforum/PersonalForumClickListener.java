/*
 * Opens the payment screen for the post linked to the personal-articles banner, which is held in
 * the view model's shareInfo LiveData. Both switch branches run the same steps, so the type value
 * does not change the outcome.
 */
package com.privovio.godofwealth.view.forum.personalforum;

import android.content.Context;
import android.view.View;

import com.privovio.godofwealth.model.remoteconfig.data.ForumBanner;
import com.privovio.godofwealth.view.billing.pay.PayCompanion;

public final class PersonalForumClickListener implements View.OnClickListener {

    public final int type;
    public final PersonalArticlesFragment fragment;

    public PersonalForumClickListener(PersonalArticlesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The click is ignored when no banner has loaded or the banner carries no post ID,
                // so no screen is launched.
                ForumBanner banner = (ForumBanner) fragment.getViewModel().shareInfo.getValue();
                if (banner != null) {
                    String postId = banner.getPostId();
                    if (postId != null) {
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached. It is reached only after both null checks pass.
                        Context context = fragment.requireContext();
                        // 107 is the request code that the fragment's onActivityResult sees when
                        // the payment screen closes.
                        fragment.startActivityForResult(PayCompanion.createIntent(postId, context, false, 2), 107);
                    }
                }
                return;
            }
            default: {
                ForumBanner banner = (ForumBanner) fragment.getViewModel().shareInfo.getValue();
                if (banner != null) {
                    String postId = banner.getPostId();
                    if (postId != null) {
                        Context context = fragment.requireContext();
                        fragment.startActivityForResult(PayCompanion.createIntent(postId, context, false, 2), 107);
                    }
                }
                return;
            }
        }
    }
}
