/*
 * Keeps a list of serialized PublishSubjects for each tag. register appends a fresh subject and
 * returns it as the listener's stream, post pushes one value into every subject of that tag, and
 * unregister drops one subject and completes it. All callers share the map, so a tag is a
 * process-wide channel, and posting to a tag with no listeners does nothing.
 */
package com.common.base.rx;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The one event bus of the process. Every {@link #register(Object)} gets its own subject; a
 * {@link #post(Object, Object)} reaches every subject registered under that tag, whichever
 * RxManager registered it.
 */
public class RxBus {

    /**
     * volatile is what makes the double-checked locking below sound, so no thread can see a partly
     * built instance.
     */
    private static volatile RxBus instance;

    /**
     * Entries are never removed from the map, even when unregister empties their list, so every
     * tag ever registered keeps its list.
     */
    private final Map<Object, List<Subject<Object>>> subjects = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> register(Object tag) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list == null) {
            // The second lookup inside the lock stops two threads that register the same new tag
            // from each putting a list, which would lose one thread's subject.
            synchronized (subjects) {
                list = subjects.get(tag);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    subjects.put(tag, list);
                }
            }
        }
        // toSerialized lets post run from several threads at once without overlapping onNext calls
        // on one subject.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        list.add(subject);
        return (Observable<T>) subject;
    }

    public void unregister(Object tag, Observable<?> observable) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list != null) {
            // Removal matches the subject register returned, so the caller must pass that same
            // observable back.
            list.remove(observable);
            if (observable instanceof Subject) {
                ((Subject<?>) observable).onComplete();
            }
        }
    }

    public void post(Object tag, Object content) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list != null) {
            // CopyOnWriteArrayList iterates over a snapshot, so a register or unregister during a
            // post neither throws nor changes who receives this value.
            for (Subject<Object> subject : list) {
                subject.onNext(content);
            }
        }
    }
}
