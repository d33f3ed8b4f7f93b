/*
 * Shows the fortune form (name, birthday, zodiac) and reacts to the state of the fortune view
 * model. onCreateView inflates the layout and binds it. onViewCreated then turns clicks into
 * actions such as pickers, validation, settings or notifications, and routes LiveData from both
 * view models to handler objects that each receive this fragment. Those handlers reach back
 * through binding, getFortuneViewModel and zodiacDialog, so binding only works after onCreateView
 * has run. Every onResume reloads the fortune.
 */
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
import android.app.DatePickerDialog
import androidx.lifecycle.lifecycleScope
import databinding.FragmentFortuneBinding
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class FortuneFragment : LoginFragment() {
    /**
     * Set in onCreateView; reading binding before that throws a NullPointerException from the !!
     * check.
     */
    var _binding: FragmentFortuneBinding? = null
    val binding: FragmentFortuneBinding
        get() = _binding!!

    /**
     * Resolved on first access without locking, in this fragment's own ViewModelStore, so it lives
     * only as long as this fragment.
     */
    val fortuneViewModel: FortuneViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FortuneViewModelProvider(this, FragmentOwnerProvider(this))
    )

    /**
     * Resolved from the activity's ViewModelStore, so this instance is shared with other fragments
     * of the same activity.
     */
    private val mainViewModel: MainViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        MainViewModelProvider(this, FragmentActivityProvider(this))
    )

    /**
     * The composite is created only when the first click subscription is added.
     */
    private val disposables = lazy {
        CompositeDisposable()
    }
    var zodiacDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is taken from the inflated root before it is returned, so it is ready when
        // onViewCreated runs.
        return inflater.inflate(R.layout.fragment_fortune, container, false).apply {
            _binding = FragmentFortuneBinding.bind(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first display, so the result
        // LiveData is refreshed each time.
        lifecycleScope.launch { getFortuneViewModel().loadFortune() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.birthdayDateContentTextView.setOnClickListener {
            // The picker opens on the birthday entered so far; an unset birthday (-1) opens on today.
            val birthday = fortuneViewModel.calneNor.birthday
            val today = java.util.Calendar.getInstance()
            // The picker takes zero-based months, so a stored month of 3 opens on index 2, while
            // the year and day pass through unchanged.
            DatePickerDialog(requireContext(), FortuneDateSetListener(this, 0),
                if (birthday.year == -1) today.get(java.util.Calendar.YEAR) else birthday.year,
                if (birthday.month == -1) today.get(java.util.Calendar.MONTH) else birthday.month - 1,
                if (birthday.day == -1) today.get(java.util.Calendar.DAY_OF_MONTH) else birthday.day).show()
        }

        // throttleFirst passes the first tap and drops the others for 300 ms: taps at 0, 100 and
        // 350 ms open the screen twice, at 0 and 350.
        binding.donateImageView
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe { OpenNotificationAction(this)(Unit) }
            .also { disposables.value.add(it) }

        // A single watcher instance follows every edit of the name field.
        val formHandler = FormTextWatcher(this, 0)
        binding.nameEditText.addTextChangedListener(formHandler)
        binding.zodiacContentEditText
            .clicks()
            .subscribe { ZodiacPickerLambda(this)(Unit) }
            .also { disposables.value.add(it) }

        // Not throttled, so each tap runs validation again.
        binding.confirmButton
            .clicks()
            .subscribe { CalneNorValidator(this)(Unit) }
            .also { disposables.value.add(it) }

        binding.headImageView
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe { OpenSettingRootAction(this)(Unit) }
            .also { disposables.value.add(it) }

        val mapper = NotificationBadgeUpdater(this)
        // Every observer is tied to viewLifecycleOwner, so callbacks stop when the view is
        // destroyed and start again with a new view.
        mainViewModel.notificationMark.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,mapper)
        )

        val backer = FortuneInfoBinder(this)
        getFortuneViewModel().result.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,backer)
        )

        val errorSubject = LightUpErrorHandler(this)
        getFortuneViewModel().lightUpFormatError.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,errorSubject)
        )

        val priceView = SettingPromptHandler(this)
        getFortuneViewModel().loadingLive.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,priceView)
        )

        val idObserver = VerifyAlertHandler(this)
        getFortuneViewModel().isVerifyLive.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,idObserver)
        )

        val listener = AvatarImageLoader(this)
        mainViewModel.userSession.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,listener)
        )

        val loginObs = LoginRequiredHandler(this)
        getFortuneViewModel().nameLive.observe(
            viewLifecycleOwner,
            FunctionalObserver(4,loginObs)
        )
    }

    override fun onAuthDone() {
    }

    /**
     * Gives the handler classes, such as VerifyPositiveLambda, a function to get the fortune view
     * model.
     */
    @JvmName("fortuneViewModelOf") fun getFortuneViewModel() = fortuneViewModel

    companion object {
        /**
         * Replaces whatever sits in R.id.frameLayout of the parent fragment manager with a new
         * daily fragment, which removes this fragment from that container.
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
