/*
 * Observer whose eventType, fixed at construction, decides how each observed value is cast and
 * shown on the owning fragment. Type 1 toggles the loading overlay, 2 shows or hides the last-poem
 * image, 3 switches between the hand prompt and the Lottie animation, and 0 shows a network-error
 * toast. Any other type routes a SignNumberResult to the explanation or light-up screen. Each
 * branch casts without checking, so the code must match the source's value type or a
 * ClassCastException is thrown. Branches read binding!! and must run only while the fragment's
 * view exists.
 */
package com.privovio.godofwealth.view.worship.seeksign

import com.privovio.godofwealth.model.userlog.UserLogger
import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import com.privovio.godofwealth.model.animation.AnimationLifecycleEventObserver
import com.privovio.godofwealth.model.data.seeksign.SeekSignResult
import com.privovio.godofwealth.model.userlog.parameter.LogPage
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.LightUpBundle
import com.privovio.godofwealth.view.worship.seeksign.explain.SeekSignExplainActivity
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils
import signresult.SignNumberResult

internal class SeekSignObserver(
    private val owner: SeekSignFragment,
    private val eventType: Int
) : Observer<Any> {

    override fun onChanged(event: Any) {
        when (eventType) {
            // 讀取狀態
            1 -> {
                val loadingOption = event as LampOptionBase
                when (loadingOption) {
                    // In SeekSignViewModel.checkDailyReset, DEFAULT is emitted before the fetch
                    // and ALTERNATE after it, so these pair up as show then hide; the cast assumes
                    // an AppCompatActivity host.
                    LampOption.DEFAULT -> {
                        ViewUtils.showLoading(owner.requireActivity() as AppCompatActivity, true, "")
                    }
                    LampOption.ALTERNATE -> {
                        ViewUtils.hideLoading(owner.requireActivity() as AppCompatActivity)
                    }
                    else -> {}
                }.also { }
            }
            // 最後的求籤結果
            2 -> {
                val state = event as SeekSignResult
                owner.apply {
                    binding!!.lastPoemImageView
                        .visibility = if (state.isEmpty().not()) {
                        VISIBLE
                    }
                    else {
                        GONE
                    }
                }
            }
            // 收到的擲筊結果
            3 -> {
                val signResult = event as SeekSignResult
                owner.run {
                    //空結果：顯示手勢與標題，隱藏求籤動畫
                    if (signResult.isEmpty()) {
                        binding!!.handImageView.visibility = VISIBLE
                        binding!!.titleTextView.visibility = VISIBLE
                        binding!!.seekSignLottieView.visibility = GONE
                    }
                    else {
                        binding!!.handImageView.visibility = GONE
                        binding!!.titleTextView.visibility = GONE
                        binding!!.seekSignLottieView.visibility = VISIBLE

                        // Launched in the view's lifecycle scope, so playback stops being started
                        // once the view is destroyed.
                        val lifecycleScope = owner.viewLifecycleOwner
                            .lifecycleScope
                        lifecycleScope.launch {
                            val animation =
                                owner.lifecycleEventObserver
                            animation.startPlayback()
                        }
                    }
                }
            }
            // 錯誤事件
            0 -> {
                // The throwable is not shown; every error gives the same generic network-error
                // toast.
                val throwable = event as Throwable
                owner.apply {
                    Toast.makeText(
                        requireActivity(),
                        R.string.network_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // 籤號結果
            else -> {
                val state = event as SignNumberResult
                owner.apply {
                    // Event 23 is logged before either navigation, whether or not the result is
                    // authorized.
                    UserLogger.logEvent(23)
                    // Authorized results open the explanation screen with the sign number under
                    // the extra "number". Unauthorized ones open the light-up screen with a bundle
                    // naming SeekSign as the page.
                    if (state.isAuthorized) {
                        Intent(
                            requireActivity(),
                            SeekSignExplainActivity::class.java
                        ).apply {
                            putExtra("number", state.number)
                            startActivity(this)
                        }
                    }
                    else {
                        startActivity(MainIntents.createLightUpIntent(
                            requireActivity(),
                            LightUpBundle(
                                false,
                                LogPage.SeekSign
                            )
                        ))
                    }
                }
            }
        }
    }
}
