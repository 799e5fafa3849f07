/*
 * Covers the topic list on the start screen. Every topic row must open its own asset page. The
 * scheduling chip must filter the list to one section and restore it when unchecked.
 * DetailActivity must show the title and load the URL it is given.
 */
package in.velrito.operatingsystems;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import in.velrito.operatingsystems.activity.DetailActivity;
import in.velrito.operatingsystems.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {

    /**
     * Each test method gets a new instance, so chip state set in one test does not carry into
     * another.
     */
    private final MainActivity activity = Screens.start();
    private final RecyclerView list = activity.findViewById(R.id.recyclerView);

    @Test
    public void listsTenHeadersAndEveryTopicOpensItsOwnPage() throws Exception {
        int headers = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            // Header rows are told apart by having a headerTitle view. The other 94 of the 104
            // rows are treated as topics.
            if (row.findViewById(R.id.headerTitle) != null) {
                headers++;
                continue;
            }
            Screens.assertOpensItsPage(activity, row, R.id.toolTitle);
        }
        assertEquals(10, headers);
        assertEquals(104, list.getAdapter().getItemCount());
    }

    @Test
    public void schedulingChipLeavesItsHeaderAndRowsAndUncheckingShowsAll() {
        View chip = activity.findViewById(R.id.chipScheduling);
        chip.performClick();
        // The 25 rows are the Process Management & Scheduling header at position 0 plus its 24
        // topics at positions 1 to 24.
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("Process Management & Scheduling", Screens.text(Screens.row(list, 0), R.id.headerTitle));
        assertEquals("Operating System Scheduling algorithms", Screens.text(Screens.row(list, 1), R.id.toolTitle));
        assertEquals("Highest Response Ratio Next (HRRN) (Alt)", Screens.text(Screens.row(list, 24), R.id.toolTitle));

        chip.performClick();
        assertEquals(104, list.getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTheTitleAndLoadsTheUrl() {
        // Row 0 is a header, so row 1 is the first topic. Robolectric only records the started
        // intent, so DetailActivity is built from it by hand.
        Screens.row(list, 1).performClick();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Operating System Tutorial", detail.getTitle().toString());
        WebView webView = detail.findViewById(R.id.webView);
        assertEquals("file:///android_asset/os2/1.htm", shadowOf(webView).getLastLoadedUrl());
    }
}
