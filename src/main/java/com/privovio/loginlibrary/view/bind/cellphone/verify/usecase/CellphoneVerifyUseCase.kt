/*
 * Sends and checks SMS verification codes for cellphone binding, running each backend call on the
 * IO dispatcher. A successful send emits Unit on resultFlow to signal subscribers, and a
 * successful check passes the number to the member profile store. The companion holds the timing
 * constants CountdownTicker reads.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify.usecase

import com.privovio.backend2.profile.service.ProfileService
import com.privovio.loginlibrary.module.usecase.cellphone.sms.SmsUseCase
import com.privovio.loginlibrary.util.BindCellphone as BindCellphoneCommand
import com.privovio.loginlibrary.util.MemberProfileStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * 手機驗證用例
 */
class CellphoneVerifyUseCase(
	private val smsUseCase: SmsUseCase,
	private val profileService: ProfileService,
	private val cellphoneHelper: MemberProfileStore
) {

	private val dispatcher: CoroutineDispatcher = Dispatchers.IO

	/**
	 * There is no replay or buffer, so emit suspends until every current subscriber takes the
	 * value, and a send made with no subscriber is dropped.
	 */
	val resultFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

	/**
	 * 要求手機發送驗證碼
	 *
	 * @param cellphone 手機號碼
	 */
	suspend fun requestSmsCode(cellphone: String): Result<Unit> {
		return withContext(dispatcher) {
			smsUseCase
				.sendSms(cellphone)
				.map {
					// This runs only when sendSms succeeds, and the mapped result is still Unit.
					resultFlow.emit(Unit)
				}
		}
	}

	/**
	 * 驗證手機驗證碼
	 *
	 * @param code 驗證碼
	 * @param cellphone 手機號碼
	 */
	suspend fun verifySmsCode(
		code: String,
		cellphone: String
	): Result<Unit> {
		return withContext(dispatcher) {
			profileService
				.verifySmsCode(code, cellphone)
				.onSuccess {
					cellphoneHelper.handle(BindCellphoneCommand(cellphone))
				}
		}
	}

	companion object {
		/**
		 * Five minutes until the code expires, a two-minute wait before resend, and one-second
		 * ticks.
		 */
		val verificationTimeoutMillis =
			TimeUnit.SECONDS.toMillis(300)
		val resendWaitMillis =
			TimeUnit.SECONDS.toMillis(120)
		val tickIntervalMillis =
			TimeUnit.SECONDS.toMillis(1)
	}
}
