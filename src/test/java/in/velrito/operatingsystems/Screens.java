package in.velrito.operatingsystems;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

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

    /** The page behind an android_asset URL exists and has the title as its heading. */
    static void assertPage(Context context, String url, String title) throws IOException {
        try (InputStream in = context.getAssets().open(url.replace("file:///android_asset/", ""))) {
            String page = new String(in.readAllBytes(), UTF_8);
            assertTrue(url, page.contains("<h1>" + TextUtils.htmlEncode(title) + "</h1>"));
        }
    }
}
