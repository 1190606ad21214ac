/*
 * Starts MainActivity under Robolectric and reads the text of each row in its log list. lines()
 * runs the main looper first, so that SDK answers posted there are already shown. The first test
 * checks that each network logs both "loaded" and "closed". It then checks that the shared
 * Mobilecore dispatcher hands native events to the newest live activity and, once all activities
 * are destroyed, to none. The second test checks that the adapter puts each string into one row.
 */
package com.solrefen.android.theme.crystalkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore.MobileCoreSampleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the app and prints the lines that its log list shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsAndShowsEveryNetworkInTheLog() {
        // setup() runs create, start and resume, so the resume rebinding happens too.
        ActivityController<MainActivity> older = Robolectric.buildActivity(MainActivity.class).setup();
        // Running the looper delivers the load answers, then the closes that the immediate shows
        // produce.
        List<String> lines = lines(older.get());
        lines.forEach(System.out::println);
        // These prefixes come from each wrapper's getName() and the ids 1 to 4 given in onCreate.
        for (String network : new String[] {"admob #1", "facebook #2", "t-me #3", "mobilecore #4"}) {
            assertTrue(lines.contains(network + ": loaded"));
            assertTrue(lines.contains(network + ": closed"));
        }
        assertTrue(lines.contains("mobilecore native: loaded"));
        assertTrue(lines.contains("mobilecore stickee: loaded"));

        // Native events go to the newer start once the older one is destroyed, and to neither after.
        ActivityController<MainActivity> newer = Robolectric.buildActivity(MainActivity.class).setup();
        // Counted after the newer start has settled, so each later event adds exactly one line.
        int newerLines = lines(newer.get()).size();
        // The older activity's listeners are no longer the dispatcher's, so its destroy leaves the
        // newer ones in place.
        older.destroy();
        MobileCore.loadAdUnit(MobileCore.AD_UNITS.NATIVE_ADS, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
        // The single added line is "mobilecore native: loaded" in the newer activity.
        assertEquals(newerLines + 1, lines(newer.get()).size());
        newer.destroy();
        // The newer activity's listener has been removed, so this load adds no line.
        MobileCore.loadAdUnit(MobileCore.AD_UNITS.NATIVE_ADS, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
        assertEquals(newerLines + 1, lines(newer.get()).size());
    }

    @Test
    public void adapterShowsEachStringAsOneLogLine() {
        // Only built, not created; it serves only as the adapter's context.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        MobileCoreSampleAdapter adapter = new MobileCoreSampleAdapter(activity, new ArrayList<>(Arrays.asList("a", "b")));
        assertEquals(Arrays.asList("a", "b"), rows(adapter, new ListView(activity)));
    }

    private static List<String> lines(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The content view's first child is the ListView that onCreate sets.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return rows(list.getAdapter(), list);
    }

    private static List<String> rows(ListAdapter adapter, ListView parent) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row must hold a TextView with the id log_line; otherwise this throws.
            lines.add(((TextView) adapter.getView(i, null, parent).findViewById(R.id.log_line)).getText().toString());
        }
        return lines;
    }
}
