package app.rxview;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.Unit;

/**
 * The clicks of one view, as RxBinding emits them: one Unit per click, the view's click listener
 * removed when the subscriber disposes.
 */
public final class ViewEventObservable extends Observable<Unit> {
    private final Observable<Unit> clicks;

    public ViewEventObservable(View view) {
        this.clicks = RxView.clicks(view);
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        clicks.subscribe(observer);
    }
}
