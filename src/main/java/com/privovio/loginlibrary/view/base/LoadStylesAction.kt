package com.privovio.loginlibrary.view.base

import com.privovio.loginlibrary.module.AutoLoginCoroutine

/** Runs the activity's view setup exclusively through its login controller. */
class LoadStylesAction(private val activity: LoginLibraryMainActivity) {

    suspend operator fun invoke() {
        val controller = activity.getLoginState()
        val block = activity::initView
        // initView is handed to runExclusively as the block, with null as the third argument.
        controller.runExclusively(AutoLoginCoroutine(controller, block, null))
    }
}
