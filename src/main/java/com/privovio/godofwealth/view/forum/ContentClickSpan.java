/*
 * A clickable text span that runs its stored action when tapped and colors its text from the
 * holder's content view: gray while that view is pressed, gold otherwise, then asks the view to
 * redraw.
 */
package com.privovio.godofwealth.view.forum;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ContentClickSpan extends ClickableSpan {
    public final Function0 action;
    public final ArticleViewHolder holder;
    @Override
    public final void onClick(@NotNull View view) {
        action.invoke();
    }

    @Override
    public final void updateDrawState(@NotNull TextPaint ds) {
        if(holder.binding.timeTextView.isPressed())
            ds.setColor(holder.grayColor);
        else
            ds.setColor(holder.goldColor);
        holder.binding.timeTextView.invalidate();

    }
    /**
     * PostAdapter builds one of these for each truncated post, passing the ItemRemoveAction made
     * for that post.
     */
    public ContentClickSpan(ItemRemoveAction action, ArticleViewHolder holder) {
        this.action = action;
        this.holder = holder;
    }
}
