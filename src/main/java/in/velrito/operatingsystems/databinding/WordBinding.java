/*
 * Binds the word layout's two TextViews, with ids definition and word, to typed fields so callers
 * can use them without their own lookups. Both inflate overloads end in bind, which checks each
 * view and wraps the root.
 */
package in.velrito.operatingsystems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.velrito.operatingsystems.R;

public final class WordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView definition;

    public final TextView word;

    private WordBinding(LinearLayout rootView, TextView definition, TextView word) {
        this.rootView = rootView;
        this.definition = definition;
        this.word = word;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WordBinding inflate(@NonNull LayoutInflater inflater) {
        return WordBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static WordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so parent only supplies layout params; the view is
        // added below only when asked, so attachToParent must be false whenever parent is null.
        View root = inflater.inflate(R.layout.word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WordBinding.bind(root);
    }

    @NonNull
    public static WordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of this block leaves id naming the
        // first missing view, with definition checked before word; the exception reports that
        // resource name. The root must be a LinearLayout for the cast below to hold.
        missingId: {
            id = R.id.definition;
            TextView definition = ViewBindings.findChildViewById(rootView, id);
            if (definition == null) {
                break missingId;
            }
            id = R.id.word;
            TextView word = ViewBindings.findChildViewById(rootView, id);
            if (word == null) {
                break missingId;
            }
            return new WordBinding((LinearLayout) rootView, definition, word);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
