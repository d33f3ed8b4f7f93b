/*
 * Shows the replies to one article in a RecyclerView, and diffs list updates with
 * ReplyDiffCallback. onCreateViewHolder inflates the row and looks up each required child view by
 * ID, throwing with that ID's name if one is missing. onBindViewHolder fills in author, content,
 * time and like count, colours the like button by isLiked, and shows the tool icon only on the
 * user's own replies. It also attaches ReplyClickListener objects that reach the activity through
 * replyClickedListener.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.article.ReplyContentInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privovio.WuCaiShen.R;

import app.layoutbinding.ForumListBinding;

import app.ui2.ViewUtils;

/**
 * 顯示單篇文章的回覆文
 */
public final class ReplyAdapter extends ListAdapter<ReplyContentInfo, ArticleSimpleViewHolder> {
    /**
     * Static, so every adapter shares one callback instance, which keeps no state.
     */
    public static final ReplyDiffCallback diffCallback = new ReplyDiffCallback();
    /**
     * The activity given to the constructor. ReplyClickListener casts it back to
     * SingleArticleActivity to delete or like a reply.
     */
    public final ArticleItemListener replyClickedListener;

    public ReplyAdapter(SingleArticleActivity itemReplyClickedListener) {
        super(diffCallback);
        this.replyClickedListener = itemReplyClickedListener;
    }

    @Override
    public final void onBindViewHolder(ArticleSimpleViewHolder holder, int position) {
        ReplyContentInfo reply = getItem(position);
        ForumListBinding binding = holder.binding;
        binding.titleTextView.setText(reply.authorName);
        ((TextView) binding.refreshView).setText(reply.content);
        ((TextView) binding.toolbarView).setText(reply.timeInterval);
        TextView likeBtn = (TextView) binding.emptyTextView;
        likeBtn.setText(String.valueOf(reply.likeCount));
        // Both the colour and the drawable are set in each branch, because a recycled holder would
        // otherwise keep the previous reply's like state.
        if (reply.isLiked) {
            likeBtn.setTextColor(holder.orangeColor);
            likeBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_icon_good_active, 0);
        } else {
            likeBtn.setTextColor(holder.grayColor);
            likeBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_icon_good_normal, 0);
        }
        ImageView toolImage = (ImageView) binding.swipeContainer;
        // 0 is View.VISIBLE. Visibility is set in both branches on every bind, so a recycled row
        // that once showed the icon does not keep showing it.
        if (reply.isMyArticle) {
            toolImage.setVisibility(0);
        } else {
            ViewUtils.hide(toolImage);
        }
        // circleCrop draws the avatar as a circle. Loading into the same ImageView replaces any
        // request still pending from an earlier bind of this holder.
        Glide.with(holder.itemView).load(reply.authorImage).circleCrop().into(binding.imageView);
        // New listeners are built on every bind so each one captures the current reply. Type 0 is
        // the tool icon's delete action, and type 1 is the like button.
        toolImage.setOnClickListener(new ReplyClickListener(this, reply, 0));
        likeBtn.setOnClickListener(new ReplyClickListener(this, reply, 1));
    }

    @Override
    public final ArticleSimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_blessing_post, parent, false);
        // missingId is updated before each lookup, so the exception below names the first view
        // that was not found. For example, if the like view is absent, it names like_textView.
        int missingId = R.id.author_imageView;
        ImageView authorImage = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.author_imageView);
        if (authorImage != null) {
            missingId = R.id.author_info_constraintLayout;
            ConstraintLayout authorInfoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView,
                    R.id.author_info_constraintLayout);
            if (authorInfoConstraintLayout != null) {
                missingId = R.id.author_name_textView;
                TextView authorNameTextView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.author_name_textView);
                if (authorNameTextView != null) {
                    missingId = R.id.like_textView;
                    TextView likeTextView2 = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.like_textView);
                    if (likeTextView2 != null) {
                        missingId = R.id.line_View;
                        View viewLine = ViewBindings.findChildViewById(inflatedView, R.id.line_View);
                        if (viewLine != null) {
                            missingId = R.id.post_content_constraintLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView,
                                    R.id.post_content_constraintLayout);
                            if (constraintLayout != null) {
                                missingId = R.id.post_content_textView;
                                TextView postContentTextView = (TextView) ViewBindings.findChildViewById(inflatedView,
                                        R.id.post_content_textView);
                                if (postContentTextView != null) {
                                    missingId = R.id.post_time_textView;
                                    TextView postTimeTextView = (TextView) ViewBindings.findChildViewById(inflatedView,
                                            R.id.post_time_textView);
                                    if (postTimeTextView != null) {
                                        missingId = R.id.tool_imageView;
                                        ImageView toolImage = (ImageView) ViewBindings.findChildViewById(inflatedView,
                                                R.id.tool_imageView);
                                        if (toolImage != null) {
                                            // The inflated root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            ConstraintLayout rootView = (ConstraintLayout) inflatedView;
                                            ForumListBinding binding = new ForumListBinding(rootView, authorImage, authorInfoConstraintLayout, authorNameTextView, likeTextView2, viewLine, constraintLayout, postContentTextView, postTimeTextView, toolImage);
                                            return new ArticleSimpleViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the
        // numeric ID into a readable package:type/name string.
        String message = "Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
