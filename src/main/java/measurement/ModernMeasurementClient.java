package measurement;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.InputEvent;

import b5.D_2;
import b5.w_2;

import util.FutureAdapters;

/**
 * Each call starts a new coroutine and returns it as a listenable future, so nothing is shared or
 * cached between calls.
 */
public final class ModernMeasurementClient extends MeasurementClient {
    /**
     * Set once by the constructor and passed to every coroutine this client starts.
     */
    public final I0.c_2 delegate;

    public ModernMeasurementClient(I0.c_2 manager) {
        this.delegate = manager;
    }

    @Override
    public d3.c_2 getMeasurementApiStatus() {
        return FutureAdapters.asListenableFuture(w_2.c(w_2.a(D_2.a), null, new MeasurementStatusCoroutine(this, null), 3));
    }

    @Override
    public d3.c_2 registerSource(Uri uri, InputEvent inputEvent) {
        // The string is the name a failed null check reports, not the Java parameter name.
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        return FutureAdapters.asListenableFuture(w_2.c(w_2.a(D_2.a), null, new RegisterSourceCoroutine(this, uri, inputEvent, null), 3));
    }

    @Override
    public d3.c_2 registerTrigger(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "trigger");
        return FutureAdapters.asListenableFuture(w_2.c(w_2.a(D_2.a), null, new RegisterTriggerCoroutine(this, uri, null), 3));
    }

    public d3.c_2 deleteRegistrations(I0.a_2 deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public d3.c_2 registerWebSource(I0.d_2 webSourceRequest) {
        Intrinsics.checkNotNullParameter(webSourceRequest, "request");
        throw null;
    }

    public d3.c_2 registerWebTrigger(I0.e_2 webTriggerRequest) {
        Intrinsics.checkNotNullParameter(webTriggerRequest, "request");
        throw null;
    }
}
