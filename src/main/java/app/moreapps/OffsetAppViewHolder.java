/*
 * Row holder for app rows when the adapter's kind is 1. Its constructor keeps the adapter and sets
 * ClickHandler kind 12 as the row's listener for the holder's life.
 */
package app.moreapps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.ClickHandler;

/** An app row after the title and developer rows; a tap opens the app's store page. */
public final class OffsetAppViewHolder extends RecyclerView.ViewHolder {
    public final MoreAppsAdapter adapter;

    public OffsetAppViewHolder(MoreAppsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new ClickHandler(this, 12));
    }
}
