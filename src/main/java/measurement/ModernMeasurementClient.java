/*
 * Adapts a MeasurementManager, which MeasurementClient.obtain passes in, to the ListenableFuture
 * methods that MeasurementClient declares. Each of the three overriding methods starts a coroutine
 * with async on a new scope over Dispatchers.getDefault(). It then wraps the resulting Deferred
 * with asListenableFuture, so the caller gets a future at once while the work runs on the default
 * pool. Each coroutine object is handed this client together with the call's arguments.
 */
package measurement;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ModernMeasurementClient extends MeasurementClient {
    /**
     * Set once by the constructor and never replaced. obtain only builds a client around a
     * non-null manager.
     */
    public final MeasurementManager delegate;

    public ModernMeasurementClient(MeasurementManager manager) {
        this.delegate = manager;
    }

    @Override
    public ListenableFuture getMeasurementApiStatus() {
        // No scope is stored, so nothing in this class cancels the work. The returned future is
        // the caller's only handle on it.
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasurementStatusCoroutine(this, null)), null);
    }

    @Override
    public ListenableFuture registerSource(Uri uri, InputEvent inputEvent) {
        // Fails at once on a null uri, before any coroutine starts. inputEvent is not checked and
        // may be null.
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterSourceCoroutine(this, uri, inputEvent, null)), null);
    }

    @Override
    public ListenableFuture registerTrigger(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "trigger");
        // Same early check as registerSource, applied to the trigger uri.
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterTriggerCoroutine(this, uri, null)), null);
    }

    public ListenableFuture deleteRegistrations(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public ListenableFuture registerWebSource(WebSourceRegistrationRequest webSourceRequest) {
        Intrinsics.checkNotNullParameter(webSourceRequest, "request");
        throw null;
    }

    public ListenableFuture registerWebTrigger(WebTriggerRegistrationRequest webTriggerRequest) {
        Intrinsics.checkNotNullParameter(webTriggerRequest, "request");
        throw null;
    }
}
