/*
 * Runs the sign-seeking screen: a shake or a throttled content tap asks the view model for its
 * daily-reset check, back finishes the activity, and the last-poem button opens the poem dialog,
 * whose callbacks route back into the view model. LiveData sources are observed through
 * SeekSignObserver instances bound to this fragment. While viewModel.isLoading is true, back,
 * shake and content taps are ignored and isEnabled reports false.
 */
package com.privovio.godofwealth.view.worship.seeksign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.privovio.godofwealth.model.ShakeDetector
import com.privovio.godofwealth.model.animation.AnimationLifecycleEventObserver
import com.privovio.godofwealth.view.blessingceremony.seeksign.SeekSignAnimatorListener
import com.privovio.godofwealth.view.worship.seeksign.classical.SeekSignPoemDialog
import com.jakewharton.rxbinding3.view.clicks
import app.layoutbinding.SeekSignBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.launcher.LauncherUtils
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.TimeUnit

class SeekSignFragment : Fragment(), SeekSignCheck {

    companion object {
        val CLASS_NAME: String = SeekSignFragment::class.java.name
    }

    val viewModel: SeekSignViewModel by viewModel()
    var binding: SeekSignBinding? = null

    /**
     * Built lazily on the first onResume; a shake runs the daily-reset check only when no poem
     * dialog is attached and nothing is loading, the same rule content taps follow.
     */
    private val model by lazy {
        ShakeDetector().apply {
            threshold = 17
            onShake = {
                if (childFragmentManager.findFragmentByTag(SeekSignPoemDialog.TAG) == null && !viewModel.isLoading) {
                    viewModel.checkDailyReset()
                }
            }
        }
    }

    /**
     * Koin resolves this on first access, which happens in onViewCreated after binding is set;
     * reading it earlier would hit binding!! while binding is still null.
     */
    val lifecycleEventObserver: AnimationLifecycleEventObserver by inject {
        parametersOf(binding!!.seekSignLottieView, com.privovio.godofwealth.model.animation.SeekSound.SEEK)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SeekSignBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        binding!!.backImageView
            .clicks()
            .filter { !viewModel.isLoading }
            .subscribe {
                requireActivity().finish()
            }

        // throttleFirst passes the first tap and drops others within the next 300 ms, so taps at
        // 0, 100 and 350 ms give two checks.
        binding!!.contentLayout
            .clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe {
                if (childFragmentManager.findFragmentByTag(SeekSignPoemDialog.TAG) == null && !viewModel.isLoading) {
                    viewModel.checkDailyReset()
                }
            }

        (binding!!.seekSignLottieView as LottieAnimationView).run {
            addAnimatorListener(SeekSignAnimatorListener(this@SeekSignFragment, 4))
        }

        binding!!.lastPoemImageView
            .clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe {
                showClassicalDialog()
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner means these observers stop receiving values once the
        // view is destroyed.
        viewModel.errorEventSource.observe(viewLifecycleOwner, SeekSignObserver(this, 0))

        viewModel.loadingStateSource.observe(viewLifecycleOwner, SeekSignObserver(this, 1))

        viewModel.signResultSource.observe(viewLifecycleOwner, SeekSignObserver(this, 3))

        viewModel.lastSignResultSource.observe(viewLifecycleOwner, SeekSignObserver(this, 2))

        viewModel.resultStateSource.observe(viewLifecycleOwner, SeekSignObserver(this, 4))
    }

    override fun onPause() {
        super.onPause()
        model.stop()
    }

    override fun onResume() {
        super.onResume()
        // Paired with stop in onPause so shake detection runs only while the fragment is resumed;
        // the initial sign is reloaded on every resume.
        model.start(LauncherUtils.getSensorManager(requireContext()))
        viewModel.loadInitialSign()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; any binding!! access
        // after this point throws.
        binding = null
    }

    override fun isEnabled(): Boolean {
        return !viewModel.isLoading
    }

    /**
     * Opens at most one poem dialog, because an existing one that is still showing and not being
     * removed blocks a new one. Every callback reloads the initial sign first; share and recheck
     * then fetch with true and false, explain passes its argument through, and close dismisses and
     * resets the result.
     */
    fun showClassicalDialog() {
        val tag = SeekSignPoemDialog.TAG
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment is SeekSignPoemDialog && fragment.dialog?.isShowing == true && !fragment.isRemoving) {
            /**
             * 還沒被關閉
             * */
            return
        }

        val dialog = SeekSignPoemDialog()
        dialog.apply {
            onShareCallback = {
                this@SeekSignFragment.viewModel.loadInitialSign()
                this@SeekSignFragment.viewModel.fetchSeekSign(true)
            }
            onCloseCallback = {
                dismiss()
                this@SeekSignFragment.viewModel.loadInitialSign()
                this@SeekSignFragment.viewModel.resetResult()
            }
            onExplainCallback = {
                this@SeekSignFragment.viewModel.loadInitialSign()
                this@SeekSignFragment.viewModel.fetchSeekSign(it)
            }
            onRecheckCallback = {
                this@SeekSignFragment.viewModel.loadInitialSign()
                this@SeekSignFragment.viewModel.fetchSeekSign(false)
            }
            // showNow commits at once, so a repeated call right after this finds the dialog by
            // tag.
            showNow(this@SeekSignFragment.childFragmentManager, tag)
        }
    }
}
