package in.velrito.operatingsystems;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.velrito.operatingsystems.activity.DetailActivity;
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
            View row = Screens.row(list, i);
            row.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("file:///android_asset/howto/" + (i + 1) + ".html", intent.getStringExtra("url"));
            assertEquals(Screens.text(row, R.id.mojoTitle), intent.getStringExtra("value"));
            Screens.assertPage(activity, intent.getStringExtra("url"), intent.getStringExtra("value"));
        }
    }
}
