/*
 * Wraps a Retrofit Call so each outcome is written into one MutableApiLog and recorded. execute
 * stores the response or IOException itself and records in a finally block; enqueue hands that
 * work to a CallbackDelegate. recordLog snapshots the log and, only in the recorder's debug mode,
 * launches a coroutine to store it. cancel, isCanceled, request, isExecuted and timeout forward to
 * delegate. kind only changes which CallbackDelegate kind enqueue uses and which kind clone
 * carries.
 */
package app.network.log;

import com.privovio.data_logdatarecorder.recorder.DataLogRecorder;
import com.privovio.data_logdatarecorder.recorder.ApiLogRecorder;

import apilog.ApiLog;
import apilog.ApiLogError;
import apilog.ApiLogResponse;

import apilog2.MutableApiLog;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Call that forwards to its delegate and records the collected API log.
 */
public final class LoggingCall implements Call {

    /**
     * Not null-checked by the constructor.
     */
    public final Call delegate;
    public final DataLogRecorder recorder;

    /**
     * Shared with CallbackDelegate and with every clone, so each outcome overwrites apiLogResponse
     * and apiLogError on this one object.
     */
    public final MutableApiLog apiLog;
    public final int kind;

    public LoggingCall(MutableApiLog apiLog, Call delegate, DataLogRecorder recorder, int kind) {
        this.kind = kind;
        // Both branches are identical: apiLog and recorder are null-checked, delegate is not.
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(apiLog, "mutableApiLog");
            Intrinsics.checkNotNullParameter(recorder, "logDataRecorder");
            this.apiLog = apiLog;
            this.delegate = delegate;
            this.recorder = recorder;
        } else {
            Intrinsics.checkNotNullParameter(apiLog, "mutableApiLog");
            Intrinsics.checkNotNullParameter(recorder, "logDataRecorder");
            this.apiLog = apiLog;
            this.delegate = delegate;
            this.recorder = recorder;
        }
    }


    @Override
    public void enqueue(Callback callback) {
        switch (kind) {
            case 0: {
                // Kind 0 pairs with CallbackDelegate kind 0 and every other kind with kind 1;
                // passing this makes callbacks receive the wrapper.
                delegate.enqueue(new CallbackDelegate(this, callback, 0));
                break;
            }
            default: {
                delegate.enqueue(new CallbackDelegate(this, callback, 1));
                break;
            }
        }

    }

    @Override
    public Response execute() throws IOException {
        switch (kind) {
            case 0: {
                try {
                    Response execute = delegate.execute();
                    Intrinsics.checkNotNullExpressionValue(execute, "delegate.execute()");
                    // Stores status and any error body before returning; the finally block then
                    // records.
                    storeResponse(execute);
                    return execute;
                } catch (IOException e) {
                    // Logged with marker 2, then rethrown once the finally block has recorded.
                    this.apiLog.apiLogError = new ApiLogError(System.currentTimeMillis(), e.toString(), null, null, 2);
                    throw e;
                } finally {
                    // Runs on success, IOException and any other throwable alike, so a
                    // RuntimeException is recorded without an error entry.
                    recordLog(this.apiLog);
                }
            }
            default: {
                try {
                    Response execute2 = delegate.execute();
                    Intrinsics.checkNotNullExpressionValue(execute2, "delegate.execute()");
                    storeResponse(execute2);
                    return execute2;
                } catch (IOException e) {
                    this.apiLog.apiLogError = new ApiLogError(System.currentTimeMillis(), e.toString(), null, null, 2);
                    throw e;
                } finally {
                    recordLog(this.apiLog);
                }
            }
        }
    }

    @Override
    public void cancel() {
        switch (kind) {
            case 0: {
                delegate.cancel();
                break;
            }
            default: {
                delegate.cancel();
                break;
            }
        }
    }

    @Override
    public boolean isCanceled() {
        switch (kind) {
            case 0: {
                return delegate.isCanceled();
            }
            default: {
                return delegate.isCanceled();
            }
        }

    }

    @Override
    public Call clone() {
        switch (kind) {
            case 0: {
                // The clone gets a fresh delegate but reuses this apiLog and recorder, so both
                // calls write the same log; kind 0 stays 0, any other kind becomes 1.
                Call clone = delegate.clone();
                Intrinsics.checkNotNullExpressionValue(clone, "delegate.clone()");
                return new LoggingCall(this.apiLog, clone, this.recorder, 0);
            }
            default: {
                Call clone = delegate.clone();
                Intrinsics.checkNotNullExpressionValue(clone, "delegate.clone()");
                return new LoggingCall(this.apiLog, clone, this.recorder, 1);
            }
        }
    }

    @Override
    public Request request() {
        switch (kind) {
            default: {
                Request request = delegate.request();
                // Throws if the delegate returns a null request.
                Intrinsics.checkNotNullExpressionValue(request, "delegate.request()");
                return request;
            }
        }
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    /**
     * Stores what execute got as enqueue's CallbackDelegate does: the status, and for a failed
     * status the buffered error body.
     */
    private void storeResponse(Response response) {
        // Unlike CallbackDelegate, the error body is decoded as UTF-8 whatever the content type's
        // charset.
        okhttp3.Response raw = response.raw();
        this.apiLog.apiLogResponse = new ApiLogResponse(raw.receivedResponseAtMillis(), raw.code());
        // A 404 with body "missing" stores code 404 and a marker 1 error with message "missing"; a
        // 2xx leaves apiLogError unchanged.
        if (!response.isSuccessful()) {
            ResponseBody errorBody = response.errorBody();
            String readString = errorBody != null ? errorBody.source().getBuffer().clone().readUtf8() : null;
            this.apiLog.apiLogError = new ApiLogError(System.currentTimeMillis(), readString, null, null, 1);
        }
    }

    public void recordLog(MutableApiLog mutableApiLog) {
        switch (kind) {
            default: {
                // Copies the six fields at call time, so later reassignments on the MutableApiLog
                // don't change what is recorded.
                final ApiLog apiLog = new ApiLog((mutableApiLog).domain, mutableApiLog.path, mutableApiLog.userId, mutableApiLog.apiLogRequest, mutableApiLog.apiLogResponse, mutableApiLog.apiLogError);
                // Without debugMode nothing is recorded.
                if (this.recorder.debugMode) {
                    // launch returns without waiting; record runs as a coroutine in recorder.scope
                    // under that scope's dispatcher.
                    BuildersKt.launch(this.recorder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ApiLogRecorder(this.recorder, apiLog).record(continuation));
                }
                break;
            }
        }

    }

}
