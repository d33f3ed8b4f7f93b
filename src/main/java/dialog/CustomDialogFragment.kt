/*
 * Hosts an error or result dialog whose DialogType, success flag and ApiAction are read from
 * Bundles and written back on save so they survive recreation. Both onCreateDialog and
 * onCreateView restore the fields before using them. onPause reports a cancel to the listener, and
 * showDialog swaps out any dialog already shown under the shared tag.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.callback.OrderStateListener

import app.login.ApiAction
import app.login.DialogType
import app.login.LoginErrorCode

class CustomDialogFragment : DialogFragment() {

    /**
     * Set only by restoreState, so reading it before a non-null Bundle has been restored throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogType: DialogType
    @JvmField var isSuccess = false
    @JvmField var apiAction: ApiAction = ApiAction.DEFAULT
    @JvmField var isDismissed = false
    @JvmField var listener: OrderStateListener? = null

    /**
     * Only read in onPause, where true suppresses the cancel callback.
     */
    @JvmField var isChangingConfig = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments are restored second, so their values replace any saved-state values.
        restoreState(savedInstanceState)
        restoreState(arguments)

        val builder = AlertDialog.Builder(context)
        return dialogType.createDialog(
            builder,
            DialogClickListener(this, 0),
            DialogClickListener(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        restoreState(savedInstanceState)
        restoreState(arguments)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // The cancel callback fires only if the dialog was neither marked dismissed nor marked as
        // changing configuration.
        if (!isDismissed && !this.isChangingConfig) {
            listener?.onCancel(isSuccess, dialogType.code, apiAction)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(DIALOG_TYPE_KEY, dialogType.id)
        outState.putBoolean(IS_SUCCESS_KEY, isSuccess)
        outState.putString(API_ACTION_KEY, apiAction.name)
    }

    fun restoreState(bundle: Bundle?) {
        bundle ?: return

        // A missing key falls back to LOGIN_CANCEL.code, and that number is then matched against
        // DialogType ids like any stored id.
        val index = bundle.getInt(DIALOG_TYPE_KEY, LoginErrorCode.LOGIN_CANCEL.code)
        // An id that matches no DialogType falls back to DEFAULT_ERROR.
        dialogType = DialogType.values().find { it.id == index } ?: DialogType.DEFAULT_ERROR

        // A missing key reads as false.
        isSuccess = bundle.getBoolean(IS_SUCCESS_KEY)

        val actionName = bundle.getString(API_ACTION_KEY) ?: ApiAction.DEFAULT.name
        // A missing or unknown action name resolves to ApiAction.DEFAULT.
        apiAction = ApiAction.values().find { it.name == actionName } ?: ApiAction.DEFAULT
    }

    fun showDialog(manager: FragmentManager?) {
        if (manager == null) {
            throw IllegalArgumentException("No null FragmentManager to add CustomDialogFragment!!")
        }
        // Any DialogFragment under the same tag is dismissed first, so only one of these dialogs
        // is added at a time.
        val prevDialog = manager.findFragmentByTag(CUSTOM_DIALOG_TAG) as? DialogFragment
        prevDialog?.dismissAllowingStateLoss()
        manager.beginTransaction().run {
            add(this@CustomDialogFragment, CUSTOM_DIALOG_TAG)
            // A commit that allows state loss does not throw after the manager has saved its
            // state, but the add may then be lost.
            commitAllowingStateLoss()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        private const val DIALOG_TYPE_KEY = "loginLibrary_dialogTypeKey"
        private const val IS_SUCCESS_KEY = "loginLibrary_isSuccessKey"
        private const val API_ACTION_KEY = "loginLibrary_apiAction"
        private const val CUSTOM_DIALOG_TAG = "Error_CustomDialog"
    }
}
