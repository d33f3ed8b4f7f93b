/*
 * Reacts to a like tap on an article row. If the adapter has no pending like, it reports an empty
 * tag to the listener. If a like is pending and the item is not yet liked, it launches a coroutine
 * in the adapter's scope that plays a shine animation on three icons, switches the row to its
 * liked look and, one second later, reports the item's postId through onTagClicked. An item that
 * is already liked gets no change when a like is pending.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import android.animation.AnimatorSet
import android.widget.ImageView
import android.widget.TextView
import app.ui2.ViewUtils
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.forum.ForumShineAnimatorListener
import com.privovio.godofwealth.view.forum.animation.ShineButton
import app.article.ArticleInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LikeStateObserver(
    private val adapter: ArticleAdapter,
    private val item: ArticleInfo,
    private val holder: ArticleViewHolder
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        when (adapter.pendingLike) {
            false -> {
                adapter.listener.onTagClicked("")
            }

            true -> {
                if (item.isLike.not()) {
                    adapter.scope.launch {
                        // Each of the three icons is shown before animating so its movement is
                        // visible.
                        // The move love icons sit in the binding's top, button and bottom slots.
                        val eye = holder.binding.topGuide as ImageView
                        val heart = holder.binding.loginButton as ImageView
                        val star = holder.binding.bottomGuide as ImageView
                        ViewUtils.show(eye)
                        ViewUtils.show(heart)
                        ViewUtils.show(star)

                        // Each icon gets its own argument pair (300/-280, 450/-280, 500/-300), so
                        // the three are animated with different values; each call must yield at
                        // least six animators, since indexes 0 to 5 are read below.
                        val eyeAnimators = holder.createLikeAnimators(eye, 300f, -280f)
                        val heartAnimators = holder.createLikeAnimators(heart, 450f, -280f)
                        val starAnimators = holder.createLikeAnimators(star, 500f, -300f)

                        val set = AnimatorSet()
                        // Each play(...).with(...) chain makes one icon's six animators run
                        // together, and the three chains have no order between them, so all
                        // eighteen start when the set starts.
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
                        // The 1500 ms duration is applied to every child animator and overrides
                        // their own durations.
                        set.duration = 1500
                        set.start()
                        set.addListener(ForumShineAnimatorListener(eye, heart, star, holder, 1))

                        // These updates happen at once, without waiting for the animation: the
                        // switch is shown and checked, the like icon is swapped in and the label
                        // gets the already-loved text in orange.
                        ViewUtils.show(holder.binding.rememberSwitch)
                        (holder.binding.rememberSwitch as ShineButton).isChecked = true
                        (holder.binding.loadingView as ImageView).setImageResource(R.drawable.ic_icon_post_like)
                        (holder.binding.passwordGroup as TextView).text =
                            holder.itemView.context.getString(R.string.already_love_icon_textView)
                        (holder.binding.passwordGroup as TextView).setTextColor(holder.orangeColor)

                        // The listener call waits 1000 ms, so it fires while the 1500 ms animation
                        // is still running.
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
