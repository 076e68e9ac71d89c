/*
 * Maps list positions onto the fragment's apps list, with a title row and a developer row first
 * when the kind is 1. getItemCount, getItemViewType and onBindViewHolder all apply the same
 * offset, so they must change together.
 */
package app.moreapps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.bebase.R;
import com.quarenex.bebase.moreapps.App;
import com.quarenex.bebase.moreapps.MoreAppsFragment;

/**
 * The rows of the "more apps" list. Kind 0 shows only the apps; kind 1 shows a title and the
 * developer link first, so its app rows stand two places after their apps.
 */
public final class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TITLE = 0;
    private static final int DEVELOPER = 1;
    private static final int APP = 2;

    public final MoreAppsFragment fragment;
    public final int kind;

    public MoreAppsAdapter(MoreAppsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Kind 1 reserves positions 0 and 1; any other kind, not just 0, reserves none.
     */
    private int offset() {
        return kind == 1 ? 2 : 0;
    }

    @Override
    public int getItemCount() {
        // A null apps list counts as empty, which leaves only the leading rows. Example: kind 1
        // with three apps gives 5 rows.
        return (fragment.apps == null ? 0 : fragment.apps.size()) + offset();
    }

    @Override
    public int getItemViewType(int position) {
        // Below the offset the position itself is the view type, so 0 is TITLE and 1 is DEVELOPER.
        return position >= offset() ? APP : position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TITLE) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass for the
            // title row, which binds no data and has no listener.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_more_apps_title, parent, false)) {
            };
        }
        if (viewType == DEVELOPER) {
            return new DeveloperLinkViewHolder(this, inflater.inflate(R.layout.item_developer_link, parent, false));
        }
        View row = inflater.inflate(R.layout.item_more_app, parent, false);
        return kind == 1 ? new OffsetAppViewHolder(this, row) : new AppViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= offset()) {
            // Example: with kind 1, position 2 shows apps[0]. The leading rows bind nothing, so a
            // null list is never read for them.
            App app = fragment.apps.get(position - offset());
            ((TextView) holder.itemView.findViewById(R.id.app_name)).setText(app.getName());
            ((TextView) holder.itemView.findViewById(R.id.app_package)).setText(app.getPackageName());
        }
    }
}
