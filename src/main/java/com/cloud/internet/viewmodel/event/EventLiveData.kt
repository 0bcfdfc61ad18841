/*
 * Carries the behaviour of UnPeekLiveData under this package's own name.
 */
package com.cloud.internet.viewmodel.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>()
