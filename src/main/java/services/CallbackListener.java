/*
 * One class serves as both a task-completion listener and a window-insets listener.
 */
package services;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import log.Logger;

/**
 * The activity's listeners, by kind: 12 hears how the messaging token request ended, 21 keeps the
 * ad container above the navigation bar.
 */
public final class CallbackListener implements OnCompleteListener<String>, OnApplyWindowInsetsListener {
    public final int kind;

    public CallbackListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        // getResult is read only on success, because it throws for a failed task; on failure the
        // exception is logged instead.
        Logger.log("messaging token", task.isSuccessful() ? task.getResult() : task.getException());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The bottom padding becomes the navigation bar height, for example 48 px, and replaces
        // any earlier bottom padding; the insets are passed on unconsumed.
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        return insets;
    }
}
