package com.privovio.godofwealth.view.register.verifycode

class TimerChangeHandler(
    private val owner: VerifyCodeViewModel
) : (String) -> Unit {

    /**
     * The typed code enables the verify button once it is not empty.
     */
    override fun invoke(update: String) {
        owner.timerLiveData.value = update.isNotEmpty()
    }
}
