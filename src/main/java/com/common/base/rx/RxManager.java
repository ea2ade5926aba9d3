/*
 * Ties listeners and subscriptions to one owner. on registers with RxBus and records the tag and
 * stream in two parallel lists, and add collects request disposables. clear disposes everything
 * and unregisters each recorded pair. The manager can be reused after clear, because
 * CompositeDisposable.clear, unlike dispose, leaves the container open, and the lists are only
 * emptied.
 */
package com.common.base.rx;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Holds one owner's bus listeners and request subscriptions, so that {@link #clear()} in
 * onDestroy ends them all. Events go through the process-wide {@link RxBus}.
 */
public class RxManager {

    private final RxBus rxBus = RxBus.getInstance();
    /**
     * tags and observables are parallel lists: index i of one belongs with index i of the other,
     * and clear relies on that. Both are changed only under this object's lock.
     */
    private final List<Object> tags = new ArrayList<>();
    private final List<Observable<?>> observables = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RxManager() {
    }

    /**
     * Listens for events posted under eventName; the consumer runs on the main thread.
     */
    public <T> void on(String eventName, Consumer<T> consumer) {
        Observable<T> observable = rxBus.register(eventName);
        synchronized (this) {
            tags.add(eventName);
            observables.add(observable);
        }
        // The error consumer logs instead of crashing. A consumer that throws has its exception
        // routed there and its subscription ended, so that listener receives no further events.
        compositeDisposable.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Log.e("RxManager", "event " + eventName, throwable)));
    }

    public void post(Object tag, Object content) {
        rxBus.post(tag, content);
    }

    public void add(Disposable d) {
        compositeDisposable.add(d);
    }

    /**
     * Unregisters this manager's listeners and disposes everything it holds.
     */
    public void clear() {
        // Disposing first stops delivery before the subjects are completed and unregistered.
        compositeDisposable.clear();
        synchronized (this) {
            for (int i = 0; i < tags.size(); i++) {
                rxBus.unregister(tags.get(i), observables.get(i));
            }
            tags.clear();
            observables.clear();
        }
    }
}
