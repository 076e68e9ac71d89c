/*
 * Holder for the developer row, created only for view type DEVELOPER. Its constructor keeps the
 * adapter and sets ClickHandler kind 13 as the row's listener for the holder's life.
 */
package app.moreapps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.ClickHandler;

/** The developer row; a tap opens the developer's store page. */
public final class DeveloperLinkViewHolder extends RecyclerView.ViewHolder {
    public final MoreAppsAdapter adapter;

    public DeveloperLinkViewHolder(MoreAppsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new ClickHandler(this, 13));
    }
}
