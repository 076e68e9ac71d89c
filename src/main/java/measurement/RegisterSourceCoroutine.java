/*
 * Wraps one suspending registration of an attribution source with the measurement manager; the
 * source URI and optional input event are captured once and carried into every copy that create
 * makes.
 */
package measurement;

import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

import kotlin.coroutines.Continuation;

/** Registers an attribution source, with the input event that triggered it if any. */
public final class RegisterSourceCoroutine extends MeasurementCall {
    public final Uri attributionSource;
    public final InputEvent inputEvent;

    public RegisterSourceCoroutine(ModernMeasurementClient client, Uri attributionSource, InputEvent inputEvent,
            Continuation completion) {
        super(client, completion);
        this.attributionSource = attributionSource;
        this.inputEvent = inputEvent;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Copies both captured values, so a restarted call registers the same source with the same
        // event.
        return new RegisterSourceCoroutine(client, attributionSource, inputEvent, completion);
    }

    @Override
    protected Object call(MeasurementManager manager) {
        // The manager resumes this object when the registration ends.
        return manager.registerSource(attributionSource, inputEvent, this);
    }
}
