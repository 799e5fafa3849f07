/*
 * Checks the WordBinding view binding. inflate must expose the same view objects that a lookup in
 * its root finds, and bind must reject a root missing a required view.
 */
package in.velrito.operatingsystems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.velrito.operatingsystems.databinding.WordBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateBindsTheLayoutsViews() {
        WordBinding binding = WordBinding.inflate(LayoutInflater.from(context));
        assertSame(binding.getRoot().findViewById(R.id.word), binding.word);
        assertSame(binding.getRoot().findViewById(R.id.definition), binding.definition);
    }

    @Test
    public void bindNamesTheMissingDefinition() {
        // The root holds a word view but no definition, so bind should fail on definition. Its
        // message must carry the full resource name with package and type.
        LinearLayout root = new LinearLayout(context);
        TextView word = new TextView(context);
        word.setId(R.id.word);
        root.addView(word);
        NullPointerException e = assertThrows(NullPointerException.class, () -> WordBinding.bind(root));
        assertEquals("Missing required view with ID: in.velrito.operatingsystems:id/definition", e.getMessage());
    }
}
