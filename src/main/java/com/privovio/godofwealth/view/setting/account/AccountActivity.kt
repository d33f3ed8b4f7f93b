package com.privovio.godofwealth.view.setting.account

import android.content.Intent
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
import java.io.File

/**
 * The member's account page: head image (picked from the system's images and saved at once),
 * nickname (edited in a dialog, saved by submit) and account.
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
        binding.bottomGuide.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), HEAD_IMAGE_MODE)
        }
        binding.topGuide.setOnClickListener { showNicknameDialog() }
        // The submit text is selected once a changed nickname may be saved.
        binding.captionView.setOnClickListener {
            if (it.isSelected) viewModel.viewModelScope.launch { viewModel.submitNickname() }
        }
    }

    /**
     * The picked image is copied to a file and uploaded; once saved, the page answers RESULT_OK so
     * the settings show it too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != HEAD_IMAGE_MODE || resultCode != RESULT_OK || uri == null) return
        val file = File(cacheDir, "head_image")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        viewModel.viewModelScope.launch { if (viewModel.submitHeadImage(file.path)) setResult(RESULT_OK) }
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
         * The request code of the system's image picker.
         */
        const val HEAD_IMAGE_MODE = 109

        /**
         * The nickname dialog's first choice.
         */
        const val defaultIndex = 0
    }
}
