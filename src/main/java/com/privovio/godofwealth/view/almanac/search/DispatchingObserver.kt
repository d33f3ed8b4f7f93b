/*
 * Reacts to LiveData emissions for many unrelated screens through one Observer class: search,
 * blessing ceremony, forum feed and notices, login and settings, lottery, lucky numbers, wish
 * cards, cellphone binding, password recovery and registration. Each instance holds a screen
 * object and a fixed integer branch, and onChanged uses that branch to cast both the screen and
 * the emitted value to the types that branch expects. The branch then updates views, swaps
 * fragments, shows dialogs or logs traffic events. The instance keeps no state between calls, but
 * whoever creates it must pair each branch number with a target of the matching type, or the first
 * emission fails with a ClassCastException.
 */
package com.privovio.godofwealth.view.almanac.search

import analytics.Traffic
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.article.ArticleInfo
import app.article.FeedRefreshEvent
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneVerifyState.Error as CellphoneFailed
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneVerifyState.VerifyCellphone as CellphoneSent
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneVerifyState as RequestCellphoneEvent
import app.callback.ActivityHost
import com.bumptech.glide.Glide
import com.privovio.WuCaiShen.R
import com.bumptech.glide.RequestManager
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import com.privovio.godofwealth.view.blessingceremony.BlessingCeremonyActivity
import com.privovio.godofwealth.view.blessingceremony.BlessingStep
import com.privovio.godofwealth.view.blessingceremony.BlessingStepKind
import com.privovio.godofwealth.view.blessingceremony.WishCompletedStep
import com.privovio.godofwealth.view.forum.entireforum.EntireForumFragment
import com.privovio.godofwealth.view.login.LoginBase
import com.privovio.godofwealth.view.login.LoginVariant
import com.privovio.godofwealth.view.notification.forumnotice.ForumNoticeAdapter
import com.privovio.godofwealth.view.notification.forumnotice.ForumNoticeFragment
import com.privovio.godofwealth.view.setting.baselogin.BaseLoginActivity
import com.privovio.godofwealth.view.setting.baselogin.LoginDialogFragment
import com.privovio.godofwealth.view.setting.baselogin.LoginFragment
import com.privovio.godofwealth.view.setting.haslogin.HasLoginSettingFragment
import com.privovio.godofwealth.view.setting.root.Page
import com.privovio.godofwealth.view.setting.root.SettingRootActivity
import com.privovio.godofwealth.view.worship.lottery.LotteryActivity
import com.privovio.godofwealth.view.worship.lottery.LotteryFragment
import com.privovio.godofwealth.view.worship.lottery.blessingresult.BlessingResultFragment
import com.privovio.godofwealth.view.worship.wish.cardcontent.OthersWishDialog
import com.privovio.godofwealth.view.worship.wish.cardcontent.WishDialog
import com.privovio.loginlibrary.`R$string` as LoginStringRes
import com.privovio.loginlibrary.di.ForgotPasswordKeys
import com.privovio.loginlibrary.di.RegistryKeys
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import com.privovio.loginlibrary.view.bind.cellphone.input.MemberBindCellphoneInputActivity
import com.privovio.loginlibrary.view.bind.cellphone.verify.CellphoneVerifyExtra
import com.privovio.loginlibrary.view.forgotpassword.ForgotPasswordFragment
import com.privovio.loginlibrary.view.login.LoginFragment as LoginLibraryLoginFragment
import com.privovio.loginlibrary.view.login.accountPasswordCoroutine
import com.privovio.loginlibrary.view.login.passwordLoginCoroutine
import com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment
import com.privovio.loginlibrary.view.registery.RegisterFragment
import com.privovio.godofwealth.view.almanac.search.SearchMode
import com.privovio.godofwealth.view.almanac.search.SearchActivity
import com.privovio.godofwealth.view.almanac.search.SearchFragment
import com.privovio.godofwealth.view.almanac.search.SearchResultFragment
import dialog.DialogFactory
import app.events2.NamedEvent
import eventsource.BindSource
import account.ForgotPasswordCredential as ForgotPasswordSource
import eventsource.RegistrySource
import com.privovio.backend2.base.model.response.error.ServerException as MessageException
import forgotpasswordevent.CellphoneRequestFailed
import forgotpasswordevent.CellphoneRequestSent
import forgotpasswordevent.EmailRequestFailed
import forgotpasswordevent.EmailRequestSent
import forgotpasswordevent.ForgotPasswordRequestState
import com.bumptech.glide.request.RequestOptions
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch
import app.login.ApiAction
import app.login.DialogType
import loginevent.CaptchaRequired
import loginevent.LoginStateAccountSuccess
import loginevent.LoginStateEvent
import loginevent.LoginStateSuccess
import loginevent.LoginStateSuccessBase
import loginpage.LoginLoginPageFragment
import app.messages.PromptText
import state.HasLoginState
import registryemailevent.RegistryEmailEvent
import registryemailevent.RegistryEmailFailed
import registryemailevent.RegistryEmailSent
import registryevent.RegistryCellphoneSent
import registryevent.RegistryEvent
import registryevent.RegistryFailed
import retrofit2.HttpException
import app.ui2.ViewUtils
import errors.InvalidPhoneNumberError
import wish.WishCardContent
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both fields are fixed when the observer is built. target is the screen, or the list of views for
 * branch 11, that the handler works on. branch picks the handler in onChanged. Every branch number
 * above 17, and any negative one, falls to the last handler, which expects a RegisterFragment.
 */
class DispatchingObserver(
    val target: Any?,
    val branch: Int
) : Observer<Any?> {
    /**
     * Runs on every LiveData emission and chooses its handler only by branch, never by the runtime
     * type of value. Each branch casts value to the type it needs. A nullable cast lets null
     * through to the comparisons, which then match nothing, while a non-null cast throws on null.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            // A DEFAULT option shows the activity's loading overlay and ALTERNATE hides it. Any
            // other option, or null, leaves the overlay as it is.
            0 -> {
                val fragment = target as SearchResultFragment
                val lampOption = value as LampOptionBase?
                if (lampOption == LampOption.DEFAULT) {
                    ViewUtils.showLoading(fragment.requireActivity() as AppCompatActivity, true, "")
                } else if (lampOption == LampOption.ALTERNATE) {
                    ViewUtils.hideLoading(fragment.requireActivity() as AppCompatActivity)
                }
            }
            // Swaps the activity's single search container between the search form and the result
            // list. The container's current fragment is replaced, not stacked.
            1 -> {
                val activity = target as SearchActivity
                val event = value as SearchMode?
                val fragmentTransaction =
                    activity.supportFragmentManager.beginTransaction()
                val fragment: Fragment = if (event == SearchMode.RESULT) {
                    // Only the result screen goes on the back stack, so Back pops it and brings
                    // the search form back. Going to the form adds no entry. This call can come
                    // before replace because the transaction applies nothing until commit.
                    fragmentTransaction.addToBackStack(null)
                    SearchResultFragment()
                } else {
                    // Any mode other than RESULT, including null, shows the form with an empty
                    // arguments Bundle.
                    SearchFragment().apply { arguments = Bundle() }
                }
                fragmentTransaction?.replace(R.id.search_fragment_container_frameLayout, fragment)
                fragmentTransaction?.commit()
            }
            // Draws the three-layout ceremony screen for the current step. It first hides every
            // layout and resets the in-progress rows, then makes one layout visible and styles it
            // according to how far the step has reached.
            2 -> {
                val activity = target as BlessingCeremonyActivity
                val step = value as BlessingStep?
                val stepList = listOf(
                    activity.binding.layoutJoinBlessingCeremony.root,
                    activity.binding.layoutBlessingCeremonyInProgress.root,
                    activity.binding.layoutBlessingCeremonyDone.root
                )
                // Hiding all three layouts first means each emission shows exactly one of them,
                // whatever the previous step displayed.
                stepList.forEach { layout -> layout?.let { it.visibility = View.GONE } }

                // Resets the three in-progress rows to the not-done look (no background, the
                // undone icon, the pale colour) so that the step branches below only need to
                // restyle the rows they have reached.
                with(activity.binding.layoutBlessingCeremonyInProgress) {
                    titleView.setBackgroundResource(android.R.color.transparent)
                    subtitleView.setBackgroundResource(android.R.color.transparent)
                    descriptionView.setBackgroundResource(android.R.color.transparent)

                    titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_neayear_undone, 0)
                    subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_neayear_undone, 0)
                    descriptionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_neayear_undone, 0)

                    titleView.setTextColor(ContextCompat.getColor(activity, R.color.pale_red))
                    subtitleView.setTextColor(ContextCompat.getColor(activity, R.color.pale_red))
                    descriptionView.setTextColor(ContextCompat.getColor(activity, R.color.pale_red))
                }

                // The step is compared by equality with the fixed kinds, except for
                // WishCompletedStep, which is matched by type because it carries a flag. A null
                // step or any other value falls to the else branch and shows the done layout.
                when (step) {
                    BlessingStepKind.START -> {
                        activity.binding.layoutJoinBlessingCeremony.root.visibility = View.VISIBLE
                    }
                    // The first row gets the dark colour and the dashed highlight, and the action
                    // button text is set for this step. The other rows keep the reset look.
                    BlessingStepKind.INCENSE -> {
                        activity.binding.layoutBlessingCeremonyInProgress.root.visibility = View.VISIBLE
                        with(activity.binding.layoutBlessingCeremonyInProgress) {
                            root.visibility = View.VISIBLE
                            titleView.setTextColor(ContextCompat.getColor(activity, R.color.dark_red))
                            titleView.setBackgroundResource(R.drawable.shape_rectangle_line_dash)
                            actionButton.text = "參拜會財神"
                        }
                    }
                    // The first row is marked done with the done icon, the second row becomes the
                    // dashed current row, and the button text changes.
                    BlessingStepKind.WISH -> {
                        activity.binding.layoutBlessingCeremonyInProgress.root.visibility = View.VISIBLE
                        with(activity.binding.layoutBlessingCeremonyInProgress) {
                            root.visibility = View.VISIBLE
                            titleView.setTextColor(ContextCompat.getColor(activity, R.color.dark_red))
                            subtitleView.setTextColor(ContextCompat.getColor(activity, R.color.dark_red))

                            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_newyear_done, 0)

                            subtitleView.setBackgroundResource(R.drawable.shape_rectangle_line_dash)
                            actionButton.text = "許願求實現"
                        }
                    }
                    is WishCompletedStep -> {
                        activity.binding.layoutBlessingCeremonyInProgress.root.visibility = View.VISIBLE
                        val isActivated = step.isCompletedWish
                        with(activity.binding.layoutBlessingCeremonyInProgress) {
                            root.visibility = View.VISIBLE
                            titleView.setTextColor(ContextCompat.getColor(activity, R.color.dark_red))
                            subtitleView.setTextColor(ContextCompat.getColor(activity, R.color.dark_red))
                            descriptionView.setTextColor(ContextCompat.getColor(activity, R.color.dark_red))
                            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_btn_newyear_done, 0)
                            subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isActivated) R.drawable.ic_btn_newyear_done else R.drawable.ic_btn_neayear_undone, 0)
                            descriptionView.setBackgroundResource(R.drawable.shape_rectangle_line_dash)
                            actionButton.text = "指引添財富"
                        }
                    }
                    // Joins the three description strings into one text, with only the middle
                    // string in a dark red colour.
                    BlessingStepKind.FINISHED -> {
                        activity.binding.layoutBlessingCeremonyDone.root.visibility = View.VISIBLE
                        val firstDescription = activity.getString(R.string.step_description1)
                        val secondDescription = activity.getString(R.string.step_description2)
                        val thirdDescription = activity.getString(R.string.step_description3)

                        val builder = SpannableStringBuilder().apply {
                            append(secondDescription)
                            // The span is set while the builder holds only the second string, so
                            // it covers offsets 0 to that string's length. The third string is
                            // appended after the end of the span.
                            setSpan(
                                ForegroundColorSpan(Color.rgb(170, 25, 25)),
                                0,
                                secondDescription.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            append(thirdDescription)
                            // An EXCLUSIVE_EXCLUSIVE span does not grow over text inserted at its
                            // start, so inserting the first string at 0 pushes the span right. For
                            // strings of length 4, 6 and 5, the span moves from 0..6 to 4..10,
                            // which keeps the colour on the middle string only.
                            insert(0, firstDescription)
                        }
                        activity.binding.layoutBlessingCeremonyDone.descriptionView.text = builder
                    }
                    else -> activity.binding.layoutBlessingCeremonyDone.root.visibility = View.VISIBLE
                }
            }
            // Applies a new feed page only while the view model's current shareEvent value is a
            // FeedRefreshEvent. With any other state the emitted list is ignored and the adapter
            // keeps its old list.
            3 -> {
                val fragment = target as EntireForumFragment
                val feedArticles = value as List<ArticleInfo>?
                val currentArticleState = fragment.viewModel.shareEvent.value
                if (currentArticleState is FeedRefreshEvent) {
                    // toMutableList hands the adapter a fresh list instance. A list adapter skips
                    // a submit whose list is the same instance it already holds, so without the
                    // copy an updated list could be ignored.
                    feedArticles?.let { newestArticles ->
                        fragment.postAdapter.submitList(newestArticles.toMutableList()) {
                            // This check runs in the submitList commit callback, so any scroll to
                            // the top happens after the new list has been applied. Only a reload
                            // (the first page, a pull, the latest sort) sets canRefreshLatest; a
                            // further page or a like keeps the place.
                            if (fragment.viewModel.canRefreshLatest) {
                                (fragment.binding!!
                                    .listView as androidx.recyclerview.widget.RecyclerView)
                                    .scrollToPosition(0)
                            }
                        }
                    }
                }
            }
            // An empty list hides the recycler and shows the no-notification layout, and a
            // non-empty list does the reverse. The list is submitted to the adapter in both cases,
            // so an empty emission also clears the rows.
            4 -> {
                val fragment = target as ForumNoticeFragment
                val notifications = value as List<Nothing>
                val recyclerView = fragment.binding!!.forumContentRecyclerView
                recyclerView.visibility = if (notifications.isEmpty()) View.GONE else View.VISIBLE
                val noDataView = fragment.binding!!.noNotificationConstrainLayout
                noDataView.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
                (fragment.adapter as ForumNoticeAdapter).submitList(notifications)
            }
            // Only a LoginVariant result finishes sign-in through onAuthDone. Null or any other
            // LoginBase shows the login error toast. Branches 6 and 7 do the same for a dialog and
            // a fragment host.
            5 -> {
                val activity = target as BaseLoginActivity
                val authDone = value as LoginBase?
                if (authDone is LoginVariant) {
                    activity.onAuthDone()
                } else {
                    ViewUtils.showToast(activity, activity.getString(R.string.login_error))
                }
            }
            6 -> {
                val dialog = target as LoginDialogFragment
                val authDone = value as LoginBase?
                if (authDone is LoginVariant) {
                    dialog.onAuthDone()
                } else {
                    Toast.makeText(dialog.requireContext(), dialog.getString(R.string.login_error), Toast.LENGTH_SHORT).show()
                }
            }
            7 -> {
                val fragment = target as LoginFragment
                val it = value as LoginBase?
                if (it is LoginVariant) {
                    fragment.onAuthDone()
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.login_error), Toast.LENGTH_SHORT).show()
                }
            }
            // Fills the profile header from one state snapshot. The avatar URL is loaded by Glide
            // with a circle crop into the avatar view, and the text fields are set directly.
            8 -> {
                val fragment = target as HasLoginSettingFragment
                val state = value as HasLoginState
                fragment.run {
                    (Glide.with(this) as RequestManager).load(state.avatarUrl).circleCrop().apply(
                        RequestOptions()
                    ).into(binding.avatarView)
                    binding.nameView.text = state.name
                    // isLightUp picks between the two believer level labels, so the level view
                    // always shows one of the two resources.
                    val levelContent = if (state.isLightUp)
                        getString(R.string.light_up_believers)
                    else getString(R.string.normal_believers)
                    binding.levelView.text = levelContent
                    // The amount is printed as it is and followed by the dollar string, so an
                    // amount of 300 shows as 300 with that suffix right after it.
                    binding.amountView.text = "${state.amount}${getString(R.string.dollar)}"
                }
            }
            // Places either the login page or the logged-in settings page in the root container. A
            // null page, or any other page, leaves the container untouched. Neither transaction
            // uses the back stack.
            9 -> {
                val fragment = target as SettingRootActivity
                val settingPage = value as Page?
                if (settingPage == Page.Login) {
                    fragment.supportFragmentManager.beginTransaction().run {
                        replace(
                            R.id.root_frameLayout, LoginLoginPageFragment().apply {
                                arguments = null
                            }
                        )
                    }.commit()
                } else if (settingPage == Page.Setting) {
                    fragment.supportFragmentManager.beginTransaction().run {
                        replace(
                            R.id.root_frameLayout, HasLoginSettingFragment().apply {
                                // The open_type extra from the launching intent is passed on.
                                // orEmpty turns a missing intent or extra into an empty String, so
                                // createArguments always gets a non-null value.
                                arguments = HasLoginSettingFragment.createArguments(
                                    fragment.intent?.getStringExtra(
                                        "open_type"
                                    ).orEmpty()
                                )
                            }
                        )
                    }.commit()
                }
            }
            // true puts the draw screen in the frame and false puts the result screen there. Each
            // emission replaces the previous fragment without adding a back stack entry.
            10 -> {
                val activity = target as LotteryActivity
                val drawLottery = value as Boolean
                if (drawLottery) {
                    val fragment = LotteryFragment().apply { arguments = null }
                    activity.supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
                } else {
                    val fragment = BlessingResultFragment().apply { arguments = null }
                    activity.supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
                }
            }
            // Shows the lucky numbers in ascending numeric order, one per text view in list order.
            // A null or empty set leaves the views unchanged.
            11 -> {
                val textViewList = target as List<TextView>
                val luckyNumberSet = value as Set<String>?
                if (!luckyNumberSet.isNullOrEmpty()) {
                    // Every element must parse as an Int, or toInt throws NumberFormatException.
                    // The set must hold at least as many numbers as there are text views, because
                    // each view index reads temporaryNumbers at that index.
                    val luckyNumbers: MutableList<String> = luckyNumberSet.toMutableList()
                    val temporaryNumbers: MutableList<Int> = mutableListOf()
                    for (i in luckyNumbers.indices) {
                        temporaryNumbers.add(luckyNumbers[i].toInt())
                    }
                    // The sort works on Ints, not strings, so "32", "7", "15" show as 7, 15, 32. A
                    // string sort would give 15, 32, 7.
                    temporaryNumbers.sort()
                    textViewList.forEachIndexed { index, textView ->
                        textView.text = temporaryNumbers[index].toString()
                    }
                }
            }
            // Shows another user's wish text and its update date. updatedAt is used as epoch
            // milliseconds and is formatted as year/month/day with the Taiwan locale in the
            // device's default time zone. Branch 13 does the same for the user's own wish dialog.
            12 -> {
                val fragment = target as OthersWishDialog
                val it = value as WishCardContent
                fragment.run {
                    binding.contentView.text = it.content
                    binding.updateTimeView.text =
                        getString(R.string.wish_update_time, SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN).format(
                            Date(it.updatedAt)))
                }
            }
            13 -> {
                val fragment = target as WishDialog
                val it = value as WishCardContent
                fragment.run {
                    binding.contentView.text = it.content
                    binding.updateTimeView.text =
                        getString(R.string.wish_update_time, SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN).format(
                            Date(it.updatedAt)))
                }
            }
            // Handles the result of a cellphone binding request. A failure shows an alert, a sent
            // code moves on to the verify screen, and any other state does nothing.
            14 -> {
                val activity = target as MemberBindCellphoneInputActivity
                val event = value as RequestCellphoneEvent
                when (event) {
                    is CellphoneFailed -> {
                        val errorCode = event.throwable
                        // Server and invalid-number errors show their own message. A DNS failure
                        // (UnknownHostException) shows the network error string, and every other
                        // throwable shows the generic server error string.
                        val errorMessage = when (errorCode) {
                            is MessageException -> {
                                errorCode.message
                            }
                            is InvalidPhoneNumberError -> {
                                errorCode.message
                            }
                            is UnknownHostException -> {
                                activity.getString(LoginStringRes.loginlibrary_network_error)
                            }
                            else -> {
                                activity.getString(LoginStringRes.loginlibrary_server_error)
                            }
                        }
                        AlertDialog.Builder(activity)
                            .setMessage(errorMessage)
                            .setPositiveButton(LoginStringRes.login_library_dialog_confirm) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                    is CellphoneSent -> {
                        // Logs the phone-entry event under the bind source, then launches the
                        // verify screen with the number that received the code.
                        Traffic.log(
                            NamedEvent("EnterPhoneNumber", BindSource)
                        )
                        activity.launcher.launch(CellphoneVerifyExtra(event.cellphone))
                    }
                    else -> {}
                }
            }
            // Handles password recovery requests. A sent code opens the shared verify dialog for
            // that channel, and a failure goes to the fragment's onFailed with the matching
            // action.
            15 -> {
                val fragment = target as ForgotPasswordFragment
                val event = value as ForgotPasswordRequestState
                when (event) {
                    is CellphoneRequestSent -> {
                        Traffic.log(
                            NamedEvent("EnterPhoneNumber", ForgotPasswordSource)
                        )
                        // The run block is skipped when the fragment has no activity, so a
                        // detached fragment shows no dialog. The SMS retriever is started only
                        // when the activity is an ActivityHost.
                        fragment.activity?.run {
                            DialogFactory.hideKeyboard(this)
                            (fragment.activity as? ActivityHost)?.let { BillingPayHelper.startSmsRetriever(it) }
                            // The verify dialog gets the recovery key for the channel, the address
                            // the code was sent to, and the title for that channel. It is shown
                            // only when the host is a LoginLibraryMainActivity, under the tag
                            // VerifyFragment.
                            val verifyDialog = DialogFactory.newVerifyCodeFragment(
                                fragment.parentFragmentManager,
                                ForgotPasswordKeys.Cellphone.key.value,
                                event.cellphone,
                                fragment.getString(LoginStringRes.loginlibrary_forgot_password_cellphone_title)
                            )
                            (fragment.activity as? LoginLibraryMainActivity)?.let {
                                LoginLibraryMainActivity.showOrAddFragment(it, fragment, verifyDialog, "VerifyFragment")
                            }
                        }
                    }
                    is EmailRequestSent -> {
                        Traffic.log(
                            NamedEvent("EnterEmail", ForgotPasswordSource)
                        )
                        // The email path repeats the cellphone steps with the email key, address
                        // and title, and it also starts the SMS retriever when the host allows it.
                        fragment.activity?.run {
                            DialogFactory.hideKeyboard(this)
                            (fragment.activity as? ActivityHost)?.let { BillingPayHelper.startSmsRetriever(it) }
                            val verifyDialog = DialogFactory.newVerifyCodeFragment(
                                fragment.parentFragmentManager,
                                ForgotPasswordKeys.Email.key.value,
                                event.email,
                                fragment.getString(LoginStringRes.loginlibrary_forgot_password_email_title)
                            )
                            (fragment.activity as? LoginLibraryMainActivity)?.let {
                                LoginLibraryMainActivity.showOrAddFragment(it, fragment, verifyDialog, "VerifyFragment")
                            }
                        }
                    }
                    is CellphoneRequestFailed -> {
                        // Each failure passes its own action to onFailed, so the fragment can tell
                        // a failed cellphone request from a failed email request.
                        fragment.onFailed(event.error, ApiAction.FORGOT_PASSWORD_CELLPHONE)
                    }
                    is EmailRequestFailed -> {
                        fragment.onFailed(event.error, ApiAction.FORGOT_PASSWORD_EMAIL)
                    }
                }
            }
            // Both success states start their login call in the view lifecycle scope. That scope
            // is cancelled when the fragment's view is destroyed, which stops a running call with
            // it. Any state that is neither a success nor CaptchaRequired is ignored.
            16 -> {
                val fragment = target as LoginLibraryLoginFragment
                val state = value as LoginStateEvent
                when (state) {
                    is LoginStateSuccessBase -> {
                        when (state) {
                            is LoginStateSuccess -> {
                                // Account and password from an account-and-password success go to
                                // accountPasswordCoroutine. An account-only success goes to
                                // passwordLoginCoroutine instead.
                                val email = state.account
                                val password = state.password
                                fragment.viewLifecycleOwner.lifecycleScope.launch {
                                    fragment.accountPasswordCoroutine(email, password)
                                }
                            }
                            is LoginStateAccountSuccess -> {
                                val account = state.account
                                val password = state.password
                                fragment.viewLifecycleOwner.lifecycleScope.launch {
                                    fragment.passwordLoginCoroutine(account, password)
                                }
                            }
                        }
                    }
                    is CaptchaRequired -> {
                        // When the captcha is required, the password group is revealed and the
                        // keyboard is opened on the password input. The captcha field's IME action
                        // becomes NEXT so that the keyboard moves on to the next field.
                        fragment.binding!!.passwordGroup.visibility = View.VISIBLE
                        // Change imeOption to NEXT.
                        (fragment.binding!!.captchaInput as TextView).imeOptions =
                            EditorInfo.IME_ACTION_NEXT
                        fragment.activity?.run {
                            DialogFactory.showKeyboard(
                                this,
                                fragment.binding!!.passwordInput
                            )
                        }
                    }
                }
            }
            // Handles cellphone registration. A sent code logs two events and opens the verify
            // dialog, and a failure shows either the server's message or a generic server error.
            17 -> {
                val fragment = target as RegistryCellphoneFragment
                val event = value as RegistryEvent
                when (event) {
                    is RegistryCellphoneSent -> {
                        Traffic.log(
                            NamedEvent("EnterPhoneNumber", RegistrySource)
                        )
                        Traffic.log(PromptText())
                        fragment.activity?.run {
                            DialogFactory.hideKeyboard(this)
                            (fragment.activity as? ActivityHost)?.let { BillingPayHelper.startSmsRetriever(it) }
                            val verifyDialog = DialogFactory.newVerifyCodeFragment(
                                fragment.parentFragmentManager,
                                RegistryKeys.Cellphone.key.value,
                                event.cellphone,
                                fragment.getString(LoginStringRes.loginlibrary_registry_cellphone_title)
                            )
                            // Unlike the other verify paths, this one finds the host through
                            // fragment.mainActivity(). The dialog is shown only when that call
                            // returns a non-null value.
                            fragment.mainActivity()?.let {
                                LoginLibraryMainActivity.showOrAddFragment(it, fragment, verifyDialog, "VerifyFragment")
                            }
                        }
                    }
                    is RegistryFailed -> {
                        // Only a server exception has its own message shown in an alert. Every
                        // other throwable goes to showError with the default action and the server
                        // error type.
                        if (event.throwable is MessageException) {
                            val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.requireContext())
                            builder.setMessage(event.throwable.message)
                                .setPositiveButton(LoginStringRes.login_library_dialog_confirm) { dialog, _ -> dialog.dismiss() }
                                .show()
                        } else {
                            fragment.showError(ApiAction.DEFAULT, DialogType.SERVER_ERROR)
                        }
                    }
                }
            }
            else -> {
                // Handles email registration. The keyboard is hidden before either outcome, and
                // nothing runs at all when the fragment has no activity.
                val fragment = target as RegisterFragment
                val event = value as RegistryEmailEvent
                fragment.activity?.let { activity ->
                    DialogFactory.hideKeyboard(activity)
                    when (event) {
                        is RegistryEmailSent -> {
                            Traffic.log(
                                NamedEvent("EnterEmail", RegistrySource)
                            )
                            fragment.activity?.run {
                                DialogFactory.hideKeyboard(this)
                                // The verify dialog is built with the registry email key and the
                                // address that received the code, and it is shown under the tag
                                // VerifyFragment when the host is a LoginLibraryMainActivity. This
                                // path does not start the SMS retriever.
                                val verifyDialog = DialogFactory.newVerifyCodeFragment(
                                    fragment.parentFragmentManager,
                                    RegistryKeys.Email.key.value,
                                    event.email,
                                    fragment.getString(LoginStringRes.loginlibrary_registry_email_title)
                                )
                                (fragment.activity as? LoginLibraryMainActivity)?.let {
                                    LoginLibraryMainActivity.showOrAddFragment(it, fragment, verifyDialog, "VerifyFragment")
                                }
                            }
                        }
                        is RegistryEmailFailed -> {
                            val context = fragment.requireContext()
                            // HTTP and server exceptions show the throwable's own message. Any
                            // other failure shows the combined server or network error string.
                            // Either dialog is shown with the fragment's child fragment manager.
                            val dialog = if (event.throwable is HttpException || event.throwable is MessageException) {
                                DialogFactory.newMessageDialog(event.throwable.message, context.getString(LoginStringRes.login_library_dialog_confirm))
                            } else {
                                DialogFactory.newMessageDialog(context.getString(LoginStringRes.login_library_server_or_network_error), context.getString(LoginStringRes.login_library_dialog_confirm))
                            }
                            dialog.show(fragment.childFragmentManager, "MessageDialogFragment")
                        }
                    }
                }
            }
        }
    }
}
