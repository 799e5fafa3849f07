/*
 * Renders one flat list that mixes section headers and clickable rows in a RecyclerView.
 * getItemViewType reads each entry's isHeader flag, onCreateViewHolder inflates the header or row
 * layout for that type, and onBindViewHolder fills the matching holder from the same list
 * position. Row taps are passed to the OnToolClickListener with that entry's url and title.
 */
package in.velrito.operatingsystems.aitools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.velrito.operatingsystems.R;

import java.util.List;

public class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values only need to differ: getItemViewType returns one of them and onCreateViewHolder
     * branches on it to pick a layout.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;

    private final List<ToolItem> toolList;
    private final OnToolClickListener listener;

    /**
     * The list is stored by reference, not copied, so the caller can change its contents and then
     * call a notify method for the rows to follow.
     */
    public ToolAdapter(List<ToolItem> toolList, OnToolClickListener listener) {
        this.toolList = toolList;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // If the item is a header, return TYPE_HEADER, otherwise TYPE_ITEM
        return toolList.get(position).isHeader ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool, parent, false);
            return new ToolViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolItem item = toolList.get(position);

        // The holder's class reflects the view type chosen for this position, so the instanceof
        // test lines up with the item's isHeader flag.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.headerTitle.setText(item.title); // Set header text
        } else if (holder instanceof ToolViewHolder) {
            ToolViewHolder toolViewHolder = (ToolViewHolder) holder;
            toolViewHolder.title.setText(item.title);
            // A zero id means no icon was given, as in the header constructor, so setImageResource
            // is skipped.
            if (item.iconResId != 0)
                toolViewHolder.icon.setImageResource(item.iconResId);
            toolViewHolder.description.setText(item.description);

            // The lambda captures this position's item, so a tap reports that row's url and title.
            // Header rows never get a click listener.
            holder.itemView.setOnClickListener(v -> listener.onToolClick(item.url, item.title));
        }
    }

    @Override
    public int getItemCount() {
        return toolList.size();
    }

    public interface OnToolClickListener {
        void onToolClick(String url, String title);
    }

    // Header ViewHolder for header items
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            headerTitle = itemView.findViewById(R.id.headerTitle);
        }
    }

    // ToolViewHolder for regular items
    static class ToolViewHolder extends RecyclerView.ViewHolder {
        TextView title, description;
        ImageView icon;

        ToolViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.toolTitle);
            description = itemView.findViewById(R.id.toolDesc);
            icon = itemView.findViewById(R.id.toolIcon);
        }
    }
}
