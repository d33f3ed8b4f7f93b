package app.network.log;

import cn.g;
import cn.i_2;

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
import retrofit2.h_2;
import retrofit2.m_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback used by several call types: kinds 0 and 1 record the log of a LoggingCall,
 * kinds 2 and 3 complete a future, any other kind posts to the callback executor.
 */
public final class CallbackDelegate implements Callback {
    public final Object call;
    public final Object callback;
    public final int kind;

    public CallbackDelegate(Call call, Callback callback, int kind) {
        this.kind = kind;
        this.call = call;
        this.callback = callback;
    }

    /**
     * In this form the fields swap roles: the future goes into call and the adapter into callback.
     */
    public CallbackDelegate(CallAdapter adapter, h_2 future, int kind) {
        this.kind = kind;
        this.callback = adapter;
        this.call = future;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                LoggingCall loggingCall = (LoggingCall) this.call;
                // The error keeps only the throwable's text. The log is recorded before the
                // wrapped callback runs, and that callback gets the LoggingCall rather than the
                // raw call.
                final ApiLogError apiLogError = new ApiLogError(System.currentTimeMillis(), t.toString(), null, null, 2);
                loggingCall.apiLog.apiLogError = apiLogError;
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
            case 2: {
                org.conscrypt.a_2.g((CompletableFuture) this.call, t);
                break;
            }
            case 3: {
                org.conscrypt.a_2.g((CompletableFuture) this.call, t);
                break;
            }
            default: {
                // The outcome is handed to the callback executor instead of being delivered on the
                // current thread.
                Executor executor = ((m_2) this.call).a;
                Callback delegateCallback = (Callback) callback;
                executor.execute(new androidx.room.e(this, delegateCallback, t, 18));
                break;
            }
        }

    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0: {
                String readString = null;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                LoggingCall loggingCall = (LoggingCall) this.call;
                okhttp3.Response raw = response.rawResponse;
                // The response part is stored before the cancel check, so a cancelled call's
                // failure log still carries it.
                ApiLogResponse apiLogResponse = new ApiLogResponse(raw.I, raw.d);
                loggingCall.apiLog.apiLogResponse = apiLogResponse;
                if (call.isCanceled()) {
                    // A cancelled call goes through onFailure, which records the log. The else
                    // branch records it too, so each path records exactly once.
                    this.onFailure(loggingCall, new IOException("Canceled"));
                } else {
                    if (!response.isSuccessful()) {
                        ResponseBody errorBody = response.errorBody;
                        i_2 source;
                        g buffer;
                        // The clone is read so the original buffer's bytes stay in place for the
                        // caller's callback.
                        if (errorBody != null && (source = errorBody.source()) != null && (buffer = source.a()) != null) {
                            g bufferClone = buffer.clone();
                            try {
                                ResponseBody body = raw.body;
                                MediaType mediaType = null;
                                if (body != null) {
                                    mediaType = body.contentType();
                                }
                                Charset charset;
                                // The charset comes from the raw response body, not the error
                                // body, and falls back to UTF-8 when neither a content type nor a
                                // charset is given.
                                if (mediaType == null || (charset = mediaType.charset(StandardCharsets.UTF_8)) == null) {
                                    charset = StandardCharsets.UTF_8;
                                }
                                readString = bufferClone.P(bufferClone.b, charset);
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(bufferClone, t);
                                }
                            }
                            kotlin.io.CloseableKt.closeFinally(bufferClone, null);
                        }
                        // readString stays null when there is no readable error body. An error
                        // entry is still recorded for every unsuccessful response.
                        final ApiLogError apiLogError = new ApiLogError(System.currentTimeMillis(), readString, null, null, 1);
                        loggingCall.apiLog.apiLogError = apiLogError;
                    }
                    loggingCall.recordLog(loggingCall.apiLog);
                    ((Callback) callback).onResponse(loggingCall, response);
                }
                break;
            }
            case 1: {
                String readString = null;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                LoggingCall loggingCall = (LoggingCall) this.call;
                okhttp3.Response raw = response.rawResponse;
                ApiLogResponse apiLogResponse = new ApiLogResponse(raw.I, raw.d);
                loggingCall.apiLog.apiLogResponse = apiLogResponse;
                if (call.isCanceled()) {
                    this.onFailure(loggingCall, new IOException("Canceled"));
                } else {
                    if (!response.isSuccessful()) {
                        ResponseBody errorBody = response.errorBody;
                        i_2 source;
                        g buffer;
                        if (errorBody != null && (source = errorBody.source()) != null && (buffer = source.a()) != null) {
                            g bufferClone = buffer.clone();
                            try {
                                ResponseBody body = raw.body;
                                MediaType mediaType = null;
                                if (body != null) {
                                    mediaType = body.contentType();
                                }
                                Charset charset;
                                if (mediaType == null || (charset = mediaType.charset(StandardCharsets.UTF_8)) == null) {
                                    charset = StandardCharsets.UTF_8;
                                }
                                readString = bufferClone.P(bufferClone.b, charset);
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(bufferClone, t);
                                }
                            }
                            kotlin.io.CloseableKt.closeFinally(bufferClone, null);
                        }
                        final ApiLogError apiLogError = new ApiLogError(System.currentTimeMillis(), readString, null, null, 1);
                        loggingCall.apiLog.apiLogError = apiLogError;
                    }
                    loggingCall.recordLog(loggingCall.apiLog);
                    ((Callback) callback).onResponse(loggingCall, response);
                }
                break;
            }
            case 2: {
                // A success completes the future with the body. Any other status fails it with an
                // HttpException that wraps the response.
                if (response.isSuccessful()) {
                    org.conscrypt.a_2.f(((CompletableFuture) this.call), response.body);
                } else {
                    org.conscrypt.a_2.h(((CompletableFuture) this.call), (Throwable) new HttpException(response));
                }
                break;
            }
            case 3: {
                // This kind completes with the whole Response whatever the status, leaving the
                // check to the caller.
                org.conscrypt.a_2.f(((CompletableFuture) this.call), response);
                break;
            }
            default: {
                Executor executor = ((m_2) this.call).a;
                Callback delegateCallback = (Callback) callback;
                executor.execute(new androidx.room.e(this, delegateCallback, response, 17));
                break;
            }
        }

    }
}
