/*
 * Binds the footer rows under the forum list that explain the current sort order, diffed through
 * ListAdapter with ForumItemCallback2. Each item is compared with two singleton markers. The
 * latest-sort marker shows its text and hides the link. The popular-sort marker shows its own text
 * plus an underlined link. Clicks on the link go through RxBinding with throttling into a
 * ForumCallbackAdapter that wraps a BottomReachedLambda built with this adapter.
 * onCreateViewHolder inflates the footer layout and builds its binding from three required child
 * views.
 */
package com.privovio.godofwealth.view.forum;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.forum.entireforum.RefreshRequester;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.layoutbinding.FilterDonateBinding;
import io.reactivex.Observable;
import app.article.ArticleListState;
import app.article.FeedRefreshEvent;
import app.article.PopularSortOption;
import com.jakewharton.rxbinding3.view.RxView;

/**
 * 論壇列表底部排序提示的 Adapter
 *
 */
public final class ForumSortAdapter extends ListAdapter<ArticleListState, LoadingViewHolder> {


  /**
   * A single comparison object, which holds no state, is shared by every instance of this adapter.
   */
  public static final ForumItemCallback2 DIFF_CALLBACK = new ForumItemCallback2();

  public final Function0 clickListener;

  /**
   * RefreshRequester must be a Function0 for this assignment to compile.
   */
  public ForumSortAdapter(@NonNull RefreshRequester clickListener) {
    super(DIFF_CALLBACK);
    this.clickListener = clickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull LoadingViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder , "holder");
    ArticleListState item =getItem(position);
    Intrinsics.checkNotNullExpressionValue(item , "getItem(position)");

    // 設定底部提示文字
    if (Intrinsics.areEqual(item ,FeedRefreshEvent.INSTANCE)) {
      TextView textView= (TextView) holder.binding.secondView;
      textView.setText(holder.itemView.getContext().getString(R.string.forum_latest_sort_bottom_text));
      TextView goLatestSortTextView= (TextView) holder.binding.thirdView;
      Intrinsics.checkNotNullExpressionValue(goLatestSortTextView , "binding.goLatestSortTextView");
      // GONE also frees the link's space in the layout, which INVISIBLE would keep.
      goLatestSortTextView.setVisibility(View.GONE);
    } else if (Intrinsics.areEqual(item ,PopularSortOption.INSTANCE)) {
      TextView textView= (TextView) holder.binding.secondView;
      textView.setText(holder.itemView.getContext().getString(R.string.forum_popular_sort_bottom_text));
      TextView goLatestSortTextView= (TextView) holder.binding.thirdView;
      Intrinsics.checkNotNullExpressionValue(goLatestSortTextView , "binding.goLatestSortTextView");
      goLatestSortTextView.setVisibility(View.VISIBLE);
      // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. It is added to the current flag set, so other
      // paint flags are kept.
      goLatestSortTextView.setPaintFlags(goLatestSortTextView.getPaintFlags() | 8);
    }

    //點選底部文字按鈕，返回最新
    Consumer consumer=(  new ForumCallbackAdapter(2,new BottomReachedLambda(this)));

    ((Observable)
            ((RxView.clicks((View) holder.binding.thirdView)).throttleFirst(300L, TimeUnit.MILLISECONDS)))
                    .subscribe(consumer);

  }

  @NonNull
  @Override
  public LoadingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent , "parent");
    // With attachToRoot false, RecyclerView attaches the row itself while the parent's layout
    // params still apply.
    View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading,parent,false);
    // 記錄目前查找的 id，找不到時用於錯誤訊息
    int missingId = R.id.alignment_floatingActionButton;
    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.alignment_floatingActionButton);
    if (floatingActionButton != null) {
      missingId = R.id.forum_bottom_textView;
      TextView bottomTextView = (TextView) ViewBindings.findChildViewById(view, R.id.forum_bottom_textView);
      if (bottomTextView != null) {
        missingId = R.id.go_latest_sort_textView;
        TextView goLatestSortTextView = (TextView) ViewBindings.findChildViewById(view, R.id.go_latest_sort_textView);
        if (goLatestSortTextView != null) {
          // This cast requires the layout's root view to be a ConstraintLayout.
          ConstraintLayout rootLayout = (ConstraintLayout) view;
          FilterDonateBinding binding = new FilterDonateBinding(rootLayout, floatingActionButton, bottomTextView, goLatestSortTextView, 6);
          return new LoadingViewHolder(binding);
        }
      }
    }
    // missingId names the first child that was not found. For example, if the button exists but
    // forum_bottom_textView does not, the message gives that view's resource name.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
