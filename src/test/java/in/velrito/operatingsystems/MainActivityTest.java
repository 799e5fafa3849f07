/*
 * Checks that the app opens on ToolFragment showing the topic headers. It then selects each bottom
 * item in turn and checks which fragment class the container holds.
 */
package in.velrito.operatingsystems;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.velrito.operatingsystems.activity.MainActivity;
import in.velrito.operatingsystems.aitools.ToolFragment;
import in.velrito.operatingsystems.datafragments.HomeExpandFragment;
import in.velrito.operatingsystems.datafragments.HomeQAFragment;
import in.velrito.operatingsystems.datafragments.IntermediateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheTopicListAndEachBottomItemShowsItsScreen() {
        MainActivity activity = Screens.start();
        assertEquals(ToolFragment.class, shown(activity));
        RecyclerView topics = activity.findViewById(R.id.recyclerView);
        assertEquals("Overview & Fundamentals", Screens.text(topics.getChildAt(0), R.id.headerTitle));

        // items and screens are parallel arrays. navTopics is selected last, after another screen,
        // so its switch back to ToolFragment is actually observed.
        int[] items = {R.id.navCatalogue, R.id.navQA, R.id.navHowTo, R.id.navTopics};
        Class<?>[] screens = {HomeExpandFragment.class, HomeQAFragment.class, IntermediateFragment.class, ToolFragment.class};
        BottomNavigationView bottomNavigation = activity.findViewById(R.id.bottomNavigation);
        for (int i = 0; i < items.length; i++) {
            bottomNavigation.setSelectedItemId(items[i]);
            // The fragment transaction is committed asynchronously, so the main looper is run
            // before the container is read.
            Screens.idle();
            assertEquals(screens[i], shown(activity));
        }
    }

    private static Class<?> shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass();
    }
}
