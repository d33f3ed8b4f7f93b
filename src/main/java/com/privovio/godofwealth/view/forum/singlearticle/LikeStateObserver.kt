package com.privovio.godofwealth.view.forum.singlearticle

import android.animation.AnimatorSet
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.forum.ForumShineAnimatorListener
import app.article.ArticleInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewext.show

class LikeStateObserver(
    private val adapter: ArticleAdapter,
    private val item: ArticleInfo,
    private val holder: ArticleViewHolder
) : (Unit) -> Unit {

    /**
     * pendingLike is nullable: false reports an empty tag, true may run the like animation, and
     * null does nothing.
     */
    override fun invoke(p1: Unit) {
        when (adapter.pendingLike) {
            false -> {
                adapter.listener.onTagClicked("")
            }

            true -> {
                // Only an article not yet liked gets the animation, so a second tap on a liked
                // article does nothing.
                if (item.isLike.not()) {
                    adapter.scope.launch {
                        // Each of the three icons is shown before animating so its movement is
                        // visible.
                        val eye = holder.binding.move1LoveIconImageView
                        val heart = holder.binding.move2LoveIconImageView
                        val star = holder.binding.move3LoveIconImageView
                        eye.show()
                        heart.show()
                        star.show()

                        // Each icon gets its own pair of values, so the three paths differ;
                        // indices 0 to 5 must exist.
                        val eyeAnimators = holder.createLikeAnimators(eye, 300f, -280f)
                        val heartAnimators = holder.createLikeAnimators(heart, 450f, -280f)
                        val starAnimators = holder.createLikeAnimators(star, 500f, -300f)

                        val set = AnimatorSet()
                        // All six animators of one icon start together, and the three icons run in
                        // parallel.
                        set.play(eyeAnimators[0])
                            .with(eyeAnimators[1])
                            .with(eyeAnimators[2])
                            .with(eyeAnimators[3])
                            .with(eyeAnimators[4])
                            .with(eyeAnimators[5])
                        set.play(heartAnimators[0])
                            .with(heartAnimators[1])
                            .with(heartAnimators[2])
                            .with(heartAnimators[3])
                            .with(heartAnimators[4])
                            .with(heartAnimators[5])

                        set.play(starAnimators[0])
                            .with(starAnimators[1])
                            .with(starAnimators[2])
                            .with(starAnimators[3])
                            .with(starAnimators[4])
                            .with(starAnimators[5])
                        // This duration overrides the duration of every child animator.
                        set.duration = 1500
                        set.start()
                        set.addListener(ForumShineAnimatorListener(eye, heart, star, holder, 1))

                        // The liked state is shown right away, before the animation ends.
                        holder.binding.shineButton.show()
                        holder.binding.shineButton.isChecked = true
                        holder.binding.switchHolder.setImageResource(R.drawable.ic_icon_post_like)
                        holder.binding.groupView.text =
                            holder.itemView.context.getString(R.string.already_love_icon_textView)
                        holder.binding.groupView.setTextColor(holder.orangeColor)

                        // The callback fires at 1000 ms, while the 1500 ms animation is still
                        // running.
                        delay(1000)
                        adapter.listener.onTagClicked(item.postId)
                    }
                }
            }

            else -> {
                // nothing
            }
        }
    }
}
