package dialog

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.callback.OrderStateListener
import app.login.ApiAction
import app.login.DialogType
import app.ui2.ViewUtils
import com.privovio.loginlibrary.module.style.ButtonStyleSetting
import p9.PhoneNormalizer

/**
 * The login screens' shared helpers: keyboard, account formats, button styles, toolbars, web pages
 * and the error dialog.
 */
object DialogFactory {

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity, view: View) {
        view.requestFocus()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun isEmail(account: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(account).matches()

    @JvmStatic
    fun isEmailFormatValid(email: String): Boolean = isEmail(email)

    @JvmStatic
    fun isPhone(account: String): Boolean = PhoneNormalizer().normalizeCellphone(account).first as Boolean

    @JvmStatic
    fun isValidCellphone(cellphone: String): Boolean = isPhone(cellphone)

    @JvmStatic
    fun isCellphoneFormatValid(cellphone: String): Boolean = isPhone(cellphone)

    @JvmStatic
    fun createButtonBackground(context: Context, style: ButtonStyleSetting): StateListDrawable =
        ViewUtils.createButtonBackground(context, style)

    @JvmStatic
    fun createButtonDrawable(context: Context, style: ButtonStyleSetting): StateListDrawable =
        ViewUtils.createButtonBackground(context, style)

    @JvmStatic
    fun generateButton(context: Context, theme: ButtonStyleSetting): StateListDrawable =
        ViewUtils.createButtonBackground(context, theme)

    @JvmStatic
    fun createButtonTextColor(context: Context, style: ButtonStyleSetting): ColorStateList =
        ViewUtils.createButtonTextColors(context, style)

    @JvmStatic
    fun createButtonTextColorStateList(context: Context, style: ButtonStyleSetting): ColorStateList =
        ViewUtils.createButtonTextColors(context, style)

    @JvmStatic
    fun generateButtonTextColor(context: Context, theme: ButtonStyleSetting): ColorStateList =
        ViewUtils.createButtonTextColors(context, theme)

    @JvmStatic
    fun tintedDrawable(context: Context, drawableRes: Int, colorRes: Int): GradientDrawable =
        ViewUtils.createGradientBackground(context, drawableRes, colorRes)

    @JvmStatic
    fun applyEditTextBorder(resources: Resources, context: Context, view: TextView, borderWidth: Int, borderColor: Int) {
        ViewUtils.setTextViewStroke(context, view, borderColor, borderWidth)
    }

    /**
     * The view rests at elevation and rises to pressedElevation while pressed (both dimension ids).
     */
    @JvmStatic
    fun setViewElevation(resources: Resources, context: Context, view: View, elevation: Int, pressedElevation: Int) {
        val animator = StateListAnimator()
        animator.addState(
            intArrayOf(android.R.attr.state_pressed),
            ObjectAnimator.ofFloat(view, "elevation", resources.getDimension(pressedElevation))
        )
        animator.addState(intArrayOf(), ObjectAnimator.ofFloat(view, "elevation", resources.getDimension(elevation)))
        view.stateListAnimator = animator
    }

    @JvmStatic
    fun navigateBack(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    @JvmStatic
    fun setupToolbar(titleView: TextView, activity: AppCompatActivity?, toolbar: Toolbar, title: String, showBack: Boolean) {
        titleView.text = title
        activity ?: return
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
    }

    @JvmStatic
    fun setUpNormalTitle(titleView: TextView, activity: AppCompatActivity?, toolbar: Toolbar, title: String, showBack: Boolean) {
        setupToolbar(titleView, activity, toolbar, title, showBack)
    }

    @JvmStatic
    fun buildWebArgs(url: String, title: String): Bundle = Bundle().apply {
        putString("URL", url)
        putString("TITLE", title)
    }

    /**
     * The error dialog of a DialogType; CustomDialogFragment reads these arguments back.
     */
    @JvmStatic
    fun createDialog(dialogType: DialogType, isSuccess: Boolean, apiAction: ApiAction, listener: OrderStateListener?): CustomDialogFragment {
        val dialog = CustomDialogFragment()
        dialog.dialogType = dialogType
        dialog.isSuccess = isSuccess
        dialog.apiAction = apiAction
        dialog.listener = listener
        return dialog
    }

    /**
     * Dismisses the dialogs the activity shows, before another one opens.
     */
    @JvmStatic
    fun dismissDialogs(activity: FragmentActivity) {
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }

    /**
     * The loading dialog a verification request shows (ViewUtils' progress dialog); a page that
     * pauses takes it down.
     */
    @JvmStatic
    fun dismissVerifyCodeProcessingDialog(activity: FragmentActivity) {
        (activity as? AppCompatActivity)?.let(ViewUtils::dismissProgressDialog)
    }

    /**
     * The library's web page as a fragment (view.web.WebFragment), with buildWebArgs' arguments.
     */
    @JvmStatic
    fun createWebFragment(url: String, title: String): Fragment =
        com.privovio.loginlibrary.view.web.WebFragment().apply { arguments = buildWebArgs(url, title) }

    /**
     * The library's web page (view.web.WebActivity), which reads the "URL" and "TITLE" extras.
     */
    @JvmStatic
    fun createIntent(context: Context, url: String, title: String): Intent =
        Intent().setClassName(context, "com.privovio.loginlibrary.view.web.WebActivity")
            .putExtra("URL", url)
            .putExtra("TITLE", title)

    /**
     * The verify code page (view.verifycode.VerifyCodeFragment), made by the manager's fragment
     * factory, with the arguments its readArguments takes: the Koin qualifier of its view model,
     * the account the code was sent to, and the page title.
     */
    @JvmStatic
    fun newVerifyCodeFragment(fragmentManager: FragmentManager, qualifier: String, account: String, title: String?): Fragment =
        fragmentManager.fragmentFactory.instantiate(
            DialogFactory::class.java.classLoader!!,
            "com.privovio.loginlibrary.view.verifycode.VerifyCodeFragment"
        ).apply {
            arguments = Bundle().apply {
                putString("QualifierKey", qualifier)
                putString("AccountKey", account)
                putString("Verify_Page_Title_Key", title)
            }
        }

    /** A message with one confirm button that dismisses it (the registry pages' error dialog). */
    @JvmStatic
    fun newMessageDialog(message: String?, confirmText: String): DialogFragment = MessageDialog().apply {
        arguments = Bundle().apply {
            putString("message", message)
            putString("confirmText", confirmText)
        }
    }

    /** newMessageDialog's dialog: a named class with its text in the arguments, which the fragment manager can add and rebuild. */
    class MessageDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?) =
            androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton(requireArguments().getString("confirmText")) { _, _ -> dismiss() }
                .create()
    }
}
