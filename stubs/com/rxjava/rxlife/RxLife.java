// Stand-in for the RxLife library (not served here): delivers on the main thread and disposes when the owner is destroyed.
package com.rxjava.rxlife;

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
                        owner.getLifecycle().addObserver(observer[0]);
                    })
                    .doFinally(() -> owner.getLifecycle().removeObserver(observer[0]));
        });
    }
}
