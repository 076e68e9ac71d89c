/*
 * Holds a single process-wide LiveData flag; the private constructor keeps the class from being
 * instantiated.
 */
package com.quarenex.bebasewithads;

import androidx.lifecycle.MutableLiveData;

/** Whether the options screen shows its "more apps" ad; it does until something turns it off. */
public final class AdsState {
    /**
     * It is created with a value, so a new observer receives true at once.
     */
    public static final MutableLiveData<Boolean> liveData = new MutableLiveData<>(true);

    private AdsState() {
    }
}
