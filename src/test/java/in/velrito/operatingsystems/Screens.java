package in.velrito.operatingsystems;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.velrito.operatingsystems.activity.DetailActivity;
import in.velrito.operatingsystems.activity.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import org.robolectric.Robolectric;

/** Opens the app as a user does, from MainActivity, and reads what its screens show. */
final class Screens {

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static MainActivity open(int bottomItemId) {
        MainActivity activity = start();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(bottomItemId);
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on a row, which the list handles as a real one. */
    static void tap(View row) {
        View list = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The row at position, made and bound by the list's own adapter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Taps a row and checks that it starts DetailActivity on a page that exists and has the row's
     * title, read from titleId, as its heading. Returns the intent for further checks.
     */
    static Intent assertOpensItsPage(MainActivity activity, View row, int titleId) throws IOException {
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        String title = text(row, titleId);
        assertEquals(title, intent.getStringExtra("value"));
        String url = intent.getStringExtra("url");
        try (InputStream in = activity.getAssets().open(url.replace("file:///android_asset/", ""))) {
            String page = new String(in.readAllBytes(), UTF_8);
            assertTrue(url, page.contains("<h1>" + TextUtils.htmlEncode(title) + "</h1>"));
        }
        return intent;
    }
}
