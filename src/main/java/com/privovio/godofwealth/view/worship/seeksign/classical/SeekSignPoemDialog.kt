/*
 * Shows a drawn poem sign in a full-screen dialog that the user cannot cancel, with close, explain
 * and share buttons. onCreateView binds the views by hand. onActivityCreated attaches one
 * SeekSignObserver per view-model stream, and onResume works out the seek-sign state from
 * membership and stored preferences. Button clicks are throttled and either post actions into the
 * view model, which the observers turn into host callbacks, or start a new seek. The host supplies
 * the callbacks. The binding exists only between onCreateView and onDestroyView.
 */
package com.privovio.godofwealth.view.worship.seeksign.classical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.worship.FunctionConsumer
import com.jakewharton.rxbinding3.view.clicks
import app.event2.EventNames as UserLogEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import seeksignstate.Explainable
import seeksignstate.Explained
import seeksignstate.Locked
import seeksignstate.PayToExplain
import seeksignstate.SeekSignAction
import seeksignstate.ShareDisabled
import seeksignstate.Shared
import app.layoutbinding.IncenseStickFirstUseBinding
import java.util.concurrent.TimeUnit

class SeekSignPoemDialog : DialogFragment() {

    /**
     * Observers dereference this with !!, so it must be non-null whenever a stream emits.
     */
    var binding: IncenseStickFirstUseBinding? = null

    val viewModel: ClassicalSeekSignViewModel by viewModel()

    /**
     * A callback the host leaves null makes the matching event do nothing.
     */
    var onShareCallback: (() -> Unit)? = null

    var onExplainCallback: ((Boolean) -> Unit)? = null

    var onRecheckCallback: (() -> Unit)? = null

    var onCloseCallback: (() -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the image stream follows the view lifecycle; the other streams are observed with
        // the fragment itself as owner, so they follow the fragment's lifecycle.
        viewModel.apply {
            // 設定圖片
            description.observe(viewLifecycleOwner, SeekSignObserver(this@SeekSignPoemDialog, SeekSignObserver.POEM_IMAGE))
            // 設定分享文字
            title.observe(this@SeekSignPoemDialog, SeekSignObserver(this@SeekSignPoemDialog, SeekSignObserver.SHARE_TEXT))
            countdown.observe(this@SeekSignPoemDialog, SeekSignObserver(this@SeekSignPoemDialog, SeekSignObserver.UNLOCK_COUNTDOWN))
            luckScore.observe(this@SeekSignPoemDialog, SeekSignObserver(this@SeekSignPoemDialog, SeekSignObserver.SEEK_SIGN_STATE))
            detail.observe(this@SeekSignPoemDialog, SeekSignObserver(this@SeekSignPoemDialog, SeekSignObserver.SEEK_SIGN_ACTION))
            loading.observe(this@SeekSignPoemDialog, SeekSignObserver(this@SeekSignPoemDialog, SeekSignObserver.SHARE_STATE))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel disabled, back press and outside taps do not dismiss the dialog, so closing
        // relies on onCloseCallback.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_seek_sign_poem_content, container, false)
        // missingId always holds the id currently being looked up, so the exception below names
        // the first required view that is absent.
        var missingId = R.id.cancel_imageView
        val cancelImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.cancel_imageView)
        if (cancelImageView != null) {
            missingId = R.id.content_imageView
            val contentImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.content_imageView)
            if (contentImageView != null) {
                missingId = R.id.explain_button
                val explainButton = ViewBindings.findChildViewById<Button>(view, R.id.explain_button)
                if (explainButton != null) {
                    missingId = R.id.share_button
                    val shareButton = ViewBindings.findChildViewById<Button>(view, R.id.share_button)
                    if (shareButton != null) {
                        binding = IncenseStickFirstUseBinding(
                            view as ConstraintLayout,
                            cancelImageView,
                            contentImageView,
                            explainButton,
                            shareButton,
                            2
                        )
                        // The constraint root is returned only when all four required views were
                        // found.
                        return binding!!.constraintRoot
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // This is reached only through a failed lookup, so layout and binding mismatches fail
        // loudly at creation.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected when the fragment outlives
        // its view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // The state is recomputed on every resume, so changes to preferences made elsewhere
            // show up when the dialog returns to the foreground.
            when {
                seekSignRepository.isPremiumMember() -> {
                    when {
                        // For members, only whether the last result was explained matters:
                        // Explained if it was, otherwise Explainable.
                        preferences.hasSeekSignLastResultExplain() -> mutableLuckScore.value = Explained
                        else -> mutableLuckScore.value = Explainable
                    }
                }
                else -> {
                    when {
                        // For non-members, an explained last result gives Explained whatever
                        // today's count is. This branch and the next cover counts below 1 and
                        // above 0.
                        preferences.getTodayOpenSeekExplainCount() < 1 && preferences.hasSeekSignLastResultExplain() -> {
                            mutableLuckScore.value = Explained
                        }

                        preferences.getTodayOpenSeekExplainCount() > 0 && preferences.hasSeekSignLastResultExplain() -> {
                            mutableLuckScore.value = Explained
                        }

                        // With count 0 and no explanation, a stored share flag picks Shared, which
                        // the observer turns into a share callback and then Explained. Without the
                        // flag it picks PayToExplain.
                        preferences.getTodayOpenSeekExplainCount() < 1 && !preferences.hasSeekSignLastResultExplain() -> {
                            if (preferences.prefs.getBoolean("has_shared_seek", false)) {
                                mutableLuckScore.value = Shared
                            } else {
                                mutableLuckScore.value = PayToExplain
                            }
                        }

                        preferences.getTodayOpenSeekExplainCount() > 0 && !preferences.hasSeekSignLastResultExplain() -> {
                            // With count 2 and no explanation, the state is Locked, which disables
                            // sharing and starts the countdown to the end of the day.
                            mutableLuckScore.value = Locked
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst passes only the first click in each 300 ms window, so double taps emit a
        // single action.
        binding!!.apply {
            // 關閉
            imageView.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(
                    FunctionConsumer(17) {
                        onCloseCallback?.invoke()
                    }
                )
            // 解籤
            (secondaryView as Button).clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(
                    FunctionConsumer(18) {

                        // A null or Shared state posts nothing. LiveData notifies on every set,
                        // even when the same action is posted twice.
                        when (viewModel.luckScore.value) {
                            is Explained, is Explainable -> {
                                // In explained or explainable states, this button posts SHARE,
                                // which the observer routes to onShareCallback.
                                viewModel.mutableDetail.value = SeekSignAction.SHARE
                            }

                            is PayToExplain, is Locked -> {
                                // RECHECK reaches the host through onRecheckCallback.
                                viewModel.mutableDetail.value = SeekSignAction.RECHECK
                            }
                        }
                    }
                )
            // 分享
            (titleView as Button).clicks().throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(
                FunctionConsumer(19) {
                    // Every state except Locked starts a new seek. Explained, Explainable and
                    // PayToExplain log event 26 first, and Shared does not.
                    when (viewModel.luckScore.value) {
                        is Shared -> {
                            viewModel.startSeekSign()
                        }

                        is Explained, is Explainable -> {
                            UserLogger.logEvent(UserLogEvent(26))
                            viewModel.startSeekSign()
                        }

                        is PayToExplain -> {
                            UserLogger.logEvent(UserLogEvent(26))
                            viewModel.startSeekSign()
                        }

                        is Locked -> {
                            // In the Locked state, no seek starts; the observer dims this button
                            // to alpha 150 and disables it.
                            viewModel.mutableLoading.value = ShareDisabled
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * The fully qualified class name gives this dialog a stable identifying string.
         */
        val TAG: String = SeekSignPoemDialog::class.java.name
    }
}
