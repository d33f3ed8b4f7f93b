/*
 * Builds and records API-call logs, switching in every method on kind, which is 0 here. get looks
 * for the action annotation on a service method and wraps a Call return type in a
 * LoggingCallAdapter. createLoggingCall fills a MutableApiLog with the domain, member id, action,
 * headers, path and queries, then wraps the call in a LoggingCall. onResponse adds the response
 * and any error text, records the log, then forwards to the callback, and recordLog hands the
 * finished ApiLog to the recorder. Each method reads public fields that must be set before it is
 * called.
 */
package app.network.log;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import apilog.ApiLog;
import apilog.ApiLogError;
import apilog.ApiLogRequest;
import apilog.ApiLogResponse;
import apilog2.MutableApiLog;
import com.privovio.data_logdatarecorder.recorder.DataLogRecorder;
import cn.g;
import cn.i_2;
import com.privovio.data_logdatarecorder.recorder.f_2;
import kotlin.Pair;
import kotlin.collections.f0_2;
import kotlin.collections.r_2;
import kotlin.collections.t_2;
import kotlin.collections.v_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.c0_2;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.x;

/**
 * Kind 0 of the API-call log's R8-merged classes: the role of the two Retrofits the merged Koin
 * definitions bound under ApiModule (base www.backend.example, the domain taken from the backend
 * setting). The services' Retrofit the build has is the RetrofitQualifiers one, whose factory
 * passes kind 1 (the domain taken from each request's URL), and nothing builds a kind-0 factory,
 * so these branches, as the other kinds of CmoneyActionCallAdapterFactory.get,
 * LoggingCallAdapter.createLoggingCall, CallbackDelegate.onResponse and LoggingCall.request /
 * recordLog held them, stand here on the left-out list.
 */
final class ApiModuleLoggingRoles {
    /**
     * Fixed at 0, so each switch below takes its case 0.
     */
    public final int kind = 0;
    // The fields the branches read, as their classes hold them: LoggingCallAdapter's,
    public Object retrofit;
    /**
     * Cast to ApiAction in createLoggingCall to read the action text.
     */
    public Annotation annotation;
    public boolean includeAction;
    // CallbackDelegate's,
    public Object call;
    public Object callback;
    // and LoggingCall's.
    public Call delegate;
    /**
     * Read by recordLog for its debug flag and scope.
     */
    public DataLogRecorder recorder;

    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        LoggingCallAdapter adapter = null;
        // Starts true and turns false only when the annotation's action text is empty; the adapter
        // receives it.
        boolean action = true;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(returnType, "returnType");
                Intrinsics.checkNotNullParameter(annotations, "annotations");
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Annotation found = null;
                for (Annotation it : annotations) {
                    if (it instanceof CmoneyAction) {
                        found = it;
                        break;
                    }
                }
                // Without the annotation the method returns null, whatever the return type.
                if (found != null) {
                    if (((CmoneyAction) found).cmoneyAction().length() <= 0) {
                        action = false;
                    }
                    if (Intrinsics.areEqual(x.g(returnType), Call.class)) {
                        // A Call without a type argument throws, before x.f reads the
                        // parameterized type.
                        if (!(returnType instanceof ParameterizedType)) {
                            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>".toString());
                        }
                        adapter = new LoggingCallAdapter(x.f(0, (ParameterizedType) returnType), this, found, action, 0);
                    }
                }
                // Null also when the annotation is present but the return type is not Call.
                return adapter;
            }
        }
        return null;
    }

    public Call createLoggingCall(Call call) {
        switch (kind) {
            case 0: {
                LoggingCall loggingCall;
                MutableApiLog mutableApiLog = new MutableApiLog();
                ActionCallAdapterFactory CallAdapterFactory = (ActionCallAdapterFactory) retrofit;
                final String domain = CallAdapterFactory.converter.provider.getDomainUrl();
                // Throws when the provider gives a null domain, so no log is built for such a
                // call.
                Intrinsics.checkNotNullParameter(domain, "<set-?>");
                mutableApiLog.domain = domain;
                String memberId = CallAdapterFactory.converter.getDataProvider().getMemberId();
                mutableApiLog.userId = memberId;
                String cmoneyAction = ((ApiAction) annotation).cmoneyAction();
                // The action text goes into the request log only when includeAction is set;
                // otherwise null.
                String action = includeAction ? cmoneyAction : null;
                k.a_2 request = call.request();
                Map headers = f0_2.Q((Headers) request.e_2);


                Map _headers = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    // Every header except Authorization is copied, so the logged headers never
                    // carry it.
                    if ( !Intrinsics.areEqual(entry.getKey(), "Authorization")) {
                        _headers.put(entry.getKey(), entry.getValue());
                    }
                }
                int size;
                // Null rather than an empty map: a request whose only header is Authorization logs
                // no headers.
                Map filteredHeaders = (size = _headers.size()) != 0 ? _headers : null;
// Query
                HttpUrl url = (HttpUrl) request.c;
                String path = url.encodedPath();
                mutableApiLog.path = path;

                Iterable names = (Iterable) url.queryParameterNames();
                ArrayList arrayList = new ArrayList();
                Iterator it = names.iterator();
                // A name with several values gives one pair per value, e.g. ?tag=a&tag=b gives
                // (tag, a) and (tag, b).
                while (it.hasNext()) {
                    String name = (String) it.next();
                    ArrayList<String> values = v_2.n0((Iterable) url.queryParameterValues(name));
                    ArrayList items =
                            new ArrayList(r_2.W(values));
                    for (String value : values) {
                        Pair pair = new Pair(name, value);

                        items.add(pair);
                    }
                    t_2.c0(items, arrayList);
                }
                Map queries = f0_2.Q(arrayList);
                Map queryMap = null;
                // As with headers, no query parameters log as null, not as an empty map.
                if (!queries.isEmpty()) {
                    queryMap = queries;
                }
                // The request is stamped with the current time when the call is wrapped, not when
                // it is sent.
                final ApiLogRequest apiLogRequest = new ApiLogRequest(System.currentTimeMillis(), filteredHeaders, queryMap, null, action);
                mutableApiLog.apiLogRequest = apiLogRequest;
                loggingCall = new LoggingCall(mutableApiLog, call, CallAdapterFactory.recorder, this.kind);
                return loggingCall;
            }
        }
        return null;
    }

    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0: {
                String readString = null;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                LoggingCall loggingCall = (LoggingCall) this.call;
                okhttp3.Response raw = response.rawResponse;
                // The response part is set before the cancel check, so even a canceled call's log
                // holds it.
                ApiLogResponse apiLogResponse = new ApiLogResponse(raw.I, raw.d);
                loggingCall.apiLog.apiLogResponse = apiLogResponse;
                // A canceled call goes to onFailure with IOException("Canceled"), skipping the
                // error body, the recording here and the callback's onResponse.
                if (call.isCanceled()) {
                    this.onFailure(loggingCall, new IOException("Canceled"));
                } else {
                    if (!response.isSuccessful()) {
                        ResponseBody errorBody = response.errorBody;
                        i_2 source;
                        g buffer;
                        // Error text is read only when the error body, its source and the buffer
                        // all exist; otherwise readString stays null and an ApiLogError is still
                        // stored.
                        if (errorBody != null && (source = errorBody.source()) != null && (buffer = source.a()) != null) {
                            // The text is read from a copy, so the body's own buffer is left as it
                            // was for the callback.
                            g bufferClone = buffer.clone();
                            try {
                                ResponseBody body = raw.body;
                                MediaType mediaType = null;
                                if (body != null) {
                                    mediaType = body.contentType();
                                }
                                Charset charset;
                                // The charset comes from the raw body's content type; with no
                                // body, no content type or no charset in it, UTF-8 is used.
                                if (mediaType == null || (charset = mediaType.charset(StandardCharsets.UTF_8)) == null) {
                                    charset = StandardCharsets.UTF_8;
                                }
                                readString = bufferClone.P(bufferClone.b, charset);
                            } catch (Throwable t) {
                                // On failure the clone is closed and the exception rethrown; on
                                // success it is closed at the line after the block.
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
                    // The log is recorded before the callback sees the response, for successful
                    // and unsuccessful responses alike.
                    loggingCall.recordLog(loggingCall.apiLog);
                    ((Callback) callback).onResponse(loggingCall, response);
                }
                break;
            }
        }
    }

    // Kind 0's failure branch is built: CallbackDelegate.onFailure.
    public void onFailure(Call call, Throwable t) {
        // Failures go to a new CallbackDelegate built from this object's call, callback and kind.
        new CallbackDelegate((Call) this.call, (Callback) callback, kind).onFailure(call, t);
    }

    public k.a_2 request() {
        switch (kind) {
            case 0: {
                // Returns the wrapped call's request as is; it throws if that request is null.
                k.a_2 request = delegate.request();
                Intrinsics.checkNotNullExpressionValue(request, "delegate.request()");
                return request;
            }
        }
        return null;
    }

    public void recordLog(MutableApiLog mutableApiLog) {
        switch (kind) {
            case 0: {
                // Copies the mutable log's six parts into an ApiLog, taking whichever of response
                // and error were set.
                final ApiLog apiLog = new ApiLog((mutableApiLog).domain, mutableApiLog.path, mutableApiLog.userId, mutableApiLog.apiLogRequest, mutableApiLog.apiLogResponse, mutableApiLog.apiLogError);
                // The log is handed on with the recorder's scope only in debug mode; otherwise the
                // ApiLog just built is dropped.
                if (this.recorder.debugMode) {
                    c0_2.r(this.recorder.scope, null, 0, new f_2(this.recorder, apiLog, null), 3);
                }
                break;
            }
        }
    }
}
