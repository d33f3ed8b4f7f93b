package com.privovio.godofwealth.view.setting.account

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.viewModelScope
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.BaseActivity
import com.privovio.godofwealth.view.fortune.FortuneDialogClickListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The member's account page: head image, nickname (edited in a dialog, saved by submit) and account.
 */
class AccountActivity : BaseActivity() {

    val viewModel: AccountViewModel by viewModel()

    @JvmField
    var binding: AccountBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AccountBinding.inflate(layoutInflater).also { this.binding = it }
        setContentView(binding.root)
        // The view model keeps the head image in nickname and the nickname in avatarUrl.
        viewModel.nickname.observe(this, AccountObserver(this, 0))
        viewModel.avatarUrl.observe(this, AccountObserver(this, 1))
        viewModel.accountData.observe(this, AccountObserver(this, 2))
        viewModel.messageData.observe(this, AccountObserver(this, 3))
        viewModel.loadingData.observe(this, AccountObserver(this, 4))
        viewModel.resultData.observe(this, AccountObserver(this, 5))
        binding.topGuide.setOnClickListener { showNicknameDialog() }
        // The submit text is selected once a changed nickname may be saved.
        binding.captionView.setOnClickListener {
            if (it.isSelected) viewModel.viewModelScope.launch { viewModel.submitNickname() }
        }
    }

    /**
     * The nickname editor: the counter follows the text and confirm stores the new nickname.
     */
    private fun showNicknameDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_account_nickname, null)
        val editText = view.findViewById<AppCompatEditText>(R.id.account_nickname_editText)
        val limitTextView = view.findViewById<TextView>(R.id.account_nickname_limit_textView)
        editText.addTextChangedListener(NicknameTextWatcher(0, limitTextView, this))
        editText.setText(viewModel.avatarUrl.value as String?)
        AlertDialog.Builder(this)
            .setView(view)
            .setPositiveButton(R.string.confirm, FortuneDialogClickListener(1, this, editText))
            .setNegativeButton(R.string.cancel, AccountDialogClickListener(0))
            .show()
    }

    companion object {
        /**
         * The request code of the account page.
         */
        const val ACCOUNT_MODE = 108

        const val MARKER = ACCOUNT_MODE

        /**
         * The nickname dialog's first choice.
         */
        const val defaultIndex = 0
    }
}
