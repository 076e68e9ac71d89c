/*
 * Wraps one suspending trigger registration with the measurement manager, keeping the trigger URI
 * so that each copy create makes registers the same one.
 */
package measurement;

import android.net.Uri;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

import kotlin.coroutines.Continuation;

/** Registers a trigger. */
public final class RegisterTriggerCoroutine extends MeasurementCall {
    public final Uri trigger;

    public RegisterTriggerCoroutine(ModernMeasurementClient client, Uri trigger, Continuation completion) {
        super(client, completion);
        this.trigger = trigger;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RegisterTriggerCoroutine(client, trigger, completion);
    }

    @Override
    protected Object call(MeasurementManager manager) {
        // This object is the continuation the manager resumes when registration finishes.
        return manager.registerTrigger(trigger, this);
    }
}
