// Stand-in for the RxLife library (not served here): delivers on the main thread and disposes when the owner is destroyed;
// a request may be subscribed on any thread.
package com.rxjava.rxlife;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public final class RxLife {

    private RxLife() {
    }

    /** For Observable.to(...): observes on the main thread and disposes on the owner's ON_DESTROY. */
    public static <T> Function<Observable<T>, Observable<T>> toMain(LifecycleOwner owner) {
        return upstream -> Observable.defer(() -> {
            LifecycleEventObserver[] observer = new LifecycleEventObserver[1];
            return upstream.observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        observer[0] = (source, event) -> {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                d.dispose();
                            }
                        };
                        onMain(() -> owner.getLifecycle().addObserver(observer[0]));
                    })
                    .doFinally(() -> onMain(() -> owner.getLifecycle().removeObserver(observer[0])));
        });
    }

    /** The lifecycle takes observers on the main thread only. */
    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(action);
        }
    }
}
