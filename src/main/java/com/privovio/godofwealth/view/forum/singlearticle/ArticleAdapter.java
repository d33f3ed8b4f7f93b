/*
 * Binds ArticleInfo items to the rows of a RecyclerView. Each row shows the author's picture and
 * name, the post text and time, like and comment counts, and a like icon. onCreateViewHolder
 * inflates one row layout, looks up every required child view by id and wraps them in a
 * LoginFormBinding held by an ArticleViewHolder. onBindViewHolder fills those views from the item
 * at a position and wires throttled click streams to action objects built with this adapter and
 * that item. ListAdapter keeps the item list, and the shared diff callback decides which rows
 * change when a new list is submitted.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.article.ArticleInfo;
import app.layoutbinding.LoginFormBinding;
import app.ui2.ViewUtils;
import com.jakewharton.rxbinding3.view.RxView;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.almanac.search.SearchClickListener;
import com.privovio.godofwealth.view.forum.animation.ShineButton;
import com.privovio.godofwealth.view.forum.entireforum.EntireForumCallbacks;
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter;

import java.util.concurrent.TimeUnit;

public final class ArticleAdapter
    extends ListAdapter<ArticleInfo, ArticleViewHolder> {

    /**
     * Holds the activity passed to the constructor. Because the field is typed as
     * EntireForumCallbacks, SingleArticleActivity must implement that interface for the assignment
     * to compile.
     */
    public final EntireForumCallbacks listener;
    /**
     * One static instance serves every adapter. ListAdapter calls it when submitList receives a
     * new list, to work out which items were added, removed, moved or changed, so only those rows
     * are rebound.
     */
    public static final ArticleDiffCallback diffCallback = new ArticleDiffCallback();

    /**
     * A boxed Boolean, so besides true and false it can be null, which is its value until
     * something assigns it.
     */
    public Boolean pendingLike;
    /**
     * Built once per adapter by MainScope. Coroutines launched in it run on the Android main
     * dispatcher and stay alive until the scope is cancelled.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * The diff callback must reach super first, because ListAdapter builds its list differ from it
     * before any list can be submitted.
     */
    public ArticleAdapter(SingleArticleActivity itemClickedListener) {
        super(diffCallback);
        this.listener = itemClickedListener;
        this.scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    /**
     * RecyclerView calls this each time a row is shown, including when a holder that showed
     * another item is reused. For that reason every condition below sets the view state in both
     * branches: leaving one branch empty would let a visibility, text or color from the previous
     * item show through.
     */
    @Override
    public final void onBindViewHolder(ArticleViewHolder holder, int position) {
        // getItem reads the adapter's current list, so position must lie between 0 and
        // getItemCount() minus one.
        ArticleInfo item = getItem(position);
        // The image request is built from holder.itemView and the author's image URL, and the
        // result goes into logoView.
        com.bumptech.glide.Glide.with(holder.itemView).load(item.getAuthorImage()).circleCrop().into(holder.binding.logoView);

        // The author name, like progress, reply count, time and content texts are all overwritten
        // on every bind, so no stale values survive recycling.
        holder.binding.messageText.setText(item.getAuthorName());
        ((ProgressBar) holder.binding.captchaInput).setProgress(item.getLikeCount());
        ((TextView) holder.binding.toolbar).setText(holder.itemView.getContext().getString(R.string.comment_icon_textView, item.getComment()));
        // Both this text and the reply count text above come from getComment, formatted by
        // two different string resources.
        String commentPopulation = holder.itemView.getContext().getString(R.string.commend_population, item.getComment());
        holder.binding.termsText.setText(commentPopulation);
        ((TextView) holder.binding.captchaView).setText(item.getTimeInterval());
        ((TextView) holder.binding.passwordToggle).setText(item.getContent());

        // Only counts above zero hide formTitle. For example, a comment count of 2 hides it, while
        // 0, or any negative value, shows it.
        if (item.getComment() > 0) {
            holder.binding.formTitle.setVisibility(View.GONE);
        } else {
            holder.binding.formTitle.setVisibility(View.VISIBLE);
        }

        // When isMyArticle is false, startGuide is cast to ImageView before ViewUtils.hide, so
        // that view must be an ImageView at runtime or the cast throws.
        if (item.isMyArticle()) {
            holder.binding.startGuide.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.hide((ImageView) holder.binding.startGuide);
        }


        // For likes above 100 the max_population text is used, without the number. Otherwise the
        // count is formatted into like_population. For example, 150 likes show max_population,
        // while exactly 100 shows like_population with 100.
        if (item.getLikeCount() > 100) {
            holder.binding.policyText.setText(holder.itemView.getContext().getString(R.string.max_population));
        } else {
            holder.binding.policyText.setText(holder.itemView.getContext().getString(R.string.like_population, item.getLikeCount()));
        }

        // Only the color depends on the branch; the text is formatted the same way in both. For
        // example, 51 likes give white text and 50 likes give gray, each showing
        // population_percentage with its own count.
        if (item.getLikeCount() > 50) {
            holder.binding.passwordInput.setTextColor(holder.whiteColor);
            holder.binding.passwordInput.setText(holder.itemView.getContext().getString(R.string.population_percentage, item.getLikeCount()));
        } else {
            holder.binding.passwordInput.setTextColor(holder.grayColor);
            holder.binding.passwordInput.setText(holder.itemView.getContext().getString(R.string.population_percentage, item.getLikeCount()));
        }

        // The icon, label and label color change together, so a liked item shows the liked icon,
        // the already_love label and orange text, and an unliked item shows the unlike icon, the
        // love label and gray text.
        if (item.isLike()) {
            ((ImageView) holder.binding.loadingView).setImageResource(R.drawable.ic_icon_post_like);
            ((TextView) holder.binding.passwordGroup).setText(holder.itemView.getContext().getString(R.string.already_love_icon_textView));
            ((TextView) holder.binding.passwordGroup).setTextColor(holder.orangeColor);
        } else {
            ((ImageView) holder.binding.loadingView).setImageResource(R.drawable.ic_icon_post_unlike);
            ((TextView) holder.binding.passwordGroup).setText(holder.itemView.getContext().getString(R.string.love_icon_textView));
            ((TextView) holder.binding.passwordGroup).setTextColor(holder.grayColor);
        }

        // throttleFirst lets the first click through and drops further clicks until 300 ms have
        // passed. For example, clicks at 0, 200 and 350 ms deliver the ones at 0 and 350 ms.
        io.reactivex.Observable<kotlin.Unit> postContentViewClicked = RxView.clicks(holder.binding.passwordToggle)
                .throttleFirst(300, TimeUnit.MILLISECONDS);
        // Each click that survives the throttle reaches a ForumCallbackAdapter created with the
        // number 3, which wraps a fresh ArticleItemActionCallback for this adapter and item.
        postContentViewClicked.subscribe(new ForumCallbackAdapter(3, new ArticleItemActionCallback(this, item)));

        // Unlike the other action objects, this observer also gets the holder, giving it access to
        // the row's views as well as the item.
        LikeStateObserver observation = new LikeStateObserver(this, item, holder);
        // Clicks on middleGuide, throttled the same way, reach the like observer through a
        // ForumCallbackAdapter created with 4.
        io.reactivex.Observable<kotlin.Unit> loveIconLinearLayoutClicked = RxView.clicks(holder.binding.middleGuide).throttleFirst(300, TimeUnit.MILLISECONDS);
        loveIconLinearLayoutClicked.subscribe(new ForumCallbackAdapter(4, observation));

        // The next three streams follow the same pattern with the numbers 5, 6 and 7. Each pairs
        // one view with a new action object built for this item.
        io.reactivex.Observable<kotlin.Unit> toolImageViewClicked = RxView.clicks(holder.binding.startGuide).throttleFirst(300, TimeUnit.MILLISECONDS);
        toolImageViewClicked.subscribe(new ForumCallbackAdapter(5, new ShareArticleAction(this, item)));

        io.reactivex.Observable<kotlin.Unit> commentIconLinearLayoutClicked = RxView.clicks(holder.binding.endGuide).throttleFirst(300, TimeUnit.MILLISECONDS);
        commentIconLinearLayoutClicked.subscribe(new ForumCallbackAdapter(6, new EditArticleAction(this, item)));

        io.reactivex.Observable<kotlin.Unit> shareIconLinearLayoutClicked = RxView.clicks(holder.binding.spacerView).throttleFirst(300, TimeUnit.MILLISECONDS);
        shareIconLinearLayoutClicked.subscribe(new ForumCallbackAdapter(7, new BookmarkArticleAction(this, item)));

        // startGuide also gets a SearchClickListener, built with the number 3, this adapter and
        // the item.
        holder.binding.startGuide.setOnClickListener(new SearchClickListener(3, this, item));
    }

    /**
     * Every child view the row needs is required. The lookups are nested, so the first null result
     * skips all later ones and falls through to the exception at the end; otherwise a holder is
     * returned.
     */
    @Override
    public final ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout parameters for the inflated view. attachToRoot is false
        // because RecyclerView adds the row to itself; attaching it here would give the view a
        // parent too early.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_author_info, parent, false);

        // id always holds the id being looked up, so when a lookup returns null the exception
        // message names exactly that view.
        int id = R.id.adapter_reference_textView;
        // findChildViewById returns its result already cast to the variable's type, so a view with
        // this id but a different class fails with a ClassCastException here rather than a null.
        // This first TextView is only checked for presence: the variable is later reused for
        // author_name_textView, and that later view is the one passed to the binding.
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.animation_constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.animation_guideLine;
                // The guideline is only checked for presence; it is not one of the views passed to
                // the binding.
                Guideline guideline = ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = R.id.author_imageView;
                    ImageView imageView = ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.author_info_constraintLayout;
                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
                        if (constraintLayout2 != null) {
                            id = R.id.author_name_textView;
                            textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.blessing_content_textView;
                                TextView linkView = ViewBindings.findChildViewById(view, id);
                                if (linkView != null) {
                                    id = R.id.blessing_title_textView;
                                    TextView titleView = ViewBindings.findChildViewById(view, id);
                                    if (titleView != null) {
                                        id = R.id.comment_constraintLayout;
                                        ConstraintLayout commentConstraintLayout = ViewBindings.findChildViewById(view, id);
                                        if (commentConstraintLayout != null) {
                                            id = R.id.comment_icon_linearLayout;
                                            LinearLayout commentIconLinearLayout = ViewBindings.findChildViewById(view, id);
                                            if (commentIconLinearLayout != null) {
                                                id = R.id.continue_textView;
                                                TextView continuedView = ViewBindings.findChildViewById(view, id);
                                                if (continuedView != null) {
                                                    id = R.id.interval_view;
                                                    View intervalView = ViewBindings.findChildViewById(view, id);
                                                    if (intervalView != null) {
                                                        id = R.id.like_population_textView;
                                                        TextView noteView = ViewBindings.findChildViewById(view, id);
                                                        if (noteView != null) {
                                                            id = R.id.line_View;
                                                            View lineView = ViewBindings.findChildViewById(view, id);
                                                            if (lineView != null) {
                                                                id = R.id.love_icon_imageView;
                                                                ImageView switchHolder = ViewBindings.findChildViewById(view, id);
                                                                if (switchHolder != null) {
                                                                    id = R.id.love_icon_linearLayout;
                                                                    LinearLayout loveIconLinearLayout = ViewBindings.findChildViewById(view, id);
                                                                    if (loveIconLinearLayout != null) {
                                                                        id = R.id.love_icon_textView;
                                                                        TextView groupView = ViewBindings.findChildViewById(view, id);
                                                                        if (groupView != null) {
                                                                            id = R.id.move1_love_icon_imageView;
                                                                            ImageView move1LoveIconImageView = ViewBindings.findChildViewById(view, id);
                                                                            if (move1LoveIconImageView != null) {
                                                                                id = R.id.move2_love_icon_imageView;
                                                                                ImageView move2LoveIconImageView = ViewBindings.findChildViewById(view, id);
                                                                                if (move2LoveIconImageView != null) {
                                                                                    id = R.id.move3_love_icon_imageView;
                                                                                    ImageView move3LoveIconImageView = ViewBindings.findChildViewById(view, id);
                                                                                    if (move3LoveIconImageView != null) {
                                                                                        id = R.id.population_constraintLayout;
                                                                                        ConstraintLayout populationConstraintLayout = ViewBindings.findChildViewById(view, id);
                                                                                        if (populationConstraintLayout != null) {
                                                                                            id = R.id.population_percentage_textView;
                                                                                            TextView passwordField = ViewBindings.findChildViewById(view, id);
                                                                                            if (passwordField != null) {
                                                                                                id = R.id.population_progress_bar;
                                                                                                ProgressBar progressBarView = ViewBindings.findChildViewById(view, id);
                                                                                                if (progressBarView != null) {
                                                                                                    id = R.id.post_content_constraintLayout;
                                                                                                    ConstraintLayout postContentConstraintLayout = ViewBindings.findChildViewById(view, id);
                                                                                                    if (postContentConstraintLayout != null) {
                                                                                                        id = R.id.post_content_textView;
                                                                                                        TextView postContentTextView = ViewBindings.findChildViewById(view, id);
                                                                                                        if (postContentTextView != null) {
                                                                                                            id = R.id.post_time_textView;
                                                                                                            TextView postTimeTextView = ViewBindings.findChildViewById(view, id);
                                                                                                            if (postTimeTextView != null) {
                                                                                                                id = R.id.reply_count_textView;
                                                                                                                TextView replyCountTextView = ViewBindings.findChildViewById(view, id);
                                                                                                                if (replyCountTextView != null) {
                                                                                                                    id = R.id.scale_love_icon_imageView;
                                                                                                                    ImageView scaleLoveIconImageView = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (scaleLoveIconImageView != null) {
                                                                                                                        id = R.id.share_icon_linearLayout;
                                                                                                                        LinearLayout shareIconLinearLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (shareIconLinearLayout != null) {
                                                                                                                            id = R.id.shine_button;
                                                                                                                            ShineButton switchView = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (switchView != null) {
                                                                                                                                id = R.id.tool_imageView;
                                                                                                                                ImageView toolImageView = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (toolImageView != null) {
                                                                                                                                    // The views must be passed in the exact order of the
                                                                                                                                    // LoginFormBinding constructor's parameters. Many
                                                                                                                                    // share a type, so swapping two TextViews would
                                                                                                                                    // still compile but bind the wrong views. The root
                                                                                                                                    // view is cast to ConstraintLayout, so the layout's
                                                                                                                                    // root must be one.
                                                                                                                                    return new ArticleViewHolder(new LoginFormBinding(
                                                                                                                                            (ConstraintLayout) view,
                                                                                                                                            constraintLayout,
                                                                                                                                            imageView,
                                                                                                                                            constraintLayout2,
                                                                                                                                            textView,
                                                                                                                                            linkView,
                                                                                                                                            titleView,
                                                                                                                                            commentConstraintLayout,
                                                                                                                                            commentIconLinearLayout,
                                                                                                                                            continuedView,
                                                                                                                                            intervalView,
                                                                                                                                            noteView,
                                                                                                                                            lineView,
                                                                                                                                            switchHolder,
                                                                                                                                            loveIconLinearLayout,
                                                                                                                                            groupView,
                                                                                                                                            move1LoveIconImageView,
                                                                                                                                            move2LoveIconImageView,
                                                                                                                                            move3LoveIconImageView,
                                                                                                                                            populationConstraintLayout,
                                                                                                                                            passwordField,
                                                                                                                                            progressBarView,
                                                                                                                                            postContentConstraintLayout,
                                                                                                                                            postContentTextView,
                                                                                                                                            postTimeTextView,
                                                                                                                                            replyCountTextView,
                                                                                                                                            scaleLoveIconImageView,
                                                                                                                                            shareIconLinearLayout,
                                                                                                                                            switchView,
                                                                                                                                            toolImageView));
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
        }
        // getResourceName returns the full resource name, including its package and type, of the
        // id that was being looked up when the lookup failed. For example, if tool_imageView were
        // absent, the message would name that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
