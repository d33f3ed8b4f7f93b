/*
 * Runs the worship screen. It loops background music from an asset and sends clicks on its tiles,
 * throttled, to handler objects through DispatchConsumer or FunctionConsumer. It also watches five
 * LiveData sources through WorshipObserver instances tagged 0 to 4. Every click subscription goes
 * into one CompositeDisposable, and the view binding exists only while the view does. A first-use
 * hint for the ceremony entrance stays visible until setCeremonyHintVisible(false) saves a
 * preference flag. Some activity result codes switch the main page to the forum or open the pay
 * page.
 */
package com.privovio.godofwealth.view.worship

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import com.privovio.godofwealth.view.main.DispatchConsumer
import com.privovio.godofwealth.view.main.MainViewModel
import com.privovio.godofwealth.view.main.data.Page
import com.jakewharton.rxbinding3.view.clicks
import databinding.FragmentWorshipBinding
import io.reactivex.disposables.CompositeDisposable
import section.Section
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.ViewUtils
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * 拜拜的fragment
 */
class WorshipFragment : Fragment() {
    /**
     * sharedViewModel scopes this to the hosting activity, so page and session state are the same
     * instance that other fragments see.
     */
    val mainViewModel by sharedViewModel<MainViewModel>()

    /**
     * Scoped to this fragment alone.
     */
    val worshipViewModel by viewModel<WorshipViewModel>()

    /**
     * Once dispose() has run, any later add to a CompositeDisposable disposes the new item at
     * once.
     */
    val disposables by lazy { CompositeDisposable() }

    /**
     * bgm播放器
     */
    val mediaPlayer = MediaPlayer()

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on that
     * window.
     */
    var binding: FragmentWorshipBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These branches test resultCode, not requestCode; any other code is ignored.
        if (resultCode == 1077) {
            mainViewModel.mutableCurrentPage.value = Page.Forum
        }

        if (resultCode == 1029) {
            openPayPage("from_incense_first_time")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // use closes the AssetFileDescriptor once setDataSource returns, and the player keeps its
        // own access to the data.
        context?.assets?.openFd("sound/background.mp3")?.use {
            mediaPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length)
        }
        mediaPlayer.isLooping = true
        // prepare() blocks until the player is ready, so it runs once here and playback can begin
        // later without another prepare.
        mediaPlayer.prepare()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentWorshipBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst passes the first click and drops others for 300 ms; taps at 0, 100 and 350
        // ms deliver only those at 0 and 350.
        val bgmClickObservable = binding!!.bgmSwitchImageView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(DispatchConsumer(24,ToggleSwitchHandler(this)))

        val donateClickObservable = binding!!.donateImageView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(DispatchConsumer(25,OpenNotificationHandler(this)))

        val incenseObservable = binding!!.incenseStickConstraintLayout.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(DispatchConsumer(26,OpenIncenseStickHandler(this)))

        val wishObservable = binding!!.makeAWishConstraintLayout.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(DispatchConsumer(27,OpenWishHandler(this)))

        val divinationObservable = binding!!.divinationBlockConstraintLayout.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(DispatchConsumer(28,OpenDivinationBlockHandler(this)))

        val signObservable = binding!!.seekSignConstraintLayout.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(DispatchConsumer(29,OpenSeekSignHandler(this)))

        val lotteryObservable = binding!!.blessingNumberConstraintLayout.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(FunctionConsumer(0, OpenLotteryHandler(this)))

        val gotoTopObservable = binding!!.headImageView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(FunctionConsumer(1, ResetSelectionHandler(this)))

        // click counter shared with the toolbar title handler
        val tabCount = Ref.IntRef()

        val numberObserver = DebugCounterHandler(tabCount,this)
        val addOn7Tab = binding!!.toolbarTitleTextView.clicks().subscribe(FunctionConsumer(2,numberObserver))


        val entranceObservable = binding!!.blessingCeremonyEntranceButton.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(DispatchConsumer(20,OpenBlessingCeremonyHandler(this)))

        val nextBtnObservable = binding!!.ceremonyEntranceHintNextTextView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(DispatchConsumer(21,HideOverlayHandler(this)))

        // These two hint views get empty actions, so taps on them are consumed and do nothing
        // else.
        val entranceTitleInitObservable = binding!!.blessingCeremonyEntranceTitleView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(DispatchConsumer(22, {}))

        val textView6InitObservable = binding!!.ceremonyEntranceHintView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe(DispatchConsumer(23, {}))


        // The hint shows only while the flag still holds its default true and no user is logged
        // in.
        if (worshipViewModel.preferenceStore.prefs.getBoolean("is_first_use_ceremony_icon", true) && !worshipViewModel.userData.isLoggedIn()) {
            setCeremonyHintVisible(true)
        }

        // Each subscription goes into disposables. onDestroy calls dispose() on that container once, not
        // onDestroyView.
        disposables.add(bgmClickObservable)
        disposables.add(donateClickObservable)
        disposables.add(incenseObservable)
        disposables.add(wishObservable)
        disposables.add(divinationObservable)
        disposables.add(signObservable)
        disposables.add(lotteryObservable)
        disposables.add(gotoTopObservable)
        disposables.add(entranceObservable)
        disposables.add(addOn7Tab)

        disposables.add(nextBtnObservable)
        disposables.add(entranceTitleInitObservable)
        disposables.add(textView6InitObservable)


        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never run after binding is set to null.
        worshipViewModel.mutableFlag.observe(viewLifecycleOwner, WorshipObserver(this, 0))

        worshipViewModel.newDate.observe(viewLifecycleOwner, WorshipObserver(this, 1))

        mainViewModel.notificationMark.observe(viewLifecycleOwner, WorshipObserver(this, 2))

        worshipViewModel.isWorshipFlow.observe(viewLifecycleOwner, WorshipObserver(this, 3))

        mainViewModel.userSession.observe(viewLifecycleOwner, WorshipObserver(this, 4))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // lives on.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Only pauses; the prepared player and its position are kept.
        mediaPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume because the login state may have changed while the screen was
        // away.
        binding!!.blessingCeremonyEntranceButton.visibility = if (worshipViewModel.userData.isLoggedIn()) View.GONE else View.VISIBLE
        // Assigning value dispatches to active observers even when the session is unchanged, so
        // the session observer refreshes.
        mainViewModel.mutableUserSession.value = mainViewModel.loginSession
        mainViewModel.updateNotificationMark()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        mediaPlayer.release()
    }

    fun openPayPage(sourceValue: String?) {
        UserLogger.logWishEvent(Section.ACCOUNT)
        val intent = BillingPayHelper.createIntent(requireContext(), sourceValue)
        // Started through the activity, so the result with request code 107 reaches the activity's
        // onActivityResult, and reaches this fragment only if the activity forwards it.
        activity?.startActivityForResult(intent, 107)
    }

    /**
     * Passing true shows the four hint views and saves nothing. Passing false hides them and saves
     * the flag as false, so only a dismissal keeps the hint from showing again.
     */
    fun setCeremonyHintVisible(isShow: Boolean) {
        if (isShow) {
            ViewUtils.show(binding!!.ceremonyEntranceHintView)
            ViewUtils.show(binding!!.ceremonyEntranceHintTextView)
            ViewUtils.show(binding!!.ceremonyEntranceHintNextTextView)
            ViewUtils.show(binding!!.blessingCeremonyEntranceTitleView)
        } else {
            worshipViewModel.preferenceStore.prefs.edit().putBoolean("is_first_use_ceremony_icon", false).apply()
            ViewUtils.hide(binding!!.ceremonyEntranceHintView)
            ViewUtils.hide(binding!!.ceremonyEntranceHintTextView)
            ViewUtils.hide(binding!!.ceremonyEntranceHintNextTextView)
            ViewUtils.hide(binding!!.blessingCeremonyEntranceTitleView)
        }
    }

    companion object {
        const val NONE_FLAG = 0
    }
}
