package app.network.log;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.f0_2;
import kotlin.collections.r_2;
import kotlin.collections.t_2;
import kotlin.collections.v_2;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.b0_2;
import retrofit2.d;

import kotlin.Pair;


import apilog.ApiLogRequest;

import apilog2.MutableApiLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps calls in a LoggingCall after filling in the request part of the API log.
 */
public final class LoggingCallAdapter implements CallAdapter {
    public final Type responseType;
    public final d retrofit;
    public final Annotation annotation;
    public final boolean includeAction;
    public final int kind;
    /**
     * Kind 0 takes the domain from the provider. Other kinds build it from the request URL.
     */
    public LoggingCallAdapter(Type responseType, d retrofit, Annotation annotation, boolean includeAction, int kind) {
        this.kind = kind;
        this.responseType = responseType;
        this.retrofit = retrofit;
        this.annotation = annotation;
        this.includeAction = includeAction;
    }

    @Override
    public Object adapt(final b0_2 call) {
        switch (kind) {
            case 0: {
                // Every kind returns a LoggingCall.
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
            case 0: {
                LoggingCall loggingCall;
                MutableApiLog mutableApiLog = new MutableApiLog();
                ActionCallAdapterFactory CallAdapterFactory = (ActionCallAdapterFactory) retrofit;
                final String domain = CallAdapterFactory.converter.provider.getDomainUrl();
                Intrinsics.checkNotNullParameter(domain, "<set-?>");
                mutableApiLog.domain = domain;
                String memberId = CallAdapterFactory.converter.getDataProvider().getMemberId();
                mutableApiLog.userId = memberId;
                // The annotation is cast without checking, so it must be an ApiAction.
                String cmoneyAction = ((ApiAction) annotation).cmoneyAction();
                String action = includeAction ? cmoneyAction : null;
                k.a_2 request = call.request();
                Map headers = f0_2.Q((Headers) request.e_2);


                // The Authorization header is left out of the logged headers.
                Map _headers = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    if ( !Intrinsics.areEqual(entry.getKey(), "Authorization")) {
                        _headers.put(entry.getKey(), entry.getValue());
                    }
                }
                int size;
                // An empty header map is logged as null rather than as an empty map.
                Map filteredHeaders = (size = _headers.size()) != 0 ? _headers : null;
// Query
                HttpUrl url = (HttpUrl) request.c;
                String path = url.encodedPath();
                mutableApiLog.path = path;

                // Every value of a repeated query name becomes its own name/value pair before the
                // pairs are gathered into a map.
                Iterable names = (Iterable) url.queryParameterNames();
                ArrayList arrayList = new ArrayList();
                Iterator it = names.iterator();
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
                // No query parameters is logged as null.
                if (!queries.isEmpty()) {
                    queryMap = queries;
                }
                // The request timestamp is taken when the call is adapted, not when it is sent.
                final ApiLogRequest apiLogRequest = new ApiLogRequest(System.currentTimeMillis(), filteredHeaders, queryMap, null, action);
                mutableApiLog.apiLogRequest = apiLogRequest;
                // This branch runs only for kind 0, so the LoggingCall gets kind 0.
                loggingCall = new LoggingCall(mutableApiLog, call, CallAdapterFactory.recorder, this.kind);
                return loggingCall;
            }
            default: {
                LoggingCall loggingCall;
                MutableApiLog mutableApiLog = new MutableApiLog();
                ActionCallAdapterFactory CallAdapterFactory = (ActionCallAdapterFactory) retrofit;
                mutableApiLog.userId = CallAdapterFactory.converter.getDataProvider().getMemberId();
                String cmoneyAction = ((ApiAction) annotation).cmoneyAction();
                String action = includeAction ? cmoneyAction : null;
                k.a_2 request = call.request();
                HttpUrl url = (HttpUrl) request.c;
                // Only the scheme, "://" and the host are kept, so a port or a path does not reach
                // the domain.
                final String domain = new StringBuilder(url.scheme).append("://").append(url.host).toString();
                Intrinsics.checkNotNullParameter(domain, "<set-?>");
                mutableApiLog.domain = domain;
                Map headers = f0_2.Q((Headers) request.e_2);

                Map _headers = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    if ( !Intrinsics.areEqual(entry.getKey(), "Authorization")) {
                        _headers.put(entry.getKey(), entry.getValue());
                    }
                }
                int size;
                Map filteredHeaders = (size = _headers.size()) != 0 ? _headers : null;
// Query
                HttpUrl url2 = (HttpUrl) request.c;
                final String path = url2.encodedPath();
                mutableApiLog.path = path;
                Iterable names = (Iterable) url2.queryParameterNames();
                ArrayList arrayList = new ArrayList();
                Iterator it = names.iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    ArrayList<String> values = v_2.n0((Iterable) url2.queryParameterValues(name));
                    ArrayList items = new ArrayList(
                            r_2.W(values));
                    for (String value : values) {
                        Pair pair = new Pair(name, value);

                        items.add(pair);
                    }
                    t_2.c0(items, arrayList);
                }
                Map queries = f0_2.Q(arrayList);
                Map queryMap = null;
                if ((!queries.isEmpty())) {
                    queryMap = queries;
                }
                final ApiLogRequest apiLogRequest = new ApiLogRequest(System.currentTimeMillis(), filteredHeaders, queryMap, null, action);
                mutableApiLog.apiLogRequest = apiLogRequest;
                // Any non-zero adapter kind produces a LoggingCall of kind 1.
                loggingCall = new LoggingCall(mutableApiLog, call, CallAdapterFactory.recorder, 1);
                return loggingCall;
            }
        }
    }
}
