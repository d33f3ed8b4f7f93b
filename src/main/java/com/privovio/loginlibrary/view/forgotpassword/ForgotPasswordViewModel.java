/*
 * Drives the forgot-password request by cellphone or by email. Each send method sets verifyResult
 * to REQUESTING and time to now, then launches a lambda in viewModelScope with this model and the
 * input; through the model the lambda can reach both use cases and the result holders. Because the
 * model outlives a rebuilt view, a running request and its state are still there when the page
 * comes back.
 */
package com.privovio.loginlibrary.view.forgotpassword;

import androidx.lifecycle.MutableLiveData;
import app.auth.TimestampLiveData;
import defaults.DefaultValues;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycodeforgotpassword.RequestVerifyCodeForgotPasswordUseCase;

import forgotpasswordevent.ForgotPasswordRequestState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import requeststate.ForgotPasswordRequestStatus;

public final class ForgotPasswordViewModel extends ViewModel {
    public final RequestVerifyCodeForgotPasswordUseCase cellphoneUseCase;

    public final com.privovio.loginlibrary.module.usecase.email.requestverifycodeforgotpassword.RequestVerifyCodeForgotPasswordUseCase emailUseCase;

    /**
     * Only the most recent launch is kept, and a second send overwrites it without cancelling the
     * first.
     */
    public Job job;

    /**
     * Whether a request is running; the fragment keeps the send button off while it is.
     */
    public final MutableLiveData<ForgotPasswordRequestStatus> verifyResult =
            new MutableLiveData<>(ForgotPasswordRequestStatus.NOT_REQUESTING);

    /**
     * When the last request was sent.
     */
    public final MutableLiveData<Long> time = new MutableLiveData<>();

    /**
     * The last request's outcome, created on first use; a page that comes back (its view made
     * again) is not sent an outcome it has seen.
     */
    public final Lazy<TimestampLiveData> firstState = LazyKt.lazy(DefaultValues.FIRST_STATE);

    public ForgotPasswordViewModel(RequestVerifyCodeForgotPasswordUseCase cellphoneUseCase,
            com.privovio.loginlibrary.module.usecase.email.requestverifycodeforgotpassword.RequestVerifyCodeForgotPasswordUseCase emailUseCase) {
        this.cellphoneUseCase = cellphoneUseCase;
        this.emailUseCase = emailUseCase;
    }

    public final TimestampLiveData getResultLiveData() {
        // The first call creates the TimestampLiveData through DefaultValues.FIRST_STATE, and
        // later calls return that same instance.
        return this.firstState.getValue();
    }

    public final void sendForgotPasswordCellphoneRequest(String cellphone) {
        // LiveData.setValue must be called on the main thread, so both send methods must be too;
        // observers see REQUESTING before the coroutine starts.
        verifyResult.setValue(ForgotPasswordRequestStatus.REQUESTING);
        // Epoch milliseconds taken before the launch, so the stamp marks when the request was
        // sent, not when the reply came.
        time.setValue(System.currentTimeMillis());
        // CoroutineStart.DEFAULT schedules the lambda at once, and launch returns without waiting
        // for it.
        job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ForgotPasswordCellphoneRequestLambda(this, cellphone));
    }

    public final void sendForgotPasswordEmailRequest(String email) {
        // Follows the same order as the cellphone path (status, time, launch); only the lambda
        // differs.
        verifyResult.setValue(ForgotPasswordRequestStatus.REQUESTING);
        time.setValue(System.currentTimeMillis());
        job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ForgotPasswordEmailRequestLambda(this, email));
    }
}
