/*
 * Row holder for app rows when the adapter's kind is not 1. Its constructor keeps the adapter and
 * sets ClickHandler kind 11 as the row's listener for the holder's life.
 */
package app.moreapps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.ClickHandler;

/** An app row of a list without leading rows; a tap opens the app's store page. */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final MoreAppsAdapter adapter;

    public AppViewHolder(MoreAppsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new ClickHandler(this, 11));
    }
}
