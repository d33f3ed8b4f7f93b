/*
 * Routes clicks from the lamp editor, incense page, lucky-number instructions dialog, lottery page
 * and blessing result page through one listener class. The index given at construction fixes the
 * type the owner is cast to, so a wrong pairing throws ClassCastException on the first click. An
 * index outside the handled ones does nothing.
 */
package app.click

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.lightup.edit.EditCalneNorDialogFragment
import com.privovio.godofwealth.view.lightup.edit.EditDialogClickListener
import java.util.Calendar
import java.util.Locale
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity
import com.privovio.godofwealth.view.worship.incensestick.PlayingEventLambda
import com.privovio.godofwealth.view.worship.lottery.LotteryFragment
import com.privovio.godofwealth.view.worship.lottery.LuckyNumberInstructionsDialog
import com.privovio.godofwealth.view.worship.lottery.blessingresult.BlessingResultFragment
import com.privovio.godofwealth.view.worship.lottery.numberselection.NumberSelectionFragment

/**
 * One click listener for several screens; index picks the owner's branch, and a screen with
 * several views tells them apart by the clicked view's id.
 */
class ViewClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            // The lamp editor: the cancel icon closes it, the confirm button sends the lamp, the
            // birthday fields open the date and time-slot pickers.
            9 -> {
                val fragment = owner as EditCalneNorDialogFragment
                // Ids not listed here do nothing on the lamp editor, unlike the lottery branches,
                // which finish the activity.
                when (v.id) {
                    R.id.cancel_imageView -> fragment.dismiss()
                    R.id.confirm_button -> fragment.getViewModel().updateCalneNor()
                    // The picker opens on today, not on the date already shown. Its month is
                    // zero-based, so the +1 turns month 0 with day 5 into /01/05, and Locale.US
                    // keeps the digits ASCII.
                    R.id.birthday_date_content_textView -> Calendar.getInstance().let { now ->
                        DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                            val birthday = String.format(Locale.US, "%04d/%02d/%02d", year, month + 1, day)
                            // Throws if the binding is already gone; the text shown and the value
                            // handed to the view model are the same string.
                            fragment.binding!!.birthdayDateContentTextView.text = birthday
                            fragment.getViewModel().updateBirthday(birthday)
                        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
                    }
                    // The dialog is kept on the fragment, and EditDialogClickListener with 0
                    // receives the picked item's index.
                    R.id.birthday_time_content_textView -> fragment.alertDialog =
                        AlertDialog.Builder(fragment.requireContext())
                            .setItems(R.array.birthday_time, EditDialogClickListener(fragment, 0))
                            .show()
                }
            }
            // The incense page's hint image taps the stick like the page itself.
            23 -> PlayingEventLambda(owner as IncenseStickActivity).invoke()
            // The instructions dialog's only click target closes it.
            24 -> (owner as LuckyNumberInstructionsDialog).dismiss()
            25 -> {
                val fragment = owner as LotteryFragment
                when (v.id) {
                    // Replacing within the same container and adding to the back stack lets back
                    // return to the lottery page.
                    R.id.choosing_number_button -> fragment.parentFragmentManager.beginTransaction()
                        .replace(R.id.frameLayout, NumberSelectionFragment())
                        .addToBackStack(null)
                        .commit()
                    // Shown through the child manager under TAG, so it belongs to this fragment.
                    R.id.blessing_number_about_imageView -> LuckyNumberInstructionsDialog()
                        .show(fragment.childFragmentManager, LuckyNumberInstructionsDialog.TAG)
                    else -> fragment.requireActivity().finish()
                }
            }
            26 -> {
                val fragment = owner as BlessingResultFragment
                when (v.id) {
                    R.id.blessing_number_about_imageView -> LuckyNumberInstructionsDialog()
                        .show(fragment.childFragmentManager, LuckyNumberInstructionsDialog.TAG)
                    // Indexes are zero-based by position: the second button passes 1, the sixth
                    // passes 5.
                    R.id.second_popular_number_result_button -> fragment.selectPopularNumber(1)
                    R.id.third_popular_number_result_button -> fragment.selectPopularNumber(2)
                    R.id.fourth_popular_number_result_button -> fragment.selectPopularNumber(3)
                    R.id.fifth_popular_number_result_button -> fragment.selectPopularNumber(4)
                    R.id.sixth_popular_number_result_button -> fragment.selectPopularNumber(5)
                    // 100 opens the modification page (ViewObserver branch 3).
                    R.id.fix_number_button -> fragment.selectPopularNumber(100)
                    R.id.select_same_number_button -> {
                        // The first popular number unlocks after an incense stick; without one,
                        // the incense page opens and returns to this fragment (request 105).
                        if (fragment.viewModel.hasIncenseStick.value == true) {
                            fragment.selectPopularNumber(0)
                        } else {
                            val intent = Intent(fragment.requireActivity(), IncenseStickActivity::class.java)
                            intent.action = "change_text"
                            // The result comes back to this fragment's onActivityResult under 105.
                            fragment.startActivityForResult(intent, 105)
                        }
                    }
                    else -> fragment.requireActivity().finish()
                }
            }
        }
    }
}
