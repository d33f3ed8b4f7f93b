/*
 * Relays LiveData updates into the single-article screen, with the constructor's type choosing how
 * onChanged casts and handles each value: 0 shows a string as a toast, 1 feeds a list to the
 * dialog helper's adapter, 2 loads the session's head image, 3 shows one article, and any other
 * type treats the value as an ArticleEvent. Each instance handles one kind of value, so its type
 * must match what the observed stream emits or the cast in onChanged throws ClassCastException.
 * Every branch reads its views, adapters and view model from the shared activity.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.article.ArticleCommentEvent;
import app.article.ArticleDeletedResult;
import app.article.ArticleEvent;
import app.article.ArticleInfo;
import app.article.ArticleLoadingEvent;
import app.article.ArticleShareEvent;
import app.article.SingleArticleInfoResult;
import com.bumptech.glide.Glide;
import com.privovio.WuCaiShen.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.layoutbinding.WishBinding;
import logging.AppLogger;
import app.login.session.LoginSession;
import app.ui2.ViewUtils;

import java.util.Collection;
import java.util.List;

public final class ArticleObserver implements Observer {
    public final SingleArticleActivity activity;
    /**
     * Selects the onChanged branch; any value other than 0 to 3 falls to the ArticleEvent branch.
     */
    public final int type;

    public ArticleObserver(SingleArticleActivity singleArticleActivity, int i) {
        this.type = i;
        this.activity = singleArticleActivity;
    }

    public final void onChanged(Object obj) {
        // Starts as 0 (View.VISIBLE); only the SingleArticleInfoResult branch changes it, to 8
        // (View.GONE), when the load succeeded.
        int i = 0;
        // Reused per branch as a flag: in case 1 it ends true for a null or empty list, and in
        // case 2 it turns false for an empty head image.
        boolean z = true;
        switch (this.type) {
            case 0:
                SingleArticleActivity singleArticleActivity = this.activity;
                String str = (String) obj;
                ViewUtils.showToast(singleArticleActivity, str);
                return;
            case 1:
                SingleArticleActivity singleArticleActivity2 = this.activity;
                List list = (List) obj;
                if (list != null && !list.isEmpty()) {
                    z = false;
                }
                // A null or empty list resets the adapter to the empty list; otherwise a mutable
                // copy is submitted, so three items give a new three-element list.
                if (!z) {
                    ListAdapter adapter = singleArticleActivity2.getDialogHelper();
                    adapter.submitList(CollectionsKt.toMutableList((Collection) list));
                    return;
                }
                singleArticleActivity2.getDialogHelper().submitList(EmptyList.INSTANCE);
                return;
            case 2:
                SingleArticleActivity singleArticleActivity3 = this.activity;
                LoginSession loginSession = (LoginSession) obj;
                String str2 = loginSession.headImage;
                // Only a non-empty head image URL is loaded; with an empty one the current avatar
                // is left as it is.
                if (str2.length() <= 0) {
                    z = false;
                }
                if (z) {
                    WishBinding binding = singleArticleActivity3.binding;
                    Object obj2 = binding.getHeadImageView();
                    // Glide loads the image asynchronously, crops it into a circle and puts it
                    // into the binding's head image view.
                    Glide.with(singleArticleActivity3).load(str2).circleCrop().into((ImageView) obj2);
                    return;
                }
                return;
            case 3:
                SingleArticleActivity singleArticleActivity4 = this.activity;
                ArticleInfo articleInfo = (ArticleInfo) obj;
                // The article adapter is given exactly one row, the latest ArticleInfo, wrapped in
                // a single-element list.
                singleArticleActivity4.getArticleAdapter().submitList(java.util.Collections.singletonList(articleInfo));
                return;
            default:
                SingleArticleActivity singleArticleActivity5 = this.activity;
                ArticleEvent articleEvent = (ArticleEvent) obj;
                if (articleEvent instanceof ArticleDeletedResult) {
                    if (((ArticleDeletedResult) articleEvent).success) {
                        ViewUtils.showDefaultHintToast(singleArticleActivity5, "文章刪除成功", R.drawable.ic_delete_post);
                        Intent intent = new Intent();
                        // The deleted post's id is read from the view model's comments value,
                        // which holds an ArticleInfo; when that value is null the extra is an
                        // empty string.
                        ArticleInfo articleInfo2 = (ArticleInfo) singleArticleActivity5.getViewModel().getComments().getValue();
                        String postId = articleInfo2 == null ? null : articleInfo2.getPostId();
                        if (postId == null) {
                            postId = "";
                        }
                        intent.putExtra("delete_article_id", postId);
                        // -1 is Activity.RESULT_OK, so the calling screen receives the id under
                        // delete_article_id before this screen finishes.
                        singleArticleActivity5.setResult(-1, intent);
                        singleArticleActivity5.finish();
                        return;
                    }
                    WishBinding binding2 = singleArticleActivity5.binding;
                    Object obj3 = binding2.getRootConstraintLayout();
                    // On failure the screen stays open and a delete-failed hint is shown on the
                    // root layout in the brick color.
                    ViewUtils.showArticleDeleteFailed((androidx.constraintlayout.widget.ConstraintLayout) obj3, ContextCompat.getColor(singleArticleActivity5, R.color.brick));
                    AppLogger.log("Delete article failed!");
                    return;
                } else if (articleEvent instanceof ArticleLoadingEvent) {
                    // These three event types only show a toast and then reach the shared return.
                    ViewUtils.showToast(singleArticleActivity5, "文章集氣成功");
                } else if (articleEvent instanceof ArticleShareEvent) {
                    ViewUtils.showToast(singleArticleActivity5, "文章回覆成功");
                } else if (articleEvent instanceof ArticleCommentEvent) {
                    ViewUtils.showDefaultHintToast(singleArticleActivity5, "留言刪除成功", R.drawable.ic_delete_post);
                } else if (articleEvent instanceof SingleArticleInfoResult) {
                    WishBinding binding3 = singleArticleActivity5.binding;
                    Object obj4 = binding3.getErrorDataHintTextView();
                    View view = (View) obj4;
                    // The error hint is hidden (8) when the article load succeeded and shown (0)
                    // when it failed.
                    if (((SingleArticleInfoResult) articleEvent).success) {
                        i = 8;
                    }
                    view.setVisibility(i);
                }
                return;
        }
    }
}
