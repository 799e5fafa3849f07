/*
 * Checks three behaviours of the question screen. A tapped question expands to its own answer, the
 * expand-all button toggles every group and its label, and after shuffling each answer still sits
 * under its question. The expected answer for a question is the answer_array entry at that
 * question's index in question_array.
 */
package in.velrito.operatingsystems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import in.velrito.operatingsystems.activity.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeQAFragmentTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own freshly started
     * activity on the QA tab.
     */
    private final MainActivity activity = Screens.open(R.id.navQA);
    private final ExpandableListView list = activity.findViewById(R.id.expandableListView);
    private final List<String> questions = Arrays.asList(activity.getResources().getStringArray(R.array.question_array));
    private final String[] answers = activity.getResources().getStringArray(R.array.answer_array);

    @Test
    public void aTappedQuestionOpensToItsOwnAnswer() {
        Screens.tap(list.getChildAt(0));
        assertTrue(list.isGroupExpanded(0));
        // The shown question is looked up in the array rather than assumed to be first, so the
        // check holds whatever order the screen lists questions in.
        assertEquals(answers[questions.indexOf(shown(list.getChildAt(0)))], shown(list.getChildAt(1)));
    }

    @Test
    public void expandAllOpensEveryQuestionAndPressedAgainClosesThem() {
        Button button = activity.findViewById(R.id.expandAllButton);
        button.performClick();
        for (int i = 0; i < questions.size(); i++) {
            assertTrue(list.isGroupExpanded(i));
        }
        assertEquals("Collapse All", button.getText().toString());

        button.performClick();
        for (int i = 0; i < questions.size(); i++) {
            assertFalse(list.isGroupExpanded(i));
        }
        assertEquals("Expand All", button.getText().toString());
    }

    @Test
    public void afterShuffleEachAnswerStandsUnderItsQuestion() {
        activity.findViewById(R.id.shuffle).performClick();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(questions.size(), adapter.getGroupCount());
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Rows are built fresh through the adapter for every group, including ones not laid
            // out. Child 0 is taken as the single answer.
            String question = shown(adapter.getGroupView(i, true, null, list));
            assertEquals(answers[questions.indexOf(question)], shown(adapter.getChildView(i, 0, true, null, list)));
        }
    }

    private static String shown(View row) {
        return ((TextView) row).getText().toString();
    }
}
