/*
 * Retrofit CallAdapter.Factory that adapts only service methods carrying an ApiAction annotation
 * and returning Call<T>. Such methods are wrapped in a LoggingCallAdapter that receives this
 * factory, and with it the AppContext and the recorder. Retrofit calls get for each method; a null
 * return tells Retrofit to try the next factory.
 */
package app.network.log;

import com.privovio.data_logdatarecorder.recorder.DataLogRecorder;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import backend.AppContext;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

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
        // action starts true and turns false only when the annotation's cmoneyAction string is
        // empty; its value is handed to the adapter.
        boolean action = true;
        // 只處理標註 CmoneyAction 且回傳型別為 Call<T> 的方法
        switch (kind) {
            // (Kind 0, which nothing builds, stands in ApiModuleLoggingRoles, left out.)
            // Same as case 0 except for the last adapter argument; any kind value other than 0
            // lands here.
            default: {
                Intrinsics.checkNotNullParameter(returnType, "returnType");
                Intrinsics.checkNotNullParameter(annotations, "annotations");
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Annotation found = null;
                // The first ApiAction annotation found is the one used. With none, found stays
                // null and get returns null.
                for (Annotation it : annotations) {
                    if (it instanceof ApiAction) {
                        found = it;
                        break;
                    }
                }
                if (found != null) {
                    if (((ApiAction) found).cmoneyAction().length() <= 0) {
                        action = false;
                    }
                    if (Intrinsics.areEqual(getRawType(returnType), Call.class)) {
                        if (!(returnType instanceof ParameterizedType)) {
                            // A raw Call has no type argument from which to read the response
                            // type, so it is rejected rather than adapted.
                            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>".toString());
                        }
                        // getParameterUpperBound(0, ...) yields the response type, for example Foo
                        // for both Call<Foo> and Call<? extends Foo>.
                        adapter = new LoggingCallAdapter(getParameterUpperBound(0, (ParameterizedType) returnType), this, found, action, 1);
                    }
                }
                return adapter;
            }
        }
    }
}
