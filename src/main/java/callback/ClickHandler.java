/*
 * Forwards a view click to its Listener together with the sourceId given at construction, so one
 * listener can serve several views and tell them apart by id.
 */
package callback;

import android.view.View;

/** A binding's click callback: hands the click, with its source id, back to the binding. */
public final class ClickHandler implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
