/*
 * Handles the drink volume form's two buttons. The action button (kind 0) converts the typed
 * amount to millilitres, stores it in the view model, launches DrinkVolumeSaveCoroutine and then
 * moves on. The icon button (any other kind) goes back. Both paths use the onboarding callbacks
 * when isOnboarding is set and the fragment itself otherwise.
 */
package app.goal;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 saves the drink volume. Any other kind goes back.
 */
public final class DrinkVolumeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; DrinkVolumeFragment gives actionButton kind 0 and iconButton kind 1.
     */
    public final int kind;
    public final DrinkVolumeFragment owner;

    public DrinkVolumeClickListener(DrinkVolumeFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DrinkVolumeFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DrinkVolumeViewModel viewModel = fragment.getViewModel();
                // readAmountMl converts the field from the current unit to ml, so in ounces 70.39
                // becomes 2000, and empty text gives 0.
                Integer amountMl = fragment.readAmountMl();
                // The amount must be written before the save is launched, so the save reads the
                // new value.
                viewModel.volumeFlow.setValue(amountMl);
                DrinkVolumeViewModel saveViewModel = fragment.getViewModel();
                // Launched in the view model's scope, so the save is tied to the view model rather
                // than to the view and is not cancelled when the view is destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(saveViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrinkVolumeSaveCoroutine(saveViewModel, null));
                // During onboarding the callback decides what happens next, and a null callback
                // does nothing. Otherwise the posted task acts only while the fragment is still
                // reachable.
                if (fragment.isOnboarding) {
                    Function0 onNext = fragment.onNext;
                    if (onNext != null) {
                        onNext.invoke();
                    }
                } else {
                    WeakReference reference = new WeakReference<>(fragment);
                    fragment.runAction(new WeakActionTask(0, reference));
                }
                return;
            }
            default: {
                DrinkVolumeFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reads the same flag as the save branch, so back and next follow one routing
                // rule.
                if (fragment.isOnboarding) {
                    Function0 onBack = fragment.onBack;
                    if (onBack != null) {
                        onBack.invoke();
                    }
                } else {
                    // Called directly, because a click means the view, and so the fragment, is
                    // still attached.
                    fragment.getParentFragmentManager().popBackStack();
                }
                return;
            }
        }
    }
}
