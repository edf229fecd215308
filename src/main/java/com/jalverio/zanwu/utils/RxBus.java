package com.jalverio.zanwu.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. An event is any object; a class posted as the event is a plain signal for
 * the subscribers of that class (MyApplication shows the login-expired dialog on the signal
 * LoginActivity.class).
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** Events that are instances of type, or type itself posted as a signal. */
    public Observable<Object> toObservable(Class<?> type) {
        return bus.filter(event -> event == type || type.isInstance(event));
    }
}
