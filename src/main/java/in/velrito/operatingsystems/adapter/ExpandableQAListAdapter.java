/*
 * Backs an ExpandableListView of questions and answers. A group position indexes the questions
 * list, and the question string at that position is the key that fetches its answer list. Both row
 * layouts are single TextViews filled straight from these strings.
 */
package in.velrito.operatingsystems.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import in.velrito.operatingsystems.R;

import java.util.HashMap;
import java.util.List;

/**
 * Questions as groups and their answers as children. The list and map are held by reference: the
 * owner reorders the questions in place and then calls notifyDataSetChanged, and answers are
 * looked up by question text, so each stays under its own question.
 */
public class ExpandableQAListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> questions;
    /**
     * Keyed by question text, so two questions with identical text share one entry. A question
     * with no entry makes getChildrenCount and getChild throw NullPointerException.
     */
    private final HashMap<String, List<String>> answers;

    public ExpandableQAListAdapter(Context context, List<String> questions, HashMap<String, List<String>> answers) {
        this.context = context;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public int getGroupCount() {
        return questions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // After the owner shuffles the questions, position 2 may hold a different question. The
        // lookup still goes through that question's text, so its answers move with it.
        return answers.get(questions.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return answers.get(questions.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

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
        // convertView is cast directly to TextView with no findViewById, so the root of
        // list_group_qa must itself be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group_qa, parent, false);
        }
        ((TextView) convertView).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The same direct cast applies here, so the root of list_item_qa must be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_qa, parent, false);
        }
        ((TextView) convertView).setText(getChild(groupPosition, childPosition));
        return convertView;
    }

    /**
     * Answers are not selectable, unlike the catalogue's children, so a tap on an answer does not
     * reach an OnChildClickListener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
