/*
 * Adapts a list of ArticleInfo posts into forum rows for a RecyclerView. onCreateViewHolder
 * inflates the post layout, checks that each required child view exists, and wraps the found views
 * in a PanelBinding held by an ArticleViewHolder. onBindViewHolder then fills that binding from
 * the post at the position. List changes are diffed with the shared ForumItemDiffCallback. Each
 * tap target is wired through a throttled RxView click stream to an action object built from this
 * adapter and the post, while the truncated content's 繼續閱讀 span runs an ItemRemoveAction instead.
 */
package com.privovio.godofwealth.view.forum;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.forum.animation.ShineButton;
import com.privovio.godofwealth.view.forum.entireforum.EntireForumCallbacks;

import app.article.ArticleInfo;
import app.layoutbinding.PanelBinding;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding3.view.RxView;
import app.ui2.ViewUtils;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

/**
 * 社團頁面的adapter
 *
 */
public final class PostAdapter extends ListAdapter<ArticleInfo, ArticleViewHolder> {
    /**
     * Set once from the constructor argument and never replaced.
     */
    public final EntireForumCallbacks itemClickListener;
    /**
     * MainScope gives a coroutine scope on the main dispatcher with a supervisor job, created once
     * per adapter.
     */
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public Boolean isLoading;

    /**
     * 比對列表項目差異
     */
    public static final ForumItemDiffCallback DIFF_CALLBACK = new ForumItemDiffCallback();


    public PostAdapter(@NotNull EntireForumCallbacks itemClickedListener) {
        // ListAdapter uses this callback to compute row changes each time a new list is submitted.
        super(DIFF_CALLBACK);
        this.itemClickListener = itemClickedListener;
        this.coroutineScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    /**
     * 創建ViewHolder
     */
    @NotNull
    @Override
    public final ArticleViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so the layout's params resolve against it.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_forum_post, parent, false);
        // 逐一確認版面中必要的子View，缺少時回報其ID
        int missingId;
        // Each check stores its id in missingId before the lookup, so a break leaves the id of the
        // first absent view for the exception after the block. Ids that are checked but not kept,
        // such as animation_constraintLayout and continue_textView, only have to exist.
        bind:
        {
            missingId = R.id.animation_constraintLayout;
            if (ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.author_imageView;
            ImageView authorImageView = ViewBindings.findChildViewById(rootView, missingId);
            if (authorImageView == null) {
                break bind;
            }
            missingId = R.id.author_info_constraintLayout;
            if (ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.author_name_textView;
            TextView authorNameTextView = ViewBindings.findChildViewById(rootView, missingId);
            if (authorNameTextView == null) {
                break bind;
            }
            missingId = R.id.comment_constraintLayout;
            if (ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.comment_icon_linearLayout;
            LinearLayout commentIconLinearLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (commentIconLinearLayout == null) {
                break bind;
            }
            missingId = R.id.continue_textView;
            if (ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.like_population_textView;
            TextView likePopulationTextView = ViewBindings.findChildViewById(rootView, missingId);
            if (likePopulationTextView == null) {
                break bind;
            }
            missingId = R.id.line_View;
            View lineView = ViewBindings.findChildViewById(rootView, missingId);
            if (lineView == null) {
                break bind;
            }
            missingId = R.id.love_icon_imageView;
            ImageView loveIconImageView = ViewBindings.findChildViewById(rootView, missingId);
            if (loveIconImageView == null) {
                break bind;
            }
            missingId = R.id.love_icon_linearLayout;
            LinearLayout loveIconLinearLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (loveIconLinearLayout == null) {
                break bind;
            }
            missingId = R.id.love_icon_textView;
            TextView loveIconTextView = ViewBindings.findChildViewById(rootView, missingId);
            if (loveIconTextView == null) {
                break bind;
            }
            missingId = R.id.move1_love_icon_imageView;
            ImageView move1LoveIconImageView = ViewBindings.findChildViewById(rootView, missingId);
            if (move1LoveIconImageView == null) {
                break bind;
            }
            missingId = R.id.move2_love_icon_imageView;
            ImageView move2LoveIconImageView = ViewBindings.findChildViewById(rootView, missingId);
            if (move2LoveIconImageView == null) {
                break bind;
            }
            missingId = R.id.move3_love_icon_imageView;
            ImageView move3LoveIconImageView = ViewBindings.findChildViewById(rootView, missingId);
            if (move3LoveIconImageView == null) {
                break bind;
            }
            missingId = R.id.population_constraintLayout;
            ConstraintLayout populationConstraintLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (populationConstraintLayout == null) {
                break bind;
            }
            missingId = R.id.population_percentage_textView;
            TextView populationPercentageTextView = ViewBindings.findChildViewById(rootView, missingId);
            if (populationPercentageTextView == null) {
                break bind;
            }
            missingId = R.id.population_progress_bar;
            ProgressBar populationProgressBar = ViewBindings.findChildViewById(rootView, missingId);
            if (populationProgressBar == null) {
                break bind;
            }
            missingId = R.id.post_content_constraintLayout;
            if (ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.post_content_textView;
            TextView postContentTextView = ViewBindings.findChildViewById(rootView, missingId);
            if (postContentTextView == null) {
                break bind;
            }
            missingId = R.id.post_time_textView;
            TextView postTimeTextView = ViewBindings.findChildViewById(rootView, missingId);
            if (postTimeTextView == null) {
                break bind;
            }
            missingId = R.id.reply_count_textView;
            TextView replyCountTextView = ViewBindings.findChildViewById(rootView, missingId);
            if (replyCountTextView == null) {
                break bind;
            }
            missingId = R.id.scale_love_icon_imageView;
            if (ViewBindings.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.share_icon_linearLayout;
            LinearLayout shareIconLinearLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (shareIconLinearLayout == null) {
                break bind;
            }
            missingId = R.id.shine_button;
            ShineButton shineButton = ViewBindings.findChildViewById(rootView, missingId);
            if (shineButton == null) {
                break bind;
            }
            missingId = R.id.tool_imageView;
            ImageView toolImageView = ViewBindings.findChildViewById(rootView, missingId);
            if (toolImageView == null) {
                break bind;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // The argument order must match the PanelBinding constructor. Several
            // arguments share a type, such as the TextViews and ImageViews, so reordering them
            // would swap views without a compile error.
            PanelBinding binding = new PanelBinding(rootLayout, authorImageView, authorNameTextView,
                    commentIconLinearLayout, likePopulationTextView, lineView, loveIconImageView, loveIconLinearLayout,
                    loveIconTextView, move1LoveIconImageView, move2LoveIconImageView, move3LoveIconImageView,
                    populationConstraintLayout, populationPercentageTextView, populationProgressBar,
                    postContentTextView, postTimeTextView, replyCountTextView, shareIconLinearLayout, shineButton,
                    toolImageView);
            // Only reached when every lookup succeeded, so the binding holds no null view.
            return new ArticleViewHolder(binding);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // the first absent id.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * 綁定 ViewHolder
     */
    @Override
    public final void onBindViewHolder(@NotNull ArticleViewHolder holder, int position) {
        /**
         * postItem : 文章訊息
         */
        final ArticleInfo postItem = getItem(position);
        // Built per bind so it carries this post; it is handed to the 繼續閱讀 span below.
        final ItemRemoveAction itemRemoveAction = new ItemRemoveAction(this, postItem);

        /**
         * 我們建立的小iconView，目前會是會員的照片
         */
        Glide.with(holder.itemView).load(postItem.getAuthorImage()).circleCrop().into(holder.binding.iconView);

        /**
         * 我們建立的titleTextView，目前會是會員的名字
         */
        holder.binding.titleTextView.setText(postItem.getAuthorName());

        /**
         * 我們建立的progressView，目前會是依按讚數顯示的人氣進度條
         */
        ((ProgressBar) holder.binding.progressView).setProgress(postItem.getLikeCount());

        /**
         * 我們建立的留言數
         */
        final Object[] asd = {postItem.getComment()};
        // The comment count is the single argument for the comment_icon_textView format string.
        final String formatString = holder.itemView.getContext().getString(R.string.comment_icon_textView, asd);
        // Binding field names differ from the layout ids they come from (the post content goes
        // into timeTextView, for example), so follow the setters rather than the names when
        // changing a row.
        holder.binding.valueTextView.setText(formatString);
        /**
         * 我們建立的發文時間
         */
        holder.binding.dateTextView.setText(postItem.getTimeInterval());

        /**
         * 我們建立的更多按鈕，只有自己的文章才會顯示
         */
        if(postItem.isMyArticle()){
            // Both branches set visibility because rows are recycled; without the else, a row that
            // once showed the user's own post would keep the button visible for other posts.
            ImageView imageView = (ImageView) holder.binding.toolbarView;
            imageView.setVisibility(View.VISIBLE);
        } else{
            ImageView imageView = (ImageView) holder.binding.toolbarView;
            ViewUtils.makeInvisible(imageView);
        }

        /**
         * 我們建立的文章內容，超過49個字時會截斷並加上「繼續閱讀」
         */

        String tempText = postItem.getContent();
        // Content of 50 or more characters becomes its first 48 characters plus ...繼續閱讀, while a
        // 49-character text is shown whole. For 60 characters the result is 48 + 3 + 4 = 55
        // characters.
        StringBuilder stringBuilder = new StringBuilder();
        if(tempText.length() > 49){
            String subText = tempText.subSequence(0, 48).toString();
            stringBuilder.append(subText+"..."+ "繼續閱讀");
            ContentClickSpan clickSpan = new ContentClickSpan(itemRemoveAction, holder);/*建立點擊事件*/
            holder.binding.timeTextView.setHighlightColor(Color.TRANSPARENT);//設定點擊後的顏色為透明
            // Indices 48 to 55 cover exactly the seven appended characters, since the built text
            // is always 55 long; the span's end equals the text length.
            SpannableString spannableString = new SpannableString(stringBuilder);
            spannableString.setSpan(clickSpan, 48, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);/*將「...繼續閱讀」加上ClickSpan*/
            // BufferType.SPANNABLE keeps the text as a Spannable so the span stays attached.
            holder.binding.timeTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
            holder.binding.timeTextView.setMovementMethod(LinkMovementMethod.getInstance());/*開始響應點擊事件*/

        }else{
            // Short content is set as plain text with no span.
            holder.binding.timeTextView.setText(tempText);
        }


        /**
         * 我們建立的人氣文字，按讚數超過100時顯示最大值
         */

        if(postItem.getLikeCount() > 100){
            // Above 100 likes, the fixed max_population text replaces the count: 101 shows that
            // text, while 100 is formatted through like_population.
            holder.binding.subtitleTextView.setText(holder.itemView.getContext().getString(R.string.max_population));
        }else{
            // The like count is the single format argument for like_population.
            final Object[] asd1 = {postItem.getLikeCount()};
            final String formatString1 = holder.itemView.getContext().getString(R.string.like_population,asd1);
            holder.binding.subtitleTextView.setText(formatString1);
        }

        // The threshold only changes the color: 51 likes gives white text and 50 gives gray, with
        // the same population_percentage text in both branches.
        if(postItem.getLikeCount() > 50){
            holder.binding.statusTextView.setTextColor(holder.whiteColor);
            final Object[] asd1 = {postItem.getLikeCount()};
            final String formatString1= holder.itemView.getContext().getString(R.string.population_percentage,asd1);
            holder.binding.statusTextView.setText(formatString1);
        }else{
            holder.binding.statusTextView.setTextColor(holder.grayColor);
            final Object[] asd1 = {postItem.getLikeCount()};
            final String formatString1= holder.itemView.getContext().getString(R.string.population_percentage,asd1);
            holder.binding.statusTextView.setText(formatString1);
        }

        /**
         * 我們建立的按讚狀態
         */
        if(postItem.isLike()){
            // Liked posts show the liked icon with gold text, and other posts show the unliked
            // icon with gray text. Both branches set all three values, so recycled rows carry
            // nothing over.
            holder.binding.avatarImageView.setImageResource(R.drawable.ic_icon_post_like);
            holder.binding.countTextView.setText(holder.itemView.getContext().getString(R.string.already_love_icon_textView));
            holder.binding.countTextView.setTextColor(holder.goldColor);
        }else{
            holder.binding.avatarImageView.setImageResource(R.drawable.ic_icon_post_unlike);
            holder.binding.countTextView.setText(holder.itemView.getContext().getString(R.string.love_icon_textView));
            holder.binding.countTextView.setTextColor(holder.grayColor);
        }

        // This is the post content view, the same one that carries the 繼續閱讀 span.
        TextView textView = holder.binding.timeTextView;
        // RxView.clicks sets the view's click listener on subscribe, so on a recycled row the
        // latest bind's subscription receives the taps. The filter drops taps that left a text
        // selection, and throttleFirst passes the first tap and then drops the rest within 300 ms.
        final io.reactivex.Observable<kotlin.Unit> contentClicks = RxView.clicks(textView)
                .filter(new io.reactivex.functions.Predicate<kotlin.Unit>() {
                    @Override
                    public boolean test(kotlin.Unit unit) {
                        // LinkMovementMethod selects the span text when the span is tapped
                        return !textView.hasSelection();
                    }
                })
                .throttleFirst(300, TimeUnit.MILLISECONDS);
        final ForumItemCallback contentClickAction = new ForumItemCallback(this, postItem);
        // The content view also carries the 繼續閱讀 span. A tap on the span runs itemRemoveAction,
        // while this handler runs ForumItemCallback only for taps outside the span.
        contentClicks.subscribe(new ForumCallbackAdapter(24, contentClickAction));


        // The love icon layout feeds a LikeClickAction, the only action here that also gets the
        // holder.
        LinearLayout loveIconLayout = (LinearLayout) holder.binding.actionLayout;
        final io.reactivex.Observable<kotlin.Unit> loveClicks = RxView.clicks(loveIconLayout).throttleFirst(300, TimeUnit.MILLISECONDS);
        final LikeClickAction likeClickAction = new LikeClickAction(this, postItem, holder);
        loveClicks.subscribe(new ForumCallbackAdapter(25, likeClickAction));

        // The tool image, shown only on the user's own posts, feeds a ShareItemAction for this
        // post.
        ImageView toolImage = (ImageView) holder.binding.toolbarView;
        final io.reactivex.Observable<kotlin.Unit> toolClicks = RxView.clicks(toolImage).throttleFirst(300, TimeUnit.MILLISECONDS);
        final ShareItemAction shareItemAction = new ShareItemAction(this, postItem);
        toolClicks.subscribe(new ForumCallbackAdapter(26, shareItemAction));

        // The comment icon layout feeds an EntireForumItemLambda for this post.
        LinearLayout commentIconLayout = (LinearLayout) holder.binding.contentLayout;
        final io.reactivex.Observable<kotlin.Unit> commentClicks = RxView.clicks(commentIconLayout).throttleFirst(300, TimeUnit.MILLISECONDS);
        final EntireForumItemLambda commentClickAction = new EntireForumItemLambda(this, postItem);
        commentClicks.subscribe(new ForumCallbackAdapter(27, commentClickAction));

        // The share icon layout feeds an ItemIdLambda for this post; the first number given to
        // each ForumCallbackAdapter differs per target, 24 to 28.
        LinearLayout shareIconLayout = (LinearLayout) holder.binding.toggleView;
        final io.reactivex.Observable<kotlin.Unit> shareClicks = RxView.clicks(shareIconLayout).throttleFirst(300, TimeUnit.MILLISECONDS);
        final ItemIdLambda shareClickAction = new ItemIdLambda(this,postItem);
        shareClicks.subscribe(new ForumCallbackAdapter(28, shareClickAction));
    }
}
