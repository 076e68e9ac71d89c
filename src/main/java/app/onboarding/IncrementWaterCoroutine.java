package app.onboarding;

import android.content.Context;

/**
 * Adds the view model's current drinkAmount to drunkAmount and stores the new total.
 */
public final class IncrementWaterCoroutine extends I4.j_2 implements P4.p_2 {
    public final HomeViewModel viewModel;

    public IncrementWaterCoroutine(HomeViewModel homeViewModel, G4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final G4.d_2 h(G4.d_2 continuation, Object obj) {
        return new IncrementWaterCoroutine(this.viewModel, continuation);
    }

    @Override // P4.p_2
    public final Object invoke(Object obj, Object obj2) {
        b5.v_2 scope = (b5.v_2) obj;
        // A fresh instance runs the body once per call and never suspends.
        IncrementWaterCoroutine incrementWaterCoroutine = (IncrementWaterCoroutine) h((G4.d_2) obj2, scope);
        D4.y_2 result = D4.y_2.a;
        incrementWaterCoroutine.k(result);
        return result;
    }

    @Override
    public final Object k(Object obj) {
        H4.a_2 suspended = H4.a_2.COROUTINE_SUSPENDED;
        I5.d_2.l0(obj);
        HomeViewModel homeViewModel = this.viewModel;
        e5.t_2 drunkAmount = homeViewModel.drunkAmount;
        // Example: 1500 drunk plus a drinkAmount of 250 stores 1750.
        int total = ((Number) drunkAmount.d()).intValue() + ((Number) homeViewModel.drinkAmount.d()).intValue();
        drunkAmount.e(new Integer(total));
            Context context = this.viewModel.e();
            int saved = ((Number) drunkAmount.d()).intValue();
            // The value is re-read after the update and saved asynchronously by apply(), in
            // private file WaterDrinking under key waterDrunkMl.
            context.getSharedPreferences("WaterDrinking", 0).edit().putInt("waterDrunkMl", saved).apply();

        return D4.y_2.a;
    }
}
