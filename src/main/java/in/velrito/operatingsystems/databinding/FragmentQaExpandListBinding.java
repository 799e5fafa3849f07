/*
 * Inflates or wraps the question-list layout and exposes its three views as final fields. Both
 * inflate overloads end in bind, which finds each required view below the root and throws if one
 * is missing. The constructor is private and called only after those checks, so a built binding
 * always holds non-null views.
 */
package in.velrito.operatingsystems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.velrito.operatingsystems.R;

/**
 * View binding for R.layout.fragment_qa_expand_list. It expects the layout root to be a
 * LinearLayout holding Buttons expandAllButton and shuffle and an ExpandableListView
 * expandableListView.
 */
public final class FragmentQaExpandListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button expandAllButton;

    public final ExpandableListView expandableListView;

    public final Button shuffle;

    private FragmentQaExpandListBinding(LinearLayout rootView, Button expandAllButton,
                                        ExpandableListView expandableListView, Button shuffle) {
        this.rootView = rootView;
        this.expandAllButton = expandAllButton;
        this.expandableListView = expandableListView;
        this.shuffle = shuffle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentQaExpandListBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentQaExpandListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQaExpandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand, so the root returned
        // is the layout's own LinearLayout rather than the parent. Passing attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_qa_expand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentQaExpandListBinding.bind(root);
    }

    @NonNull
    public static FragmentQaExpandListBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the first id that was not found.
        missingId: {
            // Views are checked in the order expandAllButton, expandableListView, shuffle, so only
            // the first missing one is reported.
            id = R.id.expandAllButton;
            Button expandAllButton = ViewBindings.findChildViewById(rootView, id);
            if (expandAllButton == null) {
                break missingId;
            }
            id = R.id.expandableListView;
            ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
            if (expandableListView == null) {
                break missingId;
            }
            id = R.id.shuffle;
            Button shuffle = ViewBindings.findChildViewById(rootView, id);
            if (shuffle == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentQaExpandListBinding((LinearLayout) rootView, expandAllButton, expandableListView, shuffle);
        }
        // getResourceName gives package:type/entry. For example, a root with expandAllButton but
        // no list yields "Missing required view with ID:
        // in.velrito.operatingsystems:id/expandableListView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
