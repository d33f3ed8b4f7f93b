package com.privovio.godofwealth.view.fortune

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.almanac.FunctionalObserver
import com.privovio.godofwealth.view.setting.baselogin.LoginFragment
import com.privovio.godofwealth.view.fortune.daily.DailyFortuneFragment
import com.privovio.godofwealth.view.main.MainViewModel
import com.jakewharton.rxbinding3.view.clicks
import app.layoutbinding.IncenseStickBinding
import disposable.DisposableBag
import app.click.ViewClickListener
import java.util.concurrent.TimeUnit

class FortuneFragment : LoginFragment() {
    /**
     * Set in onCreateView; reading binding before then throws NullPointerException.
     */
    var _binding: IncenseStickBinding? = null
    val binding: IncenseStickBinding
        get() = _binding!!

    /**
     * NONE skips locking, so the first access must not race across threads.
     */
    val fortuneViewModel: FortuneViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FortuneViewModelProvider(this, FragmentOwnerProvider(this))
    )

    /**
     * Scoped through FragmentActivityProvider, so it is shared with other fragments of the same
     * activity.
     */
    private val mainViewModel: MainViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        MainViewModelProvider(this, FragmentActivityProvider(this))
    )

    /**
     * Holds every click subscription made in onViewCreated.
     */
    private val disposables = lazy {
        DisposableBag()
    }
    var zodiacDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_fortune, container, false).apply {
            _binding = IncenseStickBinding.bind(this)
        }
    }

    /**
     * Refetches user data each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        getFortuneViewModel().fetchUserData()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.birthdayDateContentTextView.setOnClickListener(ViewClickListener(this, 6))

        // throttleFirst keeps only the first tap in each 300 ms window, so a double tap triggers
        // the handler once.
        binding.donateImageView
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(androidx.activity.result.a_2(15, DonateClickHandler(this)))
            .also { disposables.value.add(it) }

        val formHandler = FormTextWatcher(this, 0)
        binding.nameEditText.addTextChangedListener(formHandler)
        // Not throttled, unlike the donate and head taps.
        binding.zodiacContentEditText
            .clicks()
            .subscribe(androidx.activity.result.a_2(16, ZodiacPickerLambda(this)))
            .also { disposables.value.add(it) }

        binding.confirmButton
            .clicks()
            .subscribe(androidx.activity.result.a_2(17, EditClickHandler(this)))
            .also { disposables.value.add(it) }

        binding.headImageView
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(androidx.activity.result.a_2(18, LoadPurchasesAction(this)))
            .also { disposables.value.add(it) }

        val mapper = NotificationBadgeUpdater(this)
        // Observers bound to viewLifecycleOwner stop when the view is destroyed, even if the
        // fragment lives on.
        mainViewModel.userSession.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,mapper)
        )

        val backer = FortuneInfoBinder(this)
        getFortuneViewModel().mutableNotificationDot.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,backer)
        )

        val errorSubject = LightUpErrorHandler(this)
        getFortuneViewModel().zodiacLive.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,errorSubject)
        )

        val priceView = LuckyObserver(this)
        getFortuneViewModel().loadingLive.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,priceView)
        )

        val idObserver = NumberObserver(this)
        getFortuneViewModel().saveLive.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,idObserver)
        )

        val listener = LiveDataObserver(this)
        getFortuneViewModel().nameLive.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,listener)
        )

        val loginObs = LoginRequiredHandler(this)
        mainViewModel.loginLiveData.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,loginObs)
        )
    }

    override fun onLoginSuccess() {
    }

    fun getFortuneViewModel() = fortuneViewModel

    companion object {
        /**
         * Replaces the content of frameLayout in the parent manager without adding to the back
         * stack, so back does not return here; commit runs asynchronously.
         */
        fun openDailyFragment(fortuneFragment: FortuneFragment) {
            val fm = fortuneFragment.parentFragmentManager
            val fragmentTransaction = fm.beginTransaction()
            val dailyFortuneFragment: DailyFortuneFragment =
                DailyFortuneFragment::class.java.newInstance()
            dailyFortuneFragment.arguments = null
            fragmentTransaction.replace(R.id.frameLayout, dailyFortuneFragment).commit()
        }
    }
}
