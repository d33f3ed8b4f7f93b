/*
 * Takes a received one-time code and, on the activity view model's scope, writes it into the view
 * model's resources holder.
 */
package com.privovio.loginlibrary.view.visitbind.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 接受到one code的事件
 */
internal class OneTimeCodeCallback(private val activity:VisitBindActivity): (String) -> Unit {
    override fun invoke(oneTimeCode: String) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.resources.value.value = oneTimeCode
        }
    }
}
