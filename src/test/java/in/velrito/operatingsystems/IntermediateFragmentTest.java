/*
 * Opens the how-to tab and checks that it lists thirty guides, with the first one checked by
 * title. Each guide must open DetailActivity on an existing page whose heading is its title.
 */
package in.velrito.operatingsystems;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import in.velrito.operatingsystems.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntermediateFragmentTest {

    @Test
    public void listsThirtyGuidesInOrderAndEachOpensItsPage() throws Exception {
        MainActivity activity = Screens.open(R.id.navHowTo);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(30, list.getAdapter().getItemCount());
        assertEquals("How to Understand the Core Principles and Scope of Operating Systems",
                Screens.text(list.getChildAt(0), R.id.mojoTitle));

        for (int i = 0; i < 30; i++) {
            Intent intent = Screens.assertOpensItsPage(activity, Screens.row(list, i), R.id.mojoTitle);
            assertEquals("file:///android_asset/howto/" + (i + 1) + ".html", intent.getStringExtra("url"));
        }
    }
}
