/*
 * Wraps the measurement API status query as a continuation object; create builds a fresh copy of
 * it for each new completion.
 */
package measurement;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

import kotlin.coroutines.Continuation;

/** Asks whether the measurement API is enabled. */
public final class MeasurementStatusCoroutine extends MeasurementCall {
    public MeasurementStatusCoroutine(ModernMeasurementClient client, Continuation completion) {
        super(client, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MeasurementStatusCoroutine(client, completion);
    }

    @Override
    protected Object call(MeasurementManager manager) {
        // Passing this as the continuation makes the manager resume this object; the return is
        // either the status or the suspension marker.
        return manager.getMeasurementApiStatus(this);
    }
}
