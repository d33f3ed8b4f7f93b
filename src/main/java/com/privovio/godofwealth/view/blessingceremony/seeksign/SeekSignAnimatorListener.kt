/*
 * Turns the start and end of several screens' animations into their next UI step. The branch is
 * chosen by animationType, and target is cast to the type that branch expects, so a mismatched
 * pair throws ClassCastException. Types 0 and 4 hide the seek-sign animation and open the sign
 * result dialog. Type 1 shows a toast and closes the wish dialog, type 2 shows the divination
 * block result, and type 3 moves from the cutscene to the blessing result screen. Start events log
 * user actions, and other types fall back to the adapter's empty defaults.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import com.privovio.godofwealth.model.userlog.UserLogger
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import divination.ui.DivinationBlockResultDialog
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.data.divinationblock.BlockResult
import com.privovio.godofwealth.view.blessingceremony.wish.WishAnimationDialog
import com.privovio.godofwealth.view.worship.divinationblock.DismissDialogLambda
import com.privovio.godofwealth.view.worship.divinationblock.DivinationBlockActivity
import com.privovio.godofwealth.view.worship.divinationblock.FinishWithLogLambda
import com.privovio.godofwealth.view.worship.lottery.CutsceneFragment
import com.privovio.godofwealth.view.worship.lottery.blessingresult.BlessingResultFragment
import com.privovio.godofwealth.view.worship.seeksign.ShowSeekSignDialogAction
import com.privovio.godofwealth.view.worship.seeksign.SeekSignFragment as WorshipSeekSignFragment
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignResultDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * target is held as Any and cast only inside each branch, so one class serves fragments, a dialog
 * and an activity; an animationType outside 0 to 4 makes every callback a no-op.
 */
class SeekSignAnimatorListener(val target: Any, val animationType: Int) :
    AnimatorListenerAdapter() {

    /**
     * Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation still
     * runs these end steps.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (animationType) {
            0 -> {
                val target = target as SeekSignFragment
                // Runs in the view lifecycle scope, so the delayed loadInitialSign is cancelled if the
                // view is destroyed within the 2000 ms.
                target.viewLifecycleOwner.lifecycleScope.launch {
                    delay(2000L)
                    target.viewModel.loadInitialSign()
                }
                //隱藏動畫
                with(target.binding!!) {
                    seekSignLottieView.visibility = View.GONE
                }

                // With no last sign result, this branch stops after hiding the animation; the
                // delayed loadInitialSign still runs.
                target.viewModel.lastSignResultSource.value?.let {
                    with(target) {
                        val dialogName = SeekSignResultDialog.TAG
                        // Skips a duplicate when a SeekSignResultDialog is already showing and not
                        // being removed. This return leaves onAnimationEnd itself, which is
                        // harmless here because nothing follows in this branch.
                        if ((childFragmentManager.findFragmentByTag(dialogName) as? SeekSignResultDialog)?.dialog?.isShowing == true
                            && (childFragmentManager.findFragmentByTag(dialogName) as? SeekSignResultDialog)?.isRemoving == false
                        ) {
                            return
                        }
                        // showNow commits the transaction immediately, so the fragment can be
                        // found by dialogName as soon as this call returns.
                        SeekSignResultDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("result", it)
                            }
                            // The result dialog's callback is ShowSeekSignResultDialogAction,
                            // which dismisses it and opens the block result dialog.
                            divinationBlockCallback =
                                ShowSeekSignResultDialogAction(this, target)
                        }.showNow(childFragmentManager, dialogName)
                    }
                }
            }
            1 -> {
                val target = target as WishAnimationDialog
                // The toast uses requireContext, so it is built before dismiss starts removing the
                // dialog.
                target.getString(R.string.wish_animation_end_hint).let {
                    // 顯示提示訊息
                    Toast.makeText(target.requireContext(), it, Toast.LENGTH_SHORT).show()
                }
                target.dismiss()
            }
            2 -> {
                // Does nothing at all unless goodLocation holds a BlockResult; any other value or
                // null leaves the button and layout as they were.
                val target = target as DivinationBlockActivity
                (target.viewModel.goodLocation.value as? BlockResult)?.let { blockResult ->
                    val dialogTag = DivinationBlockResultDialog.TAG
                    // Same duplicate guard as type 0, but here a showing dialog only skips
                    // creation; the button and layout updates below still run.
                    val isDialogShowing =
                        (target.supportFragmentManager.findFragmentByTag(dialogTag) as? DivinationBlockResultDialog)?.dialog?.isShowing == true
                                && (target.supportFragmentManager.findFragmentByTag(dialogTag) as? DivinationBlockResultDialog)?.isRemoving == false
                    if (!isDialogShowing) {
                        val dialog = DivinationBlockResultDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("result", blockResult)
                            }
                            viewModelFactory = DismissDialogLambda(target, this)
                            navigator = FinishWithLogLambda(target)
                        }
                        dialog.showNow(target.supportFragmentManager, dialogTag)
                    }

                    //執行完畢
                    target.binding.actionButton.visibility = View.GONE
                    target.lifecycleScope.launch {
                        // contentLayout, hidden in onAnimationStart for this type, is shown again
                        // here once the block result exists.
                        target.binding.contentLayout.visibility = View.VISIBLE
                    }
                }
            }
            3 -> {
                // Shows the success hint, then replaces whatever sits in frameLayout of the parent
                // fragment manager with a BlessingResultFragment that has no arguments.
                val target = target as CutsceneFragment
                target.getString(R.string.successful_blessing_hint).let {
                    // 顯示提示訊息
                    Toast.makeText(target.requireContext(), it, Toast.LENGTH_SHORT).show()
                }
                val fragment = BlessingResultFragment().apply {
                    arguments = null
                }
                // commit is asynchronous, so the cutscene stays attached until the manager runs
                // the transaction.
                target.parentFragmentManager.beginTransaction().apply {
                    replace(R.id.frameLayout, fragment)
                    commit()
                }
            }
            // Same flow as type 0, but the result dialog's callback is
            // ShowSeekSignDialogAction.
            4 -> {
                val target = target as WorshipSeekSignFragment
                target.viewLifecycleOwner.lifecycleScope.launch {
                    delay(2000L)
                    target.viewModel.loadInitialSign()
                }
                //隱藏動畫
                with(target.binding!!) {
                    seekSignLottieView.visibility = View.GONE
                }

                target.viewModel.lastSignResultSource.value?.let {
                    with(target) {
                        val dialogName = SeekSignResultDialog.TAG
                        if ((childFragmentManager.findFragmentByTag(dialogName) as? SeekSignResultDialog)?.dialog?.isShowing == true
                            && (childFragmentManager.findFragmentByTag(dialogName) as? SeekSignResultDialog)?.isRemoving == false
                        ) {
                            return
                        }
                        SeekSignResultDialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("result", it)
                            }
                            divinationBlockCallback =
                                ShowSeekSignDialogAction(this, target)
                        }.showNow(childFragmentManager, dialogName)
                    }
                }
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    /**
     * Types 0 and 4 log the same event 24 for the two seek-sign screens; type 2 logs event 10 and
     * hides contentLayout until onAnimationEnd shows it again.
     */
    override fun onAnimationStart(animation: Animator) {
        when (animationType) {
            0 -> {
                // 使用者行為紀錄
                UserLogger.logEvent(24)
            }
            1 -> {
                val target = target as WishAnimationDialog
                target.getString(R.string.wish_animation_start_hint)
                    .let {
                        // 顯示提示訊息
                        Toast.makeText(target.requireContext(), it, Toast.LENGTH_SHORT).show()
                    }
            }
            2 -> {
                // 使用者行為紀錄
                UserLogger.logEvent(10)
                (target as DivinationBlockActivity).binding.contentLayout.visibility = View.GONE
            }
            3 -> {
            }
            4 -> {
                // 使用者行為紀錄
                UserLogger.logEvent(24)
            }
            else -> super.onAnimationStart(animation)
        }
    }

    /**
     * Types 1 and 3 are empty and every other type falls to the adapter's empty default, so cancel
     * changes nothing here; cleanup after a cancel happens in onAnimationEnd.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (animationType) {
            1 -> {
            }
            3 -> {
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    /**
     * Repeats likewise do nothing for any type.
     */
    override fun onAnimationRepeat(animation: Animator) {
        when (animationType) {
            1 -> {
            }
            3 -> {
            }
            else -> super.onAnimationRepeat(animation)
        }
    }
}
