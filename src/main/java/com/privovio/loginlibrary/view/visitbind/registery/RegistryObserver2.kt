/*
 * Reacts to observed values on the registry password page, with the branch fixed by action at
 * construction. With 0, the value is a DialogType and that dialog is shown. With anything else,
 * the value is a Boolean and String pair. A true pair with a known cellphone opens the success
 * page over the hidden registry page, carrying the cellphone, password and page title.
 */
package com.privovio.loginlibrary.view.visitbind.registery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.view.visitbind.verify.VisitBindSuccessFragment
import dialog.DialogFactory
import app.login.ApiAction
import app.login.DialogType
import androidx.fragment.app.commit

/**
 * Observer of the registry page; [action] 0 shows a dialog of the given type,
 * any other value opens the success page once the password result is positive.
 */
class RegistryObserver2(
    val fragment: RegistryCellphonePasswordFragment,
    val action: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                // Null values are ignored; a value of another type fails this cast at runtime.
                val dialogType = value as DialogType?
                if (dialogType != null) {
                    fragment.activity?.let { DialogFactory.hideKeyboard(it) }
                    DialogFactory.createDialog(dialogType, false, ApiAction.DEFAULT, fragment)
                        .showDialog(fragment.parentFragmentManager)
                }
            }
            else -> {
                // The pair's element types are unchecked, so a wrong type only fails when first or
                // second is read.
                val result = value as Pair<Boolean, String>?
                if (result != null && result.first) {
                    val cellphone = fragment.cellphone
                    if (cellphone != null) {
                        val password = result.second
                        val pageTitle = fragment.getString(R.string.visit_bind_registry_cellphone_title)
                        val successFragment = VisitBindSuccessFragment()
                        val bundle = Bundle()
                        bundle.putString("argument_cellphone_key", cellphone)
                        bundle.putString("argument_password_key", password)
                        bundle.putString("argument_pageTitle", pageTitle)
                        successFragment.arguments = bundle
                        val hostActivity = fragment.activity as? AppCompatActivity
                        if (hostActivity != null) {
                            // Hiding instead of replacing keeps the registry page alive, and the
                            // back stack entry lets Back remove the success page and show it
                            // again.
                            hostActivity.supportFragmentManager.commit { hide(fragment); add(R.id.container_fragmentContainerView, successFragment, "SuccessUsePage"); addToBackStack(null) }
                        }
                    }
                }
            }
        }
    }
}
