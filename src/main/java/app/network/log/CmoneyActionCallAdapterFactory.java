package app.network.log;

import com.privovio.data_logdatarecorder.recorder.DataLogRecorder;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import backend.AppContext;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.x;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps Retrofit methods annotated with CmoneyAction whose return type is Call<T> in a
 * LoggingCallAdapter. kind 0 passes 0 as the adapter's last argument; every other kind passes 1.
 */
public final class CmoneyActionCallAdapterFactory extends CallAdapter.Factory {
    public final int kind;
    public final AppContext converter;
    public final DataLogRecorder recorder;

    public CmoneyActionCallAdapterFactory(AppContext converter, DataLogRecorder recorder, int kind) {
        this.kind = kind;
        this.converter = converter;
        this.recorder = recorder;
    }

    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        LoggingCallAdapter adapter = null;
        // Stays true unless the annotation's cmoneyAction string is empty.
        boolean action = true;
        // 只處理標註 CmoneyAction 且回傳型別為 Call<T> 的方法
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
                // Returning null tells Retrofit that this factory declines the method, so the next
                // factory is tried.
                if (found != null) {
                    if (((CmoneyAction) found).cmoneyAction().length() <= 0) {
                        action = false;
                    }
                    if (Intrinsics.areEqual(x.g(returnType), Call.class)) {
                        // A raw Call carries no response type for the adapter, so it fails fast
                        // instead of being skipped.
                        if (!(returnType instanceof ParameterizedType)) {
                            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>".toString());
                        }
                        adapter = new LoggingCallAdapter(x.f(0, (ParameterizedType) returnType), this, found, action, 0);
                    }
                }
                return adapter;
            }
            // Same as case 0 except for the last adapter argument; any kind value other than 0
            // lands here.
            default: {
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
                if (found != null) {
                    if (((CmoneyAction) found).cmoneyAction().length() <= 0) {
                        action = false;
                    }
                    if (Intrinsics.areEqual(x.g(returnType), Call.class)) {
                        if (!(returnType instanceof ParameterizedType)) {
                            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>".toString());
                        }
                        adapter = new LoggingCallAdapter(x.f(0, (ParameterizedType) returnType), this, found, action, 1);
                    }
                }
                return adapter;
            }
        }
    }
}
