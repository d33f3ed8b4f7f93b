/*
 * Plays the like animation on an article row, then notifies the listener. Three icon views are
 * shown, and each gets six animators from the holder. The groups are combined into one AnimatorSet
 * that runs for 1500 ms. The row is switched to its liked look: the shine button is checked, the
 * like icon is set, and gold "already loved" text is shown.
 */
package com.privovio.godofwealth.view.forum

import android.animation.Animator
import android.animation.AnimatorSet
import android.widget.ImageView
import app.ui2.ViewUtils
import app.article.ArticleInfo
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.forum.animation.ShineButton
import kotlinx.coroutines.delay

internal suspend fun PostAdapter.animateLoveIcon(holder: ArticleViewHolder, item: ArticleInfo) {
    // The three move love icons fill the binding's first, second and third icon slots.
    val firstImageView = holder.binding.firstIconView as ImageView
    val secondImageView = holder.binding.secondIconView as ImageView
    val thirdImageView = holder.binding.thirdIconView as ImageView
    ViewUtils.show(firstImageView)
    ViewUtils.show(secondImageView)
    ViewUtils.show(thirdImageView)
    val tpToY = -280f
    // Each group is indexed 0 to 5, so createAnimators must return at least six animators. The
    // third icon travels further, to -300 instead of -280.
    val animator1 = holder.createAnimators(firstImageView, 300f, tpToY) as List<Animator>
    val animator2 = holder.createAnimators(secondImageView, 450f, tpToY) as List<Animator>
    val animator3 =
        holder.createAnimators(thirdImageView, 500f, -300f) as List<Animator>
    val animatorSet = AnimatorSet()
    // play().with() starts all six of a group together, and the three groups are not chained, so
    // all eighteen animators start at once.
    animatorSet.play(animator1[0]).with(animator1[1]).with(animator1[2]).with(animator1[3])
        .with(animator1[4]).with(animator1[5])
    animatorSet.play(animator2[0]).with(animator2[1]).with(animator2[2]).with(animator2[3])
        .with(animator2[4]).with(animator2[5])
    animatorSet.play(animator3[0]).with(animator3[1]).with(animator3[2]).with(animator3[3])
        .with(animator3[4]).with(animator3[5])
    // Setting the duration on the set overrides each child's own duration.
    animatorSet.duration = 1500
    animatorSet.start()
    animatorSet.addListener(
        ForumShineAnimatorListener(
            firstImageView,
            secondImageView,
            thirdImageView,
            holder,
            0
        )
    )
    ViewUtils.show(holder.binding.shineButton)
    (holder.binding.shineButton as ShineButton).setChecked(true)
    val defaultAvatarIcon = R.drawable.ic_icon_post_like
    val alreadyLoved = holder.itemView.context.getString(R.string.already_love_icon_textView)
    holder.binding.avatarImageView.setImageResource(defaultAvatarIcon)
    holder.binding.countTextView.text = alreadyLoved
    holder.binding.countTextView.setTextColor(holder.goldColor)
    // The listener fires 1000 ms after start, while the 1500 ms set still has 500 ms left to run.
    delay(1000)
    itemClickListener.onTagClicked(item.postId)
}
