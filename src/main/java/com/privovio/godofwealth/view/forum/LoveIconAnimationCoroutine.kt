package com.privovio.godofwealth.view.forum

import android.animation.AnimatorSet
import app.article.ArticleInfo
import com.privovio.WuCaiShen.R
import kotlinx.coroutines.delay
import viewext.show

/**
 * Shows three heart icons flying up and sets the row to its liked look. After one second it
 * reports the post id to the listener.
 */
internal suspend fun PostAdapter.animateLoveIcon(holder: ArticleViewHolder, item: ArticleInfo) {
    val firstImageView = holder.binding.move1LoveIconImageView
    val secondImageView = holder.binding.move2LoveIconImageView
    val thirdImageView = holder.binding.move3LoveIconImageView
    firstImageView.show()
    secondImageView.show()
    thirdImageView.show()
    val tpToY = -280f
    // Each createAnimators call must return at least six animators. Indices 0 to 5 of each are
    // played together.
    val animator1 = holder.createAnimators(firstImageView, 300f, tpToY)
    val animator2 = holder.createAnimators(secondImageView, 450f, tpToY)
    val animator3 =
        holder.createAnimators(thirdImageView, 500f, -300f)
    val animatorSet = AnimatorSet()
    animatorSet.play(animator1[0]).with(animator1[1]).with(animator1[2]).with(animator1[3])
        .with(animator1[4]).with(animator1[5])
    animatorSet.play(animator2[0]).with(animator2[1]).with(animator2[2]).with(animator2[3])
        .with(animator2[4]).with(animator2[5])
    animatorSet.play(animator3[0]).with(animator3[1]).with(animator3[2]).with(animator3[3])
        .with(animator3[4]).with(animator3[5])
    // A duration set on the set overrides each child's, so all eighteen animators run for 1500 ms.
    animatorSet.duration = 1500
    animatorSet.start()
    // Added after start(). The set runs asynchronously, so end callbacks still arrive.
    animatorSet.addListener(
        ForumShineAnimatorListener(
            startView = firstImageView,
            verticalView = secondImageView,
            endView = thirdImageView,
            holder = holder
        )
    )
    holder.binding.shineButton.show()
    holder.binding.shineButton.setChecked(true)
    val defaultAvatarIcon = R.drawable.ic_icon_post_like
    val alreadyLoved = holder.itemView.context.getString(R.string.already_love_icon_textView)
    holder.binding.avatarImageView.setImageResource(defaultAvatarIcon)
    holder.binding.countTextView.text = alreadyLoved
    holder.binding.countTextView.setTextColor(holder.goldColor)
    // The listener is called at 1000 ms, before the 1500 ms animation finishes.
    delay(1000)
    itemClickListener.onTagClicked(item.postId)
}
