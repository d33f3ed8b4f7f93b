/*
 * Runs the seek-sign screen. View model streams are observed for the view's lifetime, a shake
 * detector runs between resume and pause, and clicks on the back button and the content area pass
 * through Rx into small action objects. The binding exists only between onCreateView and
 * onDestroyView. The injected animation observer reads the binding, so it must first be used after
 * inflation. Each resume also asks the view model to load the initial sign.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.privovio.godofwealth.model.ShakeDetector
import com.privovio.godofwealth.model.animation.AnimationLifecycleEventObserver
import com.privovio.godofwealth.view.worship.seeksign.SeekSignCheck
import com.privovio.godofwealth.view.worship.seeksign.SeekSignViewModel
import app.layoutbinding.SeekSignBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.launcher.LauncherUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * 求籤
 */
class SeekSignFragment : Fragment(), SeekSignCheck {
    val viewModel by viewModel<SeekSignViewModel>()
    /**
     * Created on first use in onResume; its shake callback is ShowRetryDialogAction bound to this
     * fragment.
     */
    private val sensorHelper by lazy {
        requireContext().run {
            val sensorMgr = LauncherUtils.getSensorManager(this)
            ShakeDetector().apply { onShake = ShowRetryDialogAction(this@SeekSignFragment) }
        }
    }
    var binding: SeekSignBinding? = null
    /**
     * Injection waits until lifecycleObserver is first read in onViewCreated, when binding already
     * holds the inflated view; reading it earlier throws.
     */
    val lifecycleObserverLazy = inject<AnimationLifecycleEventObserver> {
        parametersOf(binding!!.seekSignLottieView, com.privovio.godofwealth.model.animation.SeekSound.SEEK)
    }
    private val lifecycleObserver by lifecycleObserverLazy

    private val disposables = CompositeDisposable()

    companion object {
        val TAG = SeekSignFragment::class.java.name
    }

    /**
     * Reports the fragment as disabled while the view model is loading.
     */
    override fun isEnabled(): Boolean = !viewModel.isLoading

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each source gets its own SeekSignObserver with a distinct index from 0 to 3, and binding
        // them to viewLifecycleOwner removes them when the view is destroyed.
        viewModel.errorEventSource.observe(viewLifecycleOwner, SeekSignObserver(this, 0))
        viewModel.loadingStateSource.observe(viewLifecycleOwner, SeekSignObserver(this, 1))
        viewModel.lastSignResultSource.observe(viewLifecycleOwner, SeekSignObserver(this, 2))
        viewModel.resultStateSource.observe(viewLifecycleOwner, SeekSignObserver(this, 3))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 883 is handled: the host activity is given result 886 and finished,
        // and other codes fall through.
        when (requestCode) {
            883 -> {
                activity?.setResult(886)
                activity?.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SeekSignBinding.inflate(inflater, container)
        return binding!!.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view; any later
        // binding!! use throws.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with start in onResume, so the shake detector runs only while the fragment is
        // resumed.
        sensorHelper.stop()
    }

    override fun onResume() {
        super.onResume()
        requireContext().run {
            val sensorMgr = LauncherUtils.getSensorManager(this)
            sensorHelper.start(sensorMgr)
        }
        // Reloads the initial sign on every resume, as the worship seek-sign screen does.
        viewModel.loadInitialSign()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        binding!!.run {
            lastPoemImageView.visibility = View.GONE

            // Back clicks reach ActivityFinishCallback only when SeekSignPredicate accepts them.
            val backClicks = backImageView.clicks().filter { SeekSignPredicate(this@SeekSignFragment)(it) }
                .subscribe { ActivityFinishCallback(this@SeekSignFragment)(it) }
            // Root clicks are throttled to one per 300 ms
            val rootClicks = contentLayout.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe { CheckClassicalDialogAction(this@SeekSignFragment)(it) }
            (seekSignLottieView as LottieAnimationView).addAnimatorListener(SeekSignAnimatorListener(this@SeekSignFragment, 0))
            // Both subscriptions are held until onDestroy disposes them; with throttling, root
            // clicks at 0, 100 and 350 ms let only the first and last through.
            disposables.add(backClicks)
            disposables.add(rootClicks)
        }
    }
}
