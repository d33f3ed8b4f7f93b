/*
 * Handles login events for a RegistryCellphoneFragment, each inside a coroutine launched in the
 * fragment's lifecycleScope. An error that is a CancellationException is rethrown; a
 * ServerException's message is shown in a short toast; any other error, like every success, is
 * passed as a Result to loginWithUserData on the main activity's login state.
 */
package com.privovio.loginlibrary.view.registery

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.cancellation.CancellationException as FatalException
import com.privovio.backend2.base.model.response.error.ServerException as MessageException
import kotlinx.coroutines.launch
import loginevent.LoginErrorEvent
import loginevent.LoginEvent
import loginevent.LoginSuccessEvent

class EventObserver(
    private val fragment: RegistryCellphoneFragment
) : (LoginEvent) -> Unit {

    override fun invoke(event: LoginEvent) {
        when (event) {
            is LoginErrorEvent -> {
                fragment.lifecycleScope.launch {
                    val e = event.error
                    // Rethrowing lets the launched coroutine end as cancelled instead of reporting
                    // the cancellation as a login failure.
                    if (e is FatalException) {
                        //非預期的錯誤，丟出
                        throw e
                    }

                    when (e) {
                        //訊息類的錯誤，秀出錯誤訊息
                        is MessageException -> {

                            Toast.makeText(fragment.requireContext(), e.message, Toast.LENGTH_SHORT)
                                .show()
                        }

                        //系統的錯誤
                        else -> {
                            val controller = fragment.getMainActivity()
                                ?.getLoginState()
                            // The failure is forwarded as a Result so the login state handles it;
                            // nothing happens when the main activity or its login state is null.
                            controller?.loginWithUserData(Result.failure<String>(event.error))
                        }
                    }
                }
            }

            is LoginSuccessEvent -> {
                fragment.lifecycleScope.launch {
                    val controller = fragment.getMainActivity()
                        ?.getLoginState()
                    // Success data goes through the same loginWithUserData path, also skipped when
                    // no controller is found.
                    controller?.loginWithUserData(Result.success(event.data))
                }
            }
        }
    }
}
