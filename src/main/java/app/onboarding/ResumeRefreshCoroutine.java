package app.onboarding;

import android.app.Application;
import android.content.SharedPreferences;

import app.util.SettingsStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.ProgressStyle;

/** Reloads the stored intake, settings and onboarding flag into the main screen's flows. */
public final class ResumeRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public ResumeRefreshCoroutine(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumeRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeRefreshCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Application application = this.viewModel.getApplication();
        SharedPreferences prefs = application.getSharedPreferences("WaterDrinking", 0);
        ProgressStyle settings = SettingsStore.load(application);
        this.viewModel.unit.setValue(settings.unit);
        this.viewModel.goalMl.setValue(settings.goal);
        this.viewModel.drinkAmount.setValue(settings.amount);
        this.viewModel.progressMl.setValue(prefs.getInt("waterDrunkMl", 0));
        this.viewModel.onboarded.setValue(prefs.getBoolean("didOnboarding", false));
        return Unit.INSTANCE;
    }
}
