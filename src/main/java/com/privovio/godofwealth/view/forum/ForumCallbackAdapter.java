/*
 * Wraps one Kotlin single-argument function so that it can be passed where an RxJava Consumer,
 * Function or Predicate is expected, and also where a Play services OnSuccessListener or an
 * AndroidX ActivityResultCallback is expected. Every entry point forwards its argument to the
 * stored handler. accept, onSuccess and onActivityResult drop the handler's result, apply returns
 * it unchanged, and test casts it to Boolean. Within each switch every branch runs the same check
 * and call, so the chosen type code does not change what happens. Both fields are final, so an
 * instance keeps one handler and one code for its whole life.
 */
package com.privovio.godofwealth.view.forum;


import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 將所有的對應模式的callback，轉活 fun or lamda
 *
 */
public  final   class  ForumCallbackAdapter implements Consumer, Function, Predicate, OnSuccessListener, ActivityResultCallback {

    /**
     * This code is read only by the switches in accept, test and apply. Any int is accepted, and a
     * value with no case falls to default, which forwards the same way.
     */
    public final int type;

    /**
     * Every callback delegates to this function. It is a raw type, so the argument and the result
     * pass through as Object with no type checking here.
     */
    @NonNull
    public final Function1 handler;

    /**
     * The handler is not checked for null here. A null handler is detected only when a callback
     * fires, where the parameter check throws before invoke is reached.
     */
    public ForumCallbackAdapter(int type,Function1 handler) {
        this.type=type;
        this.handler = handler;
    }

    /**
     * RxJava calls this when it is passed as a Consumer, for example to subscribe. Every code runs
     * the handler with the emitted item and drops its return value. Anything the handler throws
     * propagates to the caller.
     */
    public  void accept(Object p0) {

        switch (type){
            case 0:
                // The check throws on a null handler, so invoke is never called on a null
                // reference.
                Intrinsics.checkNotNullParameter(handler , "$tmp0");
                handler.invoke(p0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(handler , "$tmp0");
                handler.invoke(p0);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(handler , "$tmp0");
                handler.invoke(p0);
                break;
            case 3:
                   Intrinsics.checkNotNullParameter(handler , "$tmp0");
                   handler.invoke(p0);
                   break;
            case 4:
                    Intrinsics.checkNotNullParameter(handler , "$tmp0");
                    handler.invoke(p0);
                break;
            case 5:
                    Intrinsics.checkNotNullParameter(handler , "$tmp0");
                    handler.invoke(p0);
                break;
            case 6:
                    Intrinsics.checkNotNullParameter(handler , "$tmp0");
                    handler.invoke(p0);
                break;
            case 7:
                    Intrinsics.checkNotNullParameter(handler , "$tmp0");
                    handler.invoke(p0);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 14:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 15:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
                break;
            // Codes outside 0 to 28, including negative values, arrive here and forward exactly
            // like the listed cases.
            default:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                this.handler.invoke(p0);
        }



    }

    /**
     * This is the Predicate entry point, for example for an Rx filter. The handler's result is
     * cast to Boolean and then unboxed. A handler that returns Unit throws ClassCastException, and
     * one that returns null throws NullPointerException during unboxing.
     */
    public  boolean test(Object p0) {
       switch (type){
           case 3:
               Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
               return (Boolean)this.handler.invoke(p0);
           case 4:
               Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
               return (Boolean)this.handler.invoke(p0);
           case 5:
               Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
               return (Boolean)this.handler.invoke(p0);
           case 6:
               Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
               return (Boolean)this.handler.invoke(p0);
           case 7:
               Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
               return (Boolean)this.handler.invoke(p0);
           case 13:
               Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
               return (Boolean)this.handler.invoke(p0);
           case 15:
               Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
               return (Boolean)this.handler.invoke(p0);
           case 17:
               Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
               return (Boolean)this.handler.invoke(p0);
           case 18:

               Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
               return (Boolean)this.handler.invoke(p0);
           // Codes not listed above, such as 0 or 2, take this branch and still apply the Boolean
           // cast.
           default:
               Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
               return (Boolean)this.handler.invoke(p0);
       }
    }



    /**
     * This is the Function entry point, for example for an Rx map. The handler's value is returned
     * without a cast, so the downstream type depends entirely on the handler. RxJava's map reports
     * a null return from its mapper as an error.
     */
    public Object apply(Object p0) {
        switch (type){
            case 0:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
            case 1:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
            case 2:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return  this.handler.invoke(p0);
            case 8:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
            case 9:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return  this.handler.invoke(p0);
            case 10:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
            case 11:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
            case 12:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
            case 16:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return  this.handler.invoke(p0);
            case 19:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
            case 20:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return  this.handler.invoke(p0);
            case 22:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return  this.handler.invoke(p0);
            case 23:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
            case 24:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
            case 25:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
            // Codes not listed above, such as 3 or 28, reach this branch and forward the same way.
            default:
                Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
                return this.handler.invoke(p0);
        }

    }

    /**
     * The activity-result launcher calls this with its result object. There is no switch on type
     * here, and the handler's return value is ignored.
     */
    @Override
    public void onActivityResult(Object p0) {
        Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
        this.handler.invoke(p0);
    }

    /**
     * A Play services Task calls this with its result once it succeeds. Like onActivityResult, it
     * ignores type and ignores what the handler returns.
     */
    @Override
    public void onSuccess(Object p0) {
        Intrinsics.checkNotNullParameter(this.handler , "$tmp0");
        this.handler.invoke(p0);
    }
}
