/*
 * Feeds an ExpandableListView with catalogue sections and their items. Group rows come from the
 * headers list by position, and each group's children are found by using its HeaderItem as the key
 * into the children map. Both collections are held as passed in. Each row view is inflated once
 * and then refilled whenever it is reused.
 */
package in.velrito.operatingsystems.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import in.velrito.operatingsystems.R;
import in.velrito.operatingsystems.model.HeaderItem;
import in.velrito.operatingsystems.model.MainExpandModel;

import java.util.HashMap;
import java.util.List;

/**
 * Catalogue sections as groups, each with its items as children. The children of a group are the
 * list stored in the map under that group's HeaderItem.
 */
public class ExpandableExpandAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<HeaderItem> headers;
    /**
     * HeaderItem defines no equals or hashCode, so lookups match by identity. The keys must be the
     * very HeaderItem objects held in headers, and every header needs an entry; otherwise get
     * returns null and the size or get call on it throws NullPointerException.
     */
    private final HashMap<HeaderItem, List<MainExpandModel>> children;

    public ExpandableExpandAdapter(Context context, List<HeaderItem> headers,
                                   HashMap<HeaderItem, List<MainExpandModel>> children) {
        this.context = context;
        this.headers = headers;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(headers.get(groupPosition)).size();
    }

    @Override
    public HeaderItem getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public MainExpandModel getChild(int groupPosition, int childPosition) {
        return children.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are unique only within one group; for example, the first child of every group has
     * id 0. hasStableIds returning false tells the list not to rely on ids across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row of this same group layout. Icon, title and
        // description are all set below on every call, so a reused row never keeps another
        // section's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group_expand, parent, false);
        }
        HeaderItem header = getGroup(groupPosition);
        ((ImageView) convertView.findViewById(R.id.groupIcon)).setImageResource(header.getIconResId());
        ((TextView) convertView.findViewById(R.id.groupTitle)).setText(header.getTitle());
        ((TextView) convertView.findViewById(R.id.groupDescription)).setText(header.getDescription());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows are recycled the same way. Both texts are overwritten each time, so a reused
        // row shows only this item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_expand, parent, false);
        }
        MainExpandModel child = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.childTitle)).setText(child.getTitle());
        ((TextView) convertView.findViewById(R.id.childDescription)).setText(child.getDescription());
        return convertView;
    }

    // Selectable children let a tap reach the list's OnChildClickListener.
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
