/*
 * Turns each Retrofit Call into a LoggingCall whose MutableApiLog already holds the request side:
 * user id, scheme and host, path, headers minus Authorization, query pairs, a timestamp and, when
 * includeAction is set, the ApiAction string. All of this is built anew per adapt, so values are
 * read at adapt time, not at send time. Both kinds behave the same, and the LoggingCall always
 * gets kind 1.
 */
package app.network.log;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.CallAdapter;

import kotlin.Pair;


import apilog.ApiLogRequest;

import apilog2.MutableApiLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps calls in a LoggingCall after filling in the request part of the API log.
 */
public final class LoggingCallAdapter implements CallAdapter {
    public final Type responseType;
    /**
     * Supplies converter.loginInfo() for the user id and the recorder handed to each LoggingCall.
     */
    public final CmoneyActionCallAdapterFactory retrofit;
    /**
     * Must be an ApiAction; it is cast on every adapt, so another annotation type fails there with
     * ClassCastException.
     */
    public final Annotation annotation;
    /**
     * When false, the logged action is null even if the annotation carries one.
     */
    public final boolean includeAction;
    public final int kind;
    public LoggingCallAdapter(Type responseType, CmoneyActionCallAdapterFactory retrofit, Annotation annotation, boolean includeAction, int kind) {
        this.kind = kind;
        this.responseType = responseType;
        this.retrofit = retrofit;
        this.annotation = annotation;
        this.includeAction = includeAction;
    }

    @Override
    public Object adapt(final Call call) {
        switch (kind) {
            case 0: {
                return createLoggingCall(call);
            }
            default: {
                return createLoggingCall(call);
            }
        }
    }

    @Override
    public Type responseType() {
        switch (kind) {
            case 0: {
                Type responseType = this.responseType;
                // Throws if the adapter was built with a null type.
                Intrinsics.checkNotNullExpressionValue(responseType, "responseType");
                return responseType;
            }
            default: {
                Type responseType = this.responseType;
                Intrinsics.checkNotNullExpressionValue(responseType, "responseType");
                return responseType;
            }
        }
    }

    public Call createLoggingCall(Call call){
        switch (kind) {
            default: {
                LoggingCall loggingCall;
                MutableApiLog mutableApiLog = new MutableApiLog();
                CmoneyActionCallAdapterFactory CallAdapterFactory = retrofit;
                mutableApiLog.userId = CallAdapterFactory.converter.loginInfo();
                String cmoneyAction = ((ApiAction) annotation).cmoneyAction();
                String action = includeAction ? cmoneyAction : null;
                Request request = call.request();
                HttpUrl url = request.url();
                final String domain = new StringBuilder(url.scheme()).append("://").append(url.host()).toString();
                Intrinsics.checkNotNullParameter(domain, "<set-?>");
                mutableApiLog.domain = domain;
                // Kotlin's toMap keeps the last value of a repeated header name.
                Map headers = MapsKt.toMap(request.headers());

                Map _headers = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    // Copies every header except one named exactly "Authorization".
                    if ( !Intrinsics.areEqual(entry.getKey(), "Authorization")) {
                        _headers.put(entry.getKey(), entry.getValue());
                    }
                }
                int size;
                // An empty result becomes null, so a request whose only header is Authorization
                // logs no header map.
                Map filteredHeaders = (size = _headers.size()) != 0 ? _headers : null;
// Query
                HttpUrl url2 = request.url();
                // encodedPath keeps percent escapes, such as "/a%20b".
                final String path = url2.encodedPath();
                mutableApiLog.path = path;
                Iterable names = (Iterable) url2.queryParameterNames();
                ArrayList arrayList = new ArrayList();
                // Flattens each name with all its values: "?tag=a&tag=b&page=2" gives (tag,a),
                // (tag,b), (page,2).
                Iterator it = names.iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    ArrayList<String> values = new ArrayList<>(url2.queryParameterValues(name));
                    ArrayList items = new ArrayList(
                            values.size());
                    for (String value : values) {
                        Pair pair = new Pair(name, value);

                        items.add(pair);
                    }
                    arrayList.addAll(items);
                }
                // toMap keeps the last pair per name, turning that example into {tag=b, page=2};
                // no parameters yields null below.
                Map queries = MapsKt.toMap(arrayList);
                Map queryMap = null;
                if ((!queries.isEmpty())) {
                    queryMap = queries;
                }
                // Timestamp is taken at adapt time; the fourth field is left null.
                final ApiLogRequest apiLogRequest = new ApiLogRequest(System.currentTimeMillis(), filteredHeaders, queryMap, null, action);
                mutableApiLog.apiLogRequest = apiLogRequest;
                // Always kind 1, whatever this adapter's kind, so enqueue uses CallbackDelegate
                // kind 1.
                loggingCall = new LoggingCall(mutableApiLog, call, CallAdapterFactory.recorder, 1);
                return loggingCall;
            }
        }
    }
}
