/*
 * When invoked, this coroutine body posts one runnable to the main looper. That runnable checks
 * whether the activity's ad container already shows an AdView. Unless this is a preload with a
 * banner already up, it runs WeakActionTask kind 5 with a weak reference to the activity.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdView;
import com.quarenex.waterdrinking.ui.activity.WaterDrinkingActivity;

import java.lang.ref.WeakReference;

import app.goal.WeakActionTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started off the main thread: hands the banner's building to the main thread. A preload leaves
 * a banner that is already up in place.
 */
public final class LoadAdsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WaterDrinkingActivity activity;
    public final boolean preload;

    public LoadAdsTask(WaterDrinkingActivity activity, boolean preload, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.preload = preload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadAdsTask(this.activity, this.preload, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke makes a fresh copy bound to the given continuation and runs its body at once; the
        // scope argument is not kept.
        return ((LoadAdsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WeakReference<WaterDrinkingActivity> reference = new WeakReference<>(this.activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            WaterDrinkingActivity current = reference.get();
            // shown is true only when the activity is still reachable, has a container, and that
            // container's first child is an AdView. With preload true and a banner up, the task is
            // skipped; with preload false it always runs. If the activity has been collected,
            // shown is false, so the task still runs.
            boolean shown = current != null && current.adContainer != null && current.adContainer.getChildCount() > 0
                    && current.adContainer.getChildAt(0) instanceof AdView;
            if (!(preload && shown)) {
                new WeakActionTask(5, reference).run();
            }
        });
        // The body never suspends and returns as soon as the runnable is posted, before the main
        // thread runs it.
        return Unit.INSTANCE;
    }
}
