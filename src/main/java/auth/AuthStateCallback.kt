/*
 * Handles a provider's successful result according to kind: with kind 0 the provided value goes to
 * Failure.raise, otherwise the value is cast to FirebaseAuth and gets an ID token listener built
 * from the stored executor and tokenRefresher.
 */
package auth

import com.google.firebase.auth.FirebaseAuth

import errors.Failure

import executors.AppExecutorService

import java.util.concurrent.ExecutorService

import providers.ProviderCallback
import providers.ValueProvider

import usecase.PurchaseUseCase

/**
 * 提供された値を受け取り、kind に応じて処理するハンドラ
 *
 * kind が 0 以外のときは FirebaseAuth に ID トークンリスナーを登録する
 */
class AuthStateCallback(
    executor: AppExecutorService,
    @JvmField val tokenRefresher: PurchaseUseCase,
    @JvmField val kind: Int
) : ProviderCallback {

    @JvmField
    val executor: ExecutorService = executor

    override fun onOperationSuccess(it: ValueProvider) {
        when (kind) {
            0 -> {
                // raise は正常には戻らない
                Failure.raise(it.get())
                throw NullPointerException()
            }
            else -> {
                // Any value that is not a FirebaseAuth makes this cast throw ClassCastException.
                val auth = it.get() as FirebaseAuth
                auth.addIdTokenListener(QuotationObserver(executor, tokenRefresher))
            }
        }
    }
}
