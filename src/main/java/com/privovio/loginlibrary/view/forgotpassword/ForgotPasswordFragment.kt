/*
 * Runs a password-reset page with two tabs, one for an email address and one for a cellphone
 * number with a country-code spinner, and hands the checked input to ForgotPasswordViewModel.
 * onViewCreated applies ForgotPasswordStyleSetting when the activity supplies a non-default one,
 * builds the tabs from parallel resource arrays, fills the spinner and subscribes to the view
 * model's verifyResult, time and result LiveData. The send button's enabled state is set from
 * several places: request status changes, the text of the selected tab's input, tab switches and
 * text edits. Text watchers are attached in onResume and detached in onPause, so edits are tracked
 * only while resumed. binding is cleared in onDestroyView, so every binding!! access needs the
 * view to exist.
 */
package com.privovio.loginlibrary.view.forgotpassword

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import adapter.CountryCodeAdapter
import requeststate.ForgotPasswordRequestStatus
import app.login.ApiAction
import app.login.DialogType
import app.login.LoginErrorCode
import app.login.LoginType
import dialog.DialogFactory

import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.databinding.FragmentForgorpasswordLoginlibraryBinding
import com.privovio.loginlibrary.module.callback.OnForgotPasswordResultListener
import com.privovio.loginlibrary.module.style.ForgotPasswordStyleSetting
import com.privovio.loginlibrary.view.base.BaseLoginFragment

import com.google.android.material.tabs.TabLayout
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver


import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is itself the listener for tab changes, spinner selection, text edits and the send
 * button, so these callbacks share selectedTab and binding.
 */
class ForgotPasswordFragment : BaseLoginFragment(), TabLayout.OnTabSelectedListener,
    AdapterView.OnItemSelectedListener, TextWatcher, View.OnClickListener {

    /**
     * Set by onTabSelected for a known tag and by onTabReselected; onClick and the verifyResult
     * observer read its tag to pick the input, and while it is null onClick does nothing.
     */
    private var selectedTab: TabLayout.Tab? = null

    /**
     * Both tags come from string resources in onViewCreated and are compared with each Tab.tag
     * taken from the tab-tags array; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emailTag: String

    private lateinit var cellphoneTag: String

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    internal var binding: FragmentForgorpasswordLoginlibraryBinding? = null

    /**
     * Kept as the Koin Lazy; the view model is created on the first .value access and the same
     * instance is reused afterwards.
     */
    private val viewModelLazy: Lazy<ForgotPasswordViewModel> = viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_forgorpassword_loginlibrary, container, false)
        binding = FragmentForgorpasswordLoginlibraryBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside the inputs hides the keyboard
        view.setOnTouchListener { _, _ ->
            DialogFactory.hideKeyboard(requireActivity())
            false
        }

        val titleText = getString(R.string.loginlibrary_forgotPassword_title_text)
        val theme = loginActivity?.forgotPasswordStyleSetting

        DialogFactory.setupToolbar(
            binding!!.toolbarInclude.toolbarTitleTextView,
            loginActivity,
            binding!!.toolbarInclude.toolbar as Toolbar,
            titleText,
            true
        )

        // Custom styling is applied only when the activity and its setting exist and the setting
        // is not the default; otherwise the layout's own colors stay.
        if (loginActivity != null && theme != null) {
            if (!theme.isDefaultSetting) {
                binding!!.apply {
                    root.setBackgroundResource(theme.backgroundRes)
                    toolbarInclude.toolbarTitleTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), theme.titleTextColor))
                    pageInfoTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), theme.pageInfoTextColor))
                    forgotPasswordTabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(requireContext(), theme.tabIndicatorColor))

                    //changing of background of tab itself
                    val backgroundDrawable = forgotPasswordTabLayout.background.mutate() as? GradientDrawable
                    // The background was mutate()d first so the color and stroke changes stay on
                    // this view and do not reach other views sharing the drawable state; a
                    // non-GradientDrawable background is left untouched.
                    backgroundDrawable?.setColor(
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), theme.tabLayoutBackgroundColor)))
                    // getDimension returns pixels as a float; toInt drops the fraction, e.g. 1.5
                    // becomes 1.
                    val stroke = resources.getDimension(theme.tabLayoutBorderWidth).toInt()
                    backgroundDrawable?.setStroke(
                        stroke,
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), theme.tabLayoutBorderColor)))

                    // The tabs are only added further down in this method, so the strip is still
                    // empty now; the posted block runs after onViewCreated returns, when the tab
                    // views exist, and clears their backgrounds so the container's drawable shows
                    // through.
                    forgotPasswordTabLayout.post {
                        val tabStrip: ViewGroup? =
                            forgotPasswordTabLayout.getChildAt(0) as? ViewGroup
                        if (tabStrip == null || tabStrip.childCount == 0) return@post
                        for (i in 0 until tabStrip.childCount) {
                            tabStrip.getChildAt(i).background = null
                        }
                    }

                    setEditTextColor(forgotPasswordEmailEditText, theme)
                    setEditTextColor(forgotPasswordCellphoneEditText, theme)

                    //Sets email & cellphone edit text background color;
                    val background_color = theme.editTextBackgroundColor
                    (forgotPasswordEmailEditText.background.mutate() as? GradientDrawable)?.setColor(
                        ContextCompat.getColor(requireContext(), background_color))
                    // The email edit text gets both its own background color and the elevation
                    // pair from the setting.
                    DialogFactory.setViewElevation(
                        resources,
                        requireContext(),
                        forgotPasswordEmailEditText,
                        elevation = theme.editTextElevation,
                        pressedElevation = theme.editTextPressedElevation
                    )

                    (forgotPasswordCellphoneEditTextBackgroundTextView.background.mutate() as? GradientDrawable)?.setColor(
                        ContextCompat.getColor(requireContext(), background_color))
                    // For the cellphone row the color and elevation go on the TextView behind the
                    // group, not on the edit text itself.
                    DialogFactory.setViewElevation(
                        resources,
                        requireContext(),
                        forgotPasswordCellphoneEditTextBackgroundTextView,
                        elevation = theme.editTextElevation,
                        pressedElevation = theme.editTextPressedElevation
                    )

                    //Sets divider line background;
                    divideLineCellphoneCountryCodeDivideLineView.setBackgroundResource(theme.divideLineBackground)

                    //Sets sendRequest button background and text color;
                    val confirmButtonTheme = theme.sendRequestButtonStyle
                    // The button's background and text color are both built from
                    // sendRequestButtonStyle.
                    sendRequestButton.background = DialogFactory.generateButton(
                        requireContext(),
                        theme = confirmButtonTheme
                    )
                    sendRequestButton.setTextColor(
                        DialogFactory.generateButtonTextColor(requireContext(), confirmButtonTheme))
                }
            }
        }

        // The keyboard's Done action sends only if the button is enabled, but it is reported as
        // handled either way, so the IME does not act on it further.
        binding!!.forgotPasswordEmailEditText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding!!.sendRequestButton.isEnabled) {
                    onClick(binding!!.sendRequestButton)
                }
                handled = true
            }
            handled
        }

        // Same Done handling as the email field.
        binding!!.forgotPasswordCellphoneEditText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding!!.sendRequestButton.isEnabled) {
                    onClick(binding!!.sendRequestButton)
                }
                handled = true
            }
            handled
        }

        cellphoneTag = getString(R.string.loginlibrary_cellphone_tabItem_tag)
        emailTag = getString(R.string.loginlibrary_email_tabItem_tag)
        val tabTags: Array<String> =
            resources.getStringArray(R.array.forgotPassword_tab_tags_loginlibrary)
        // Titles are indexed by the tag array's positions, so the titles array must be at least as
        // long as the tags array.
        val tabTitles = resources.getStringArray(R.array.forgotPassword_tabItem_titles_loginlibrary)
        for (i in tabTags.indices) {
            binding!!.forgotPasswordTabLayout.newTab().apply {
                setCustomView(R.layout.layout_forgotpassword_tabitem_loginlirary)
                text = tabTitles[i]
                tag = tabTags[i]
                // The tab text is read from android.R.id.text1 inside the custom layout; if that
                // view is missing the color step is skipped.
                val textView = this.customView?.findViewById<TextView>(android.R.id.text1)
                if (textView != null) {
                    // Every new tab starts with the unselected color; the selected color is
                    // applied later by the selection callbacks.
                    val textColor =
                        if (loginActivity != null && theme != null) theme.unselectedTabTextColor else R.color.loginlibrary_forgot_password_unselected_tabTextColor
                    textView.setTextColor(ContextCompat.getColor(requireContext(), textColor))
                }
            }.also {
                binding!!.forgotPasswordTabLayout.addTab(it)
            }
        }

        //This for loop gives every tab a padding based on the border width;
        (binding!!.forgotPasswordTabLayout.getChildAt(0) as? ViewGroup)?.also { viewGroup ->
            val childCount = viewGroup.childCount
            if (childCount == 0) return@also
            for (i in 0 until childCount) {
                when (i) {
                    0 -> {
                        viewGroup.getChildAt(i)?.apply {
                            val stroke =
                                if (loginActivity != null && theme != null) theme.tabLayoutBorderWidth else R.dimen.loginlibrary_forgotPassword_tabLayout_background_borderWidth
                            val distance = this@ForgotPasswordFragment.resources.getDimension(stroke)
                            setPadding(distance.toInt() * 4, 0, 0, 0)
                        }
                    }
                    childCount -> {
                        viewGroup.getChildAt(i)?.apply {
                            val stroke =
                                if (loginActivity != null && theme != null) theme.tabLayoutBorderWidth else R.dimen.loginlibrary_forgotPassword_tabLayout_background_borderWidth
                            val distance = this@ForgotPasswordFragment.resources.getDimension(stroke)
                            setPadding(0, 0, distance.toInt() * 4, 0)
                        }
                    }
                    else -> {
                        viewGroup.getChildAt(i)?.apply {
                            val stroke =
                                if (loginActivity != null && theme != null) {
                                    theme.tabLayoutBorderWidth
                                } else {
                                    R.dimen.loginlibrary_forgotPassword_tabLayout_background_borderWidth
                                }
                            val distance = this@ForgotPasswordFragment.resources.getDimension(stroke)
                            setPadding(0, 0, distance.toInt() * 4, 0)
                        }
                    }
                }
            }
        }

        // The listener is registered only after the tabs exist. If the tab layout already marked
        // tab 0 selected when it was added, select() reports a reselection, and onTabReselected
        // also records selectedTab, so either path leaves it set.
        binding!!.forgotPasswordTabLayout.addOnTabSelectedListener(this)
        if (tabTags.isNotEmpty()) {
            binding!!.forgotPasswordTabLayout.getTabAt(0)?.select()
        }

        val countryCodes = resources.getStringArray(R.array.cellphone_countryCodes_loginlibrary)

        val countryCodeImageList = mutableListOf<Drawable>()
        // Drawables are read for as many indices as there are country codes; a null entry is
        // skipped rather than stored, so the list can be shorter than countryCodes.
        val typedArray = resources.obtainTypedArray(R.array.cellphone_countryCode_drawables_loginlibrary)
        for (i in 0 until countryCodes.size) {
            typedArray.getDrawable(i)?.let {
                countryCodeImageList.add(it)
            }
        }
        // The TypedArray must be recycled after use and is not read again here.
        typedArray.recycle()

        val countryCodeAdapter =
            CountryCodeAdapter(
                context = requireContext(),
                resource = R.layout.textview_countrycode_spinner_item_loginlibrary,
                objects = countryCodes,
                drawables = countryCodeImageList
            ).also {
                it.setDropDownViewResource(R.layout.textview_countrycode_spinner_dropdown_item_loginlibrary)
            }

        binding!!.cellphoneCountryCodeSpinner.adapter = countryCodeAdapter
        binding!!.cellphoneCountryCodeSpinner.onItemSelectedListener = this
        binding!!.cellphoneCountryCodeSpinner.post {
            // The page may have left (its view gone) before the post runs.
            binding?.cellphoneCountryCodeSpinner?.setSelection(
                INITIAL_INDEX
            )
        }
        // With a single country code there is nothing to choose, so the spinner is disabled.
        if (countryCodes.size == 1) {
            binding!!.cellphoneCountryCodeSpinner.isEnabled = false
        }

        // The button is enabled only when no request is in flight and the selected tab's field has
        // text. Example: email tab, email field "a@b", status NOT_REQUESTING gives enabled; the
        // same with REQUESTING gives disabled.
        viewModelLazy.value.verifyResult.observe(
            viewLifecycleOwner
        ) {
            binding!!.sendRequestButton.isEnabled = (
                    (it == ForgotPasswordRequestStatus.NOT_REQUESTING) &&
                            (!binding!!.forgotPasswordEmailEditText.text.isNullOrEmpty()) &&
                            (selectedTab?.tag == emailTag)) ||
                    ((it == ForgotPasswordRequestStatus.NOT_REQUESTING) && (
                            !binding!!.forgotPasswordCellphoneEditText.text.isNullOrEmpty()) &&
                            (selectedTab?.tag == cellphoneTag))
        }

        // Every time emission re-evaluates the button from the request status alone, without
        // looking at the input text.
        viewModelLazy.value.time.observe(viewLifecycleOwner) {
            binding!!.sendRequestButton.isEnabled =
                viewModelLazy.value.verifyResult.value != ForgotPasswordRequestStatus.REQUESTING
        }

        binding!!.sendRequestButton.setOnClickListener(this)
        // A sent code opens the verify page; a failed request shows its dialog.
        viewModelLazy.value.getResultLiveData().observe(viewLifecycleOwner, DispatchingObserver(this, 15))

        // The keyboard opens on the cellphone field when the page is built.
        DialogFactory.showKeyboard(requireActivity(), binding!!.forgotPasswordCellphoneEditText)
    }

    /**
     * Removing the watchers here pairs with adding them in onResume, so each resume does not
     * register them a second time.
     */
    override fun onPause() {
        binding!!.forgotPasswordEmailEditText.removeTextChangedListener(this)
        binding!!.forgotPasswordCellphoneEditText.removeTextChangedListener(this)
        DialogFactory.hideKeyboard(requireActivity())
        super.onPause()
    }

    override fun onResume() {
        binding!!.forgotPasswordEmailEditText.addTextChangedListener(this)
        binding!!.forgotPasswordCellphoneEditText.addTextChangedListener(this)
        super.onResume()
    }

    /**
     * After this, posted blocks and callbacks find binding null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The view argument is ignored, so the Done handlers can call this too. For the cellphone tab
     * every run of non-digits is stripped, e.g. "(02) 1234-5678" becomes "0212345678"; a null or
     * unknown tag sends nothing.
     */
    override fun onClick(v: View?) {
        when (selectedTab?.tag) {
            cellphoneTag -> {
                sendCellphoneRequest(
                    binding!!.forgotPasswordCellphoneEditText.text.toString()
                        .replace("\\D+".toRegex(), "")
                )
            }
            emailTag -> {
                sendEmailRequest(binding!!.forgotPasswordEmailEditText.text.toString())
            }
            else -> {
                return
            }
        }
    }

    /**
     * An invalid number sends no request and shows the wrong-format dialog with ApiAction.DEFAULT
     * instead.
     */
    private fun sendCellphoneRequest(cellphoneNumber: String) {

        if (DialogFactory.isCellphoneFormatValid(cellphoneNumber)) {
            viewModelLazy.value.sendForgotPasswordCellphoneRequest(cellphoneNumber)
        } else {
            // show the wrong format message for the cellphone
            onResult(DialogType.WRONG_FORMAT, ApiAction.DEFAULT)
        }
    }

    /**
     * Same pattern as the cellphone path, with the email text taken whole and only validated.
     */
    private fun sendEmailRequest(email: CharSequence) {
        if (DialogFactory.isEmailFormatValid(email.toString())) {
            viewModelLazy.value.sendForgotPasswordEmailRequest(
                email.toString()
            )
        } else {
            onResult(DialogType.WRONG_FORMAT, ApiAction.DEFAULT)
        }
    }

    /**
     * Notifies the use case's forgot-password listener through a chain of safe calls; if any link
     * is null, nothing is notified.
     */
    private fun finishWithResult(
        loginType: LoginType?,
        success: Boolean,
        errorCode: LoginErrorCode?
    ) {
        loginActivity?.loginState?.loginUseCase?.forgotPasswordListener?.onForgotPasswordResult()
    }

    /**
     * A code request failed: the error dialog names the request that failed.
     */
    fun onFailed(error: Throwable, apiAction: ApiAction) {
        onResult(DialogType.DEFAULT_ERROR, apiAction)
    }

    /**
     * Resolves both color resource ids from the setting against this fragment's context.
     */
    private fun setEditTextColor(editText: AppCompatEditText, setting: ForgotPasswordStyleSetting) {
        editText.setTextColor(ContextCompat.getColor(requireContext(), setting.editTextColor))
        editText.setHintTextColor(ContextCompat.getColor(requireContext(), setting.editTextHintColor))
    }

    /**
     * Records the tab and recolors it, but unlike onTabSelected it neither resets the request
     * status nor changes which input is visible.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab == null) return
        selectedTab = tab

        //change text color of selected tab
        val textColor = loginActivity?.forgotPasswordStyleSetting?.selectedTabTextColor
            ?: R.color.loginlibrary_forgot_password_selected_tabTextColor
        setTabTextColor(tab, ContextCompat.getColor(requireContext(), textColor))
    }

    /**
     * The outgoing tab's input is hidden: for cellphone this is the whole group, spinner included;
     * for email, only the edit text.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        DialogFactory.hideKeyboard(requireActivity())

        when (tab?.tag) {
            cellphoneTag -> {
                binding!!.cellphoneEditGroup.isVisible = false
            }
            emailTag -> {
                binding!!.forgotPasswordEmailEditText.isVisible = false
            }
        }

        val textColor = loginActivity?.forgotPasswordStyleSetting?.unselectedTabTextColor
            ?: R.color.loginlibrary_forgot_password_unselected_tabTextColor
        setTabTextColor(tab, ContextCompat.getColor(requireContext(), textColor))
    }

    /**
     * Cancelling the job and resetting verifyResult lets a new request start on the new tab.
     * Setting the LiveData value notifies any active observer right away, and that observer still
     * sees the previous selectedTab, so the explicit isEnabled assignment below decides the final
     * button state.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        //Switch Tab Regardless Last Status
        viewModelLazy.value.apply {
            job?.cancel()
            job = null
            verifyResult.value = ForgotPasswordRequestStatus.NOT_REQUESTING
        }

        when (tab?.tag) {
            cellphoneTag -> {
                // The focus request is posted, so it runs after this callback has returned.
                binding!!.cellphoneEditGroup.isVisible = true
                //Updates confirm Button Status
                binding!!.sendRequestButton.isEnabled =
                    !binding!!.forgotPasswordCellphoneEditText.text.isNullOrEmpty()

                //Moves focus onto the cellphone edit text
                binding!!.cellphoneEditGroup.post {
                    binding!!.cellphoneEditGroup.isFocusableInTouchMode = true
                    binding!!.forgotPasswordCellphoneEditText.requestFocus()
                }

                selectedTab = tab
            }
            emailTag -> {
                binding!!.forgotPasswordEmailEditText.isVisible = true
                //Update confirm Button Status
                binding!!.sendRequestButton.isEnabled =
                    !binding!!.forgotPasswordEmailEditText.text.isNullOrEmpty()

                //Adjust focus from Spinner onto email edit text
                binding!!.forgotPasswordEmailEditText.post {
                    binding!!.forgotPasswordEmailEditText.requestFocus()
                }

                // selectedTab changes only for a known tag, so an unknown tag keeps the previous
                // one.
                selectedTab = tab
            }
        }

        //change text color of selected tab
        val textColor = loginActivity?.forgotPasswordStyleSetting?.selectedTabTextColor
            ?: R.color.loginlibrary_forgot_password_selected_tabTextColor
        setTabTextColor(tab, ContextCompat.getColor(requireContext(), textColor))
    }

    /**
     * Nothing to undo when the selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The flag comes from a fresh TypedArray at the spinner position, not from the adapter's
     * drawable list, and is set as the left compound drawable of the selected view; a null or
     * non-TextView view is skipped.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val countryCodeImageArray =
            resources.obtainTypedArray(R.array.cellphone_countryCode_drawables_loginlibrary)
        val drawable = countryCodeImageArray.getDrawable(position)
        countryCodeImageArray.recycle()

        (view as? TextView)?.apply {
            this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            val textColor =
                if (loginActivity != null && loginActivity?.forgotPasswordStyleSetting != null) {
                    loginActivity?.forgotPasswordStyleSetting!!.countryCodeTextColor
                } else {
                    R.color.loginlibrary_countryCode_spinner_textColor
                }
            this.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        }
    }

    /**
     * Shared by both fields, so s is whichever field changed and the button follows that text.
     * Each call also re-filters the cellphone field: the watcher is detached first so that setText
     * does not re-enter this method. Example: "12a3" becomes "123" with the cursor at 3; text that
     * is already all digits is left unchanged.
     */
    override fun afterTextChanged(s: Editable?) {
        binding!!.sendRequestButton.isEnabled = !s.isNullOrEmpty() &&
                viewModelLazy.value.verifyResult.value != ForgotPasswordRequestStatus.REQUESTING
        binding!!.forgotPasswordCellphoneEditText.removeTextChangedListener(this)
        binding!!.forgotPasswordCellphoneEditText.run { text!!.filter(Char::isDigit).let { if (it.length != text!!.length) { setText(it); setSelection(it.length) } } }
        binding!!.forgotPasswordCellphoneEditText.addTextChangedListener(this)
    }

    /**
     *Handles ForgotPasswordRequest Process Status
     */
    override fun onCancel(success: Boolean, errorCode: LoginErrorCode?, apiAction: ApiAction?) {
        // Cancellation and failure both just notify the listener through finishWithResult.
        finishWithResult(loginPageState, success, errorCode)
    }

    override fun onFailure(success: Boolean, errorCode: LoginErrorCode?, apiAction: ApiAction?) {
        finishWithResult(loginPageState, success, errorCode)
    }

    /**
     * Required by TextWatcher; only afterTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only a successful cellphone or email request leaves the page by popping the back stack; the
     * listener is notified in every case.
     */
    override fun onSuccess(success: Boolean, errorCode: LoginErrorCode?, apiAction: ApiAction?) {
        if (success && (apiAction == ApiAction.FORGOT_PASSWORD_CELLPHONE || apiAction == ApiAction.FORGOT_PASSWORD_EMAIL)) {
            this@ForgotPasswordFragment.activity?.supportFragmentManager?.popBackStack()
        }
        finishWithResult(loginPageState, success, errorCode)
    }

    companion object {
        /**
         * The first country code in the resource array is selected at start.
         */
        private const val INITIAL_INDEX = 0

        /**
         * Does nothing when the tab is null or its custom view has no android.R.id.text1 TextView.
         */
        private fun setTabTextColor(tab: TabLayout.Tab?, @ColorInt color: Int) {
            tab ?: return
            tab.customView?.findViewById<TextView>(android.R.id.text1) ?: return
            tab.customView?.findViewById<TextView>(android.R.id.text1)?.setTextColor(color)
        }
    }
}
