package com.privovio.loginlibrary.view.base

/** Runs the activity's view setup exclusively through its login controller. */
class LoadStylesAction(private val activity: LoginLibraryMainActivity) {

    suspend operator fun invoke() {
        val controller = activity.getLoginState()
        val block = activity::initLoginPage
        // initLoginPage is handed to runExclusively as the block.
        controller.runExclusively { block() }
    }
}
