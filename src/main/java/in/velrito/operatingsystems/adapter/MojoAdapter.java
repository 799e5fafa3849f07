/*
 * Binds Mojo guides to RecyclerView rows and makes each row start DetailActivity for its guide.
 * onCreateViewHolder inflates item_mojo, and ViewHolder caches its two TextViews. onBindViewHolder
 * then fills those views and sets the row's click listener for the current position.
 */
package in.velrito.operatingsystems.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.velrito.operatingsystems.R;
import in.velrito.operatingsystems.activity.DetailActivity;
import in.velrito.operatingsystems.model.Mojo;

import java.util.List;

/**
 * Lists the how-to guides. A tapped row opens its page in DetailActivity, with the URL under "url"
 * and the title under "value", as the topic list does.
 */
public class MojoAdapter extends RecyclerView.Adapter<MojoAdapter.ViewHolder> {

    private final Context context;
    private final List<Mojo> list;

    public MojoAdapter(Context context, List<Mojo> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mojo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Mojo mojo = list.get(position);
        holder.title.setText(mojo.getTitle());
        holder.summary.setText(mojo.getSummary());
        // A new listener is set on every bind and captures this position's mojo. A recycled row
        // that is rebound therefore opens its new guide rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("url", mojo.getUrl());
            intent.putExtra("value", mojo.getTitle());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, summary;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.mojoTitle);
            summary = itemView.findViewById(R.id.mojoSummary);
        }
    }
}
