package app.network.log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.h_2;
import retrofit2.m_2;

/**
 * Callback used by several call types: kinds 0 and 1 record the log of a LoggingCall,
 * kinds 2 and 3 complete a future, any other kind posts to the callback executor.
 * Here: the callback roles R8 merged into CallbackDelegate that only Retrofit itself reaches: kinds 2
 * and 3 complete a CompletableFuture (Retrofit's future call adapter), any other kind hands the
 * outcome to the callback executor (its executor call). They call obfuscated Retrofit and
 * conscrypt internals that the real libraries don't expose, and nothing in the app creates them,
 * so this file stays on the left-out list.
 */
public final class CallbackDelegateLibraryRoles implements Callback {
    public final Object call;
    public final Object callback;
    public final int kind;

    /**
     * In this form the fields swap roles: the future goes into call and the adapter into callback.
     */
    public CallbackDelegateLibraryRoles(CallAdapter adapter, h_2 future, int kind) {
        this.kind = kind;
        this.callback = adapter;
        this.call = future;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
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
