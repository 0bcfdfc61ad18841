/*
 * Stand-in for KunMinX UnPeek-LiveData (com.kunminx.arch:unpeek-livedata, not served):
 * UnPeekLiveData, a MutableLiveData that does not replay the value set before an observer came:
 * an observer hears only values set after it started observing.
 */
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private final AtomicInteger version = new AtomicInteger(-1);

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        final int startVersion = version.get();
        return value -> {
            if (version.get() > startVersion) {
                observer.onChanged(value);
            }
        };
    }
}
