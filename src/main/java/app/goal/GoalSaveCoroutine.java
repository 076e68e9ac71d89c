package app.goal;

import android.app.Application;

import D4.Unit;
import G4.Continuation;
import I4.SuspendLambda;
import P4.Function2;
import b5.CoroutineScope;
import model.ProgressStyle;
import model.VolumeUnit;
import util.ProgressStore;
import util.ResultUtils;

public final class GoalSaveCoroutine extends SuspendLambda implements Function2 {
    public final GoalViewModel viewModel;

    public GoalSaveCoroutine(GoalViewModel goalViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = goalViewModel;
    }

    @Override // I4.SuspendLambda
    public final Continuation h(Continuation continuation, Object obj) {
        return new GoalSaveCoroutine(this.viewModel, continuation);
    }

    @Override // P4.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        GoalSaveCoroutine coroutine = (GoalSaveCoroutine) h((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // I4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        GoalViewModel goalViewModel = this.viewModel;
        Application application = goalViewModel.getApplication();
        // The stored style is reloaded first, so the fields not set here keep their stored values.
        ProgressStyle currentGoals = ProgressStore.load(goalViewModel.getApplication());
        int mlGoal = ((Number) goalViewModel.mlGoal.d()).intValue();
        // Only the unit and the ml goal come from the view model; the oz and count flows are not
        // saved. Mask 58 (binary 111010) leaves bits 0 and 2 clear, matching the unit and mlGoal
        // arguments.
        ProgressStore.save(application, ProgressStyle.copy(currentGoals, (VolumeUnit) goalViewModel.unitGoal.d(), 0, mlGoal, 0, 0, null, 58));
        return Unit.INSTANCE;
    }
}
