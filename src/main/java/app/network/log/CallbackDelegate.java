/*
 * Sits between an enqueued call and the caller's Callback, filling the response and error parts of
 * the LoggingCall's MutableApiLog, recording it, and only then forwarding the outcome. The
 * LoggingCall, not the inner Call the framework reports, is what gets forwarded. onFailure handles
 * kinds 0 and 1 alike; onResponse acts only for kind 1.
 */
package app.network.log;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import apilog.ApiLogError;
import apilog.ApiLogResponse;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback of a LoggingCall that records its log (kind 1; kind 0's response branch stands in
 * ApiModuleLoggingRoles, and the roles R8 merged in beside them, kinds 2, 3 and the executor kind,
 * in CallbackDelegateLibraryRoles).
 */
public final class CallbackDelegate implements Callback {
    /**
     * The LoggingCall that created this delegate; the Call parameters of both callbacks are only
     * null-checked, and this field is what is logged and forwarded.
     */
    public final Object call;
    public final Object callback;
    public final int kind;

    public CallbackDelegate(Call call, Callback callback, int kind) {
        this.kind = kind;
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                LoggingCall loggingCall = (LoggingCall) this.call;
                // Error marker 2 with the throwable's toString, such as
                // "java.net.SocketTimeoutException: timeout"; execute uses the same marker for an
                // IOException.
                final ApiLogError apiLogError = new ApiLogError(System.currentTimeMillis(), t.toString(), null, null, 2);
                loggingCall.apiLog.apiLogError = apiLogError;
                // Recording comes before forwarding, so the log is queued even if the caller's
                // onFailure throws.
                loggingCall.recordLog(loggingCall.apiLog);
                ((Callback) callback).onFailure(loggingCall, t);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                LoggingCall loggingCall = (LoggingCall) this.call;
                final ApiLogError apiLogError = new ApiLogError(System.currentTimeMillis(), t.toString(), null, null, 2);
                loggingCall.apiLog.apiLogError = apiLogError;
                loggingCall.recordLog(loggingCall.apiLog);
                ((Callback) callback).onFailure(loggingCall, t);
                break;
            }
        }

    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 1: {
                String readString = null;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                LoggingCall loggingCall = (LoggingCall) this.call;
                okhttp3.Response raw = response.raw();
                // Stored before the cancel check, so a canceled call's log still carries the HTTP
                // code.
                ApiLogResponse apiLogResponse = new ApiLogResponse(raw.receivedResponseAtMillis(), raw.code());
                loggingCall.apiLog.apiLogResponse = apiLogResponse;
                // A canceled call goes through onFailure, which stores the error, records and
                // calls the caller's onFailure, so this branch skips its own recordLog and
                // onResponse.
                if (call.isCanceled()) {
                    this.onFailure(loggingCall, new IOException("Canceled"));
                } else {
                    if (!response.isSuccessful()) {
                        ResponseBody errorBody = response.errorBody();
                        BufferedSource source;
                        Buffer buffer;
                        if (errorBody != null && (source = errorBody.source()) != null && (buffer = source.getBuffer()) != null) {
                            // Reads a clone of the bytes the source has already buffered, leaving
                            // the body itself readable by the caller.
                            Buffer bufferClone = buffer.clone();
                            try {
                                ResponseBody body = raw.body();
                                MediaType mediaType = null;
                                if (body != null) {
                                    mediaType = body.contentType();
                                }
                                Charset charset;
                                // "text/plain; charset=ISO-8859-1" decodes as Latin-1;
                                // "application/json" with no charset falls back to UTF-8.
                                if (mediaType == null || (charset = mediaType.charset(StandardCharsets.UTF_8)) == null) {
                                    charset = StandardCharsets.UTF_8;
                                }
                                readString = bufferClone.readString(charset);
                            } catch (Throwable t) {
                                // closeFinally closes the clone and, if closing fails, adds that
                                // error as suppressed to t before t is rethrown.
                                try {
                                    throw t;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(bufferClone, t);
                                }
                            }
                            kotlin.io.CloseableKt.closeFinally(bufferClone, null);
                        }
                        // Marker 1 marks an HTTP error status; a null body or source leaves the
                        // message null but the error is still stored.
                        final ApiLogError apiLogError = new ApiLogError(System.currentTimeMillis(), readString, null, null, 1);
                        loggingCall.apiLog.apiLogError = apiLogError;
                    }
                    // A successful response keeps whatever error the log already held.
                    loggingCall.recordLog(loggingCall.apiLog);
                    ((Callback) callback).onResponse(loggingCall, response);
                }
                break;
            }
        }

    }
}
