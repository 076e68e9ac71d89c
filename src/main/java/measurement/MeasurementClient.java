package measurement;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class MeasurementClient {
    // Returns null unless the AdServices extension version is at least 5.
    public static final ModernMeasurementClient obtain(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StringBuilder builder = new StringBuilder("AdServicesInfo.version=");
        // Below API level 30 the version counts as 0, so obtain returns null there and info.version() is
        // read only on 30 and up.
        int sdkInt = Build.VERSION.SDK_INT;
        AdServicesInfo info = AdServicesInfo.INSTANCE;
        // The version is read twice, once for this log line and once for the check.
        Log.d("MeasurementManager", builder.append(sdkInt >= Build.VERSION_CODES.R ? info.version() : 0).toString());
        int version = sdkInt >= Build.VERSION_CODES.R ? info.version() : 0;
        MeasurementManager manager;
        if (version >= 5) {
            manager = MeasurementManager.obtain(context);
        } else {
            manager = null;
        }
        return manager != null ? new ModernMeasurementClient(manager) : null;
    }

    public abstract ListenableFuture getMeasurementApiStatus();

    public abstract ListenableFuture registerSource(Uri uri, InputEvent inputEvent);

    public abstract ListenableFuture registerTrigger(Uri uri);
}
