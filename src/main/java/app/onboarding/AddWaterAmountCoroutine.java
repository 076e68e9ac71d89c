package app.onboarding;

import android.content.Context;

/**
 * Works like IncrementWaterCoroutine, but adds the amount fixed at construction rather than the
 * current drinkAmount.
 */
public final class AddWaterAmountCoroutine extends I4.j_2 implements P4.p_2 {
    public final HomeViewModel viewModel;
    public final int amount;

    public AddWaterAmountCoroutine(HomeViewModel homeViewModel, int i, G4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.amount = i;
    }

    @Override
    public final G4.d_2 h(G4.d_2 continuation, Object obj) {
        // amount is copied into each new instance, so every run adds the same value.
        return new AddWaterAmountCoroutine(this.viewModel, this.amount, continuation);
    }

    @Override // P4.p_2
    public final Object invoke(Object obj, Object obj2) {
        b5.v_2 scope = (b5.v_2) obj;
        AddWaterAmountCoroutine addWaterAmountCoroutine = (AddWaterAmountCoroutine) h((G4.d_2) obj2, scope);
        D4.y_2 result = D4.y_2.a;
        addWaterAmountCoroutine.k(result);
        return result;
    }

    @Override
    public final Object k(Object obj) {
        H4.a_2 suspended = H4.a_2.COROUTINE_SUSPENDED;
        I5.d_2.l0(obj);
        HomeViewModel homeViewModel = this.viewModel;
        e5.t_2 drunkAmount = homeViewModel.drunkAmount;
        // Example: 1750 plus an amount of 300 gives 2050. A negative amount lowers the total.
        int total = ((Number) drunkAmount.d()).intValue() + this.amount;
        drunkAmount.e(new Integer(total));
            Context context = this.viewModel.e();
            int saved = ((Number) drunkAmount.d()).intValue();
            // Written asynchronously through apply(), in private file WaterDrinking under the same
            // key, waterDrunkMl.
            context.getSharedPreferences("WaterDrinking", 0).edit().putInt("waterDrunkMl", saved).apply();

        return D4.y_2.a;
    }
}
