/*
 * Gives login pages a shared base that tracks registered services, shows dialogs and reads the
 * login type kept by the hosting LoginLibraryMainActivity. Services join through register and are
 * cancelled and dropped together in onPause, so a page must register them again after it resumes.
 * Dialog results and intents from services go back to the screen through showError and the
 * activity. The three order-state callbacks are empty defaults that subclasses can override.
 */
package com.privovio.loginlibrary.view.base

import android.content.Intent
import androidx.fragment.app.Fragment
import app.callback.NavigationCallback
import app.callback.OrderStateListener
import com.privovio.loginlibrary.module.service.base.ServiceBase
import com.privovio.loginlibrary.module.service.base.ServiceManager
import dialog.DialogFactory
import java.util.ArrayList
import app.login.ApiAction
import app.login.DialogType
import app.login.LoginErrorCode
import app.login.LoginType

open class BaseLoginFragment : Fragment(), ServiceManager, OrderStateListener, NavigationCallback {

    /**
     * Filled by register and emptied in onPause.
     */
    val serviceList = ArrayList<ServiceBase>()

    final override fun register(service: ServiceBase) {
        serviceList.add(service)
    }

    override fun onSuccess(isTriggerStateFromActivity: Boolean, errorCode: LoginErrorCode?, apiAction: ApiAction?) {

    }

    override fun onFailure(isTriggerStateFromActivity: Boolean, errorCode: LoginErrorCode?, apiAction: ApiAction?) {

    }

    override fun onCancel(isTriggerStateFromActivity: Boolean, errorCode: LoginErrorCode?, apiAction: ApiAction?) {

    }

    final override fun onResult(code: DialogType, apiAction: ApiAction) {
        showError(apiAction, code)
    }

    final override fun handleIntent(intent: Intent) {
        activity?.startActivity(intent)
    }

    /**
     * Jobs are cancelled before the list is cleared, so no registered service keeps working after
     * the page is paused.
     */
    override fun onPause() {
        serviceList.forEach {
            it.cancelJobs()
        }
        serviceList.clear()
        super.onPause()
    }

    /**
     * Reads LoginType.DEFAULT and ignores writes when the host is not a LoginLibraryMainActivity.
     */
    var loginPageState: LoginType
        get() = getLoginActivity()?.loginState?.accountLoginManager?.loginState ?: LoginType.DEFAULT
        set(domainType) {
            getLoginActivity()?.loginState?.accountLoginManager?.loginState = domainType
        }

    fun getLoginActivity(): LoginLibraryMainActivity? {
        return activity as? LoginLibraryMainActivity
    }

    val loginActivity: LoginLibraryMainActivity?
        @JvmName("loginActivity") get() = getLoginActivity()

    fun requireLoginActivity(): LoginLibraryMainActivity? = getLoginActivity()

    fun getMainActivity(): LoginLibraryMainActivity? = getLoginActivity()

    fun mainActivity(): LoginLibraryMainActivity? = getLoginActivity()


    fun attachToActivityState(){
        getLoginActivity()?.loginState?.view = this
    }

    /**
     * Returns without showing anything when detached; otherwise shows the dialog on the UI thread,
     * so background callers can use it.
     */
    open fun showError(apiAction: ApiAction, code: DialogType) {
        val activity = activity ?: return
        activity.runOnUiThread {
            DialogFactory.createDialog(code, false, apiAction, null)
                    .showDialog(childFragmentManager)
        }
    }

    fun showErrorOnUi(code: DialogType, apiAction: ApiAction) {
        showError(apiAction, code)
    }

    fun commitSuccessCallback() {

    }

    fun pageCallback() {

    }

    companion object{
        const val DEFAULT_CODE = 0
    }
}
