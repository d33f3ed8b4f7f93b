/*
 * Binds the email page to its view model: three watchers feed the inputs, and four live values
 * drive the confirm button, a loading view, toasts and closing the activity.
 */
package com.privovio.godofwealth.view.register.normal.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import app.ui2.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Email registration page (fragment_email_register): email, password and its confirmation; the
 * view model enables confirm once all three are filled; a registered email closes the page.
 */
class EmailFragment : Fragment() {

    val emailViewModel: EmailViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_email_register, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One watcher class serves all three fields, told apart only by the index 0, 1 or 2.
        view.findViewById<EditText>(R.id.email_account_editText).addTextChangedListener(EmailTextWatcher(this, 0))
        view.findViewById<EditText>(R.id.email_password_editText).addTextChangedListener(EmailTextWatcher(this, 1))
        view.findViewById<EditText>(R.id.email_password_again_editText).addTextChangedListener(EmailTextWatcher(this, 2))
        val confirmButton = view.findViewById<Button>(R.id.email_confirm_button)
        // Observing with viewLifecycleOwner drops these observers with the view, so a recreated
        // view does not stack them.
        emailViewModel.canSubmitLive.observe(viewLifecycleOwner) { confirmButton.isEnabled = it as Boolean }
        confirmButton.setOnClickListener { emailViewModel.register() }
        val activity = requireActivity() as AppCompatActivity
        emailViewModel.InputNavigateEventLive.observe(viewLifecycleOwner) {
            // DEFAULT marks a started request and shows loading; any other value, such as the
            // ALTERNATE that register sets when done, hides it.
            if (it == LampOption.DEFAULT) ViewUtils.showLoading(activity, false, "") else ViewUtils.hideLoading(activity)
        }
        emailViewModel.InputToastEventLive.observe(viewLifecycleOwner) {
            // The failure itself is never shown, only the generic network message.
            Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show()
        }
        emailViewModel.nextEventLive.observe(viewLifecycleOwner) {
            // EmailSuccess closes the activity after the long toast; any other event, such as
            // EmailIdle for an existing account, keeps the page open.
            if (it is EmailSuccess) {
                Toast.makeText(activity, R.string.register_email_success_alert_message, Toast.LENGTH_LONG).show()
                activity.finish()
            } else Toast.makeText(activity, R.string.account_has_exist, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
