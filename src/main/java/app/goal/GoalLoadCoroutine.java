package app.goal;

import D4.Unit;
import G4.Continuation;
import I4.SuspendLambda;
import P4.Function2;
import b5.CoroutineScope;
import model.ProgressStyle;
import util.ProgressStore;
import util.ResultUtils;

/**
 * Copies the stored ProgressStyle into the view model's flows.
 */
public final class GoalLoadCoroutine extends SuspendLambda implements Function2 {
    public final GoalViewModel viewModel;

    public GoalLoadCoroutine(GoalViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // I4.SuspendLambda
    public final Continuation h(Continuation continuation, Object obj) {
        return new GoalLoadCoroutine(this.viewModel, continuation);
    }

    @Override // P4.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        GoalLoadCoroutine coroutine = (GoalLoadCoroutine) h((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // Each call runs a fresh copy synchronously and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // I4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        GoalViewModel goalViewModel = this.viewModel;
        ProgressStyle loaded = ProgressStore.load(goalViewModel.getApplication());
        int amount = loaded.amount;
        // The same stored amount goes into both the ml and the oz flows. The oz form is only
        // produced when it is displayed. These fields share their flows with mlGoal and ozGoal.
        goalViewModel.mlAmount.e(new Integer(amount));
        goalViewModel.ozAmount.e(new Integer(amount));
        // Two separate flows receive the same unit.
        goalViewModel.unitFlow.e(loaded.unit);
        goalViewModel.unitAltFlow.e(loaded.unit);
        goalViewModel.countFlow.e(new Integer(loaded.count));
        return Unit.INSTANCE;
    }
}
