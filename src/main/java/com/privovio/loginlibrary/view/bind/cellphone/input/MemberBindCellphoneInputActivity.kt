/*
 * Collects a cellphone number with a country-code picker and asks the view model to send a
 * verification SMS. Country codes and their drawables come from two parallel resource arrays that
 * feed the spinner. The send button is enabled only while the field holds non-blank digits, and
 * the keyboard's Go or Enter action clicks it. The view model's cellphoneState drives the progress
 * dialog, the error alert and the launch of the verify screen. A non-null result from that screen
 * finishes this one with RESULT_OK.
 */
package com.privovio.loginlibrary.view.bind.cellphone.input

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.isDigitsOnly
import androidx.core.widget.addTextChangedListener
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.view.bind.cellphone.verify.CellphoneVerifyContract
import com.privovio.loginlibrary.view.bind.cellphone.verify.CellphoneVerifyExtra
import databinding.BindCellphoneInputBinding
import adapter.CountryCodeAdapter
import app.ui2.ViewUtils
import com.privovio.backend2.base.model.response.error.ServerException
import dialog.DialogFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class MemberBindCellphoneInputActivity : AppCompatActivity() {

  companion object {
    const val defaultCode = 0
    const val MARKER = 0
  }

  /**
   * Resolved lazily through Koin, so it is first created when onCreate subscribes to
   * cellphoneState.
   */
  val viewModel: CellphoneInputViewModel by viewModel()

  /**
   * 啟動簡訊驗證Contract
   */
  val launcher = registerForActivityResult(CellphoneVerifyContract()) {
    // This screen closes only when the verify screen returns RESULT_OK.
    if (it != null) {
      // The bound number is the result the caller of this screen waits for.
      setResult(RESULT_OK)
      // setResult runs first so RESULT_OK is what the caller receives.
      finishAfterTransition()
    }
  }

  /**
   * Assigned at the start of onCreate, before any listener can read it.
   */
  lateinit var binding: BindCellphoneInputBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = BindCellphoneInputBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.root.setOnClickListener {
      DialogFactory.hideKeyboard(this)
    }
    setSupportActionBar(binding.toolbarInclude.toolbar as Toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    (binding.toolbarInclude.toolbar as Toolbar).setNavigationOnClickListener {
      finishAfterTransition()
    }

    // Drawable i belongs to code i. A null drawable is skipped, so codes [a, b, c] with entry 1
    // missing yield two drawables, and the list is no longer index-aligned.
    val countryCodes =
      resources.getStringArray(R.array.cellphone_countryCodes_loginlibrary)
    val drawableArray =
      resources.obtainTypedArray(R.array.cellphone_countryCode_drawables_loginlibrary)
    val drawables = mutableListOf<Drawable>()
    countryCodes.indices.forEach { index ->
      val drawable = drawableArray.getDrawable(index)
      drawable?.let {
        drawables.add(drawable)
      }
    }
    // Every drawable has been read by now; the TypedArray must not be used after recycle.
    drawableArray.recycle()
    val spinnerAdapter = CountryCodeAdapter(
      this,
      R.layout.textview_countrycode_spinner_item_loginlibrary,
      countryCodes,
      drawables
    )
    spinnerAdapter.setDropDownViewResource(R.layout.textview_countrycode_spinner_dropdown_item_loginlibrary)
    binding.cellphoneCountryCodeSpinner.adapter = spinnerAdapter
    binding.cellphoneCountryCodeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

      }

      override fun onNothingSelected(parent: AdapterView<*>?) {

      }

    }
    //update spinner arrow tint color
    binding.cellphoneCountryCodeSpinner.post {
      binding.cellphoneCountryCodeSpinner
        .backgroundTintList = ContextCompat.getColorStateList(this, R.color.loginlibrary_widget_spinner_arrow_tint_color_selector)
    }
    // With a single code there is nothing to choose, so the picker is locked.
    if(countryCodes.size == 1) {
      binding.cellphoneCountryCodeSpinner.isEnabled = false
    }
    binding.cellphoneAccountEditText.setOnEditorActionListener { _, actionId, keyEvent ->
      if (actionId == EditorInfo.IME_ACTION_GO || keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent?.action == KeyEvent.ACTION_DOWN) {
        if (binding.nextStepSendRequestButton.isEnabled) {
          binding.nextStepSendRequestButton.performClick()
        }
        // The action is consumed even when the button is disabled, so the keyboard's default
        // handling never runs.
        return@setOnEditorActionListener true
      }
      return@setOnEditorActionListener false
    }
    binding.cellphoneAccountEditText.addTextChangedListener {
      // "0912" enables the button, while "", "   " or "09-12" disable it. It only runs on text
      // changes, so the initial state comes from the layout.
      val buttonEnable = it?.isNotBlank() == true && it.isDigitsOnly()
      binding.nextStepSendRequestButton.isEnabled = buttonEnable
    }
    binding.nextStepSendRequestButton.setOnClickListener {
      // Only the typed digits are sent; the spinner selection is not read here.
      viewModel.sendCellphoneSms(
        binding.cellphoneAccountEditText.text.toString()
      )
    }

    binding.privacyPolicyTextView.setOnClickListener {
      //按下隱私權政策
      val dialog = DialogFactory.createIntent(
        context = this,
        url = getString(R.string.loginlibrary_privacy_policy_url),
        title = getString(R.string.loginlibrary_privacy_web_page_title)
      )
      startActivity(dialog)
    }
    binding.termsOfServiceTextView.setOnClickListener {
      //按下會員服務條款
      val dialog = DialogFactory.createIntent(
        context = this,
        url = getString(R.string.loginlibrary_service_policy_url),
        title = getString(R.string.loginlibrary_service_web_page_title)
      )
      startActivity(dialog)
    }
    // Bound to this activity's lifecycle, so states are delivered only while it is started.
    viewModel.cellphoneState.observe(this) {
      when (it) {
        is CellphoneVerifyState.HideProgress -> {
          ViewUtils.dismissProgressDialog(this)
        }
        is CellphoneVerifyState.InputCellphone -> {
          //no-op
        }
        is CellphoneVerifyState.ShowProgress -> {
          ViewUtils.showProgressDialog(this, true, "")
        }
        is CellphoneVerifyState.VerifyCellphone -> {
          launcher.launch(CellphoneVerifyExtra(it.cellphone))
        }
        is CellphoneVerifyState.Error -> {
          // A ServerException shows its own message. Any other throwable, or a null message, falls
          // back to the generic server-error string.
          AlertDialog.Builder(this).setMessage((it.throwable as? ServerException)?.message ?: getString(R.string.loginlibrary_server_error)).setPositiveButton(R.string.login_library_dialog_confirm, null).show()
        }
      }

    }
  }

}
