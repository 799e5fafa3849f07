/*
 * Shows question-and-answer pairs from two string-array resources in an ExpandableListView, with
 * each question as a group and its answer as that group's only child. onCreateView builds the
 * binding, fills the collections, wires a shuffle button that reorders the questions and a toggle
 * button that expands or collapses every group, then returns the binding's root. The binding is
 * held only from onCreateView until onDestroyView.
 */
package in.velrito.operatingsystems.datafragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import in.velrito.operatingsystems.R;
import in.velrito.operatingsystems.adapter.ExpandableQAListAdapter;
import in.velrito.operatingsystems.databinding.FragmentQaExpandListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class HomeQAFragment extends Fragment {

    ExpandableListView expandableListView;
    ExpandableQAListAdapter expandableQAListAdapter;
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;
    private FragmentQaExpandListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentQaExpandListBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        final Button expandAllButton = binding.expandAllButton;
        Button shuffle = binding.shuffle;

        // Prepare data
        prepareListData();

        shuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shuffle();
            }
        });

        // Views
        expandableListView = binding.expandableListView;
        expandableQAListAdapter = new ExpandableQAListAdapter(this.getContext(), listDataHeader, listDataChild);
        expandableListView.setAdapter(expandableQAListAdapter);

        expandAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int groupCount = expandableListView.getExpandableListAdapter().getGroupCount();
                // Group 0 alone decides the direction. If it is collapsed every group is expanded,
                // otherwise every group is collapsed, whatever state the others are in.
                if (!expandableListView.isGroupExpanded(0)) {
                    for (int i = 0; i < groupCount; i++) {
                        expandableListView.expandGroup(i);
                        expandAllButton.setText("Collapse All");
                    }
                } else {
                    for (int i = 0; i < groupCount; i++) {
                        expandableListView.collapseGroup(i);
                        expandAllButton.setText("Expand All");
                    }
                }
                expandableQAListAdapter.notifyDataSetChanged();
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment holds no reference to the view hierarchy after its
        // view is destroyed.
        binding = null;
    }

    /**
     * Only the header list is reordered. Answers stay matched because the map is keyed by question
     * text, not by position.
     */
    private void shuffle() {
        // shuffling the header list (questions)
        Collections.shuffle(listDataHeader);

        // Refresh the adapter after the data changed
        expandableQAListAdapter.notifyDataSetChanged();
    }

    private void prepareListData() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Fetch the questions and answers from the resources
        String[] questionArray = getResources().getStringArray(R.array.question_array);
        String[] answerArray = getResources().getStringArray(R.array.answer_array);

        // Check if both arrays have the same number of elements
        if (questionArray.length != answerArray.length) {
            // Thrown from onCreateView, so unequal arrays stop the view from being built; pairing
            // is by index, question i with answer i.
            throw new IllegalArgumentException("Questions and answers arrays must have the same length.");
        }

        // Populate listDataHeader with questions and listDataChild with corresponding answers
        for (int i = 0; i < questionArray.length; i++) {
            listDataHeader.add(questionArray[i]);

            // Create a new list to hold the answer (since each question has a single answer in this case)
            List<String> answers = new ArrayList<>();
            // The map is keyed by question text, so two identical questions share one entry, and
            // the later answer replaces the earlier one for both headers.
            answers.add(answerArray[i]);

            // Put this list in the HashMap
            listDataChild.put(questionArray[i], answers);
        }
    }
}
