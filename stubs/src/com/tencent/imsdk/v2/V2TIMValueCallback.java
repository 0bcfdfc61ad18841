// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), not served here: only what the message module calls; state is kept in memory.
package com.tencent.imsdk.v2;

/** The outcome of an SDK call that returns a value. */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
