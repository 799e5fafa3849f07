/*
 * Swaps one fragment at a time into R.id.fragmentContainer. The bottom navigation's listener maps
 * the tapped item id to a new fragment instance, and showFragment replaces whatever the container
 * holds. ToolFragment is put in on a first launch only. Every tap builds a new fragment rather
 * than reusing the one shown before.
 */
package in.velrito.operatingsystems.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.velrito.operatingsystems.R;
import in.velrito.operatingsystems.aitools.ToolFragment;
import in.velrito.operatingsystems.datafragments.HomeExpandFragment;
import in.velrito.operatingsystems.datafragments.HomeQAFragment;
import in.velrito.operatingsystems.datafragments.IntermediateFragment;

/**
 * Hosts the four screens in one container. The bottom navigation picks the screen, and the topic
 * list is shown first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView bottomNavigation = findViewById(R.id.bottomNavigation);
        // Any id other than the three checked falls to the else branch, so navTopics and any other
        // item id show ToolFragment. Returning true marks the tapped item as the selected one.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navCatalogue) {
                showFragment(new HomeExpandFragment());
            } else if (id == R.id.navQA) {
                showFragment(new HomeQAFragment());
            } else if (id == R.id.navHowTo) {
                showFragment(IntermediateFragment.newInstance());
            } else {
                showFragment(new ToolFragment());
            }
            return true;
        });

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            showFragment(new ToolFragment());
        }
    }

    /**
     * replace removes the current fragment before adding the new one. No back stack entry is
     * added, so Back does not step through earlier screens. commit is asynchronous: the new
     * fragment is attached only when the main looper next runs, which is why the tests idle the
     * looper after each switch.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit();
    }
}
