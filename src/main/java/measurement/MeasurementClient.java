package measurement;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.InputEvent;

public abstract class MeasurementClient {
    // Returns null unless the AdServices extension version is at least 5.
    public static final ModernMeasurementClient obtain(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StringBuilder builder = new StringBuilder("AdServicesInfo.version=");
        // Below API level 30 the version counts as 0, so obtain returns null there and info.a() is
        // read only on 30 and up.
        int sdkInt = Build.VERSION.SDK_INT;
        E0.b_2 info = E0.b_2.a;
        // The version is read twice, once for this log line and once for the check.
        Log.d("MeasurementManager", builder.append(sdkInt >= 30 ? info.a() : 0).toString());
        int version = sdkInt >= 30 ? info.a() : 0;
        ModernMeasurementClient noClient = null;
        I0.c_2 manager;
        if (version >= 5) {
            manager = new I0.c_2(context);
        } else {
            manager = null;
        }
        return manager != null ? new ModernMeasurementClient(manager) : noClient;
    }

    public abstract d3.c_2 getMeasurementApiStatus();

    public abstract d3.c_2 registerSource(Uri uri, InputEvent inputEvent);

    public abstract d3.c_2 registerTrigger(Uri uri);
}
