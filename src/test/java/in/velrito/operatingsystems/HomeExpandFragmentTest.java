/*
 * Opens the catalogue tab through the real bottom navigation. Checks the ten section titles in
 * order, the item count and first title of the first section, and the toast that a tapped item
 * shows.
 */
package in.velrito.operatingsystems;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;

import in.velrito.operatingsystems.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeExpandFragmentTest {

    @Test
    public void showsTenSectionsAndATappedItemShowsItsToast() {
        MainActivity activity = Screens.open(R.id.navCatalogue);
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        List<String> sections = new ArrayList<>();
        // getGroupView with a null convertView builds a fresh row for each group, so titles are
        // read even for groups that are off screen.
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            sections.add(Screens.text(list.getExpandableListAdapter().getGroupView(i, false, null, list), R.id.groupTitle));
        }
        assertEquals(Arrays.asList("Foundations & Professional Practice", "Life Cycle & Acquisition Management",
                "Process Frameworks & Requirements", "Architecture, Functional Analysis & Product SE",
                "Models, Simulation & Quality Tools", "Decision Analysis, Trade Studies & Performance",
                "Readiness, Verification & Transition", "Enterprise IT Strategy & Modern Workplace",
                "Networking, Access & Security Practices", "Domain & Specialized Systems & Control"), sections);

        // Tapping the first visible row expands group 0. With the list at its top, row 1 is then
        // that group's first child, which is why getChildAt(1) is read.
        Screens.tap(list.getChildAt(0));
        assertEquals(8, list.getExpandableListAdapter().getChildrenCount(0));
        View firstItem = list.getChildAt(1);
        assertEquals("Introduction To Operating Systems", Screens.text(firstItem, R.id.childTitle));

        Screens.tap(firstItem);
        assertEquals("Child item clicked: Introduction To Operating Systems", ShadowToast.getTextOfLatestToast());
    }
}
