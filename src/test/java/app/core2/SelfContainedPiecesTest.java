/*
 * Tests small units one at a time: the persistent sorted map that TreeBuilder builds, CAM16
 * conversion of ARGB colors, StopSubscriptionManager's stop listeners on a Robolectric activity,
 * object URLs that ObjectUrlBuilder makes from gs URIs, and Token equality and printing.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import auth.token.Token;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import privodex.Cam16Color;
import privodex.ViewingConditions;
import util.sortedmap.NaturalComparator;
import util.sortedmap.PersistentSortedMap;
import util.sortedmap.SortedMapBase;

@RunWith(RobolectricTestRunner.class)
public class SelfContainedPiecesTest {

    private static List<Integer> keys(SortedMapBase<Integer, String> map) {
        // Collects keys in iterator order, so the assertions check both content and ordering.
        List<Integer> keys = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : map) {
            keys.add(entry.getKey());
        }
        return keys;
    }

    @Test
    public void sortedMapBuildsInOrderAndStaysPersistent() {
        List<Integer> items = new ArrayList<>(Arrays.asList(9, 2, 7, 4, 1, 8, 3));
        Map<Integer, String> values = new HashMap<>();
        for (Integer key : items) {
            values.put(key, "v" + key);
        }
        // TreeBuilder takes the items unsorted, here 9, 2, 7, 4, 1, 8, 3, and the map comes out in
        // comparator order.
        SortedMapBase<Integer, String> map =
                PersistentSortedMap.TreeBuilder.build(items, values, NaturalComparator.NATURAL_ORDER);
        assertEquals(Arrays.asList(1, 2, 3, 4, 7, 8, 9), keys(map));
        assertEquals("v7", map.get(7));

        SortedMapBase<Integer, String> added = map.put(5, "v5");
        SortedMapBase<Integer, String> removed = added.remove(1);
        // put and remove returned new maps, so the original still holds its seven keys.
        assertEquals(Arrays.asList(1, 2, 3, 4, 7, 8, 9), keys(map));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 7, 8, 9), keys(added));
        assertEquals(Arrays.asList(2, 3, 4, 5, 7, 8, 9), keys(removed));
        assertEquals(Integer.valueOf(2), removed.firstKey());

        // 1 is the smallest key, so it has no lower key.
        assertNull(map.lowerKey(1));
        // 5 and 6 are absent, so the key below 7 is 4.
        assertEquals(Integer.valueOf(4), map.lowerKey(7));
        // 6 is not a key, and lowerKey must reject it rather than return 4.
        assertThrows(IllegalArgumentException.class, () -> map.lowerKey(6));
    }

    @Test
    public void camColorRoundTrips() {
        int[] colors = {Color.BLACK, Color.WHITE, 0xFFE53935, 0xFF1E3A8A};
        for (int color : colors) {
            int back = Cam16Color.fromArgb(color).toArgb(ViewingConditions.DEFAULT);
            // Each channel may differ by at most 1 of 255 after the CAM16 round trip, allowing for
            // rounding.
            assertTrue(Math.abs(Color.red(color) - Color.red(back)) <= 1);
            assertTrue(Math.abs(Color.green(color) - Color.green(back)) <= 1);
            assertTrue(Math.abs(Color.blue(color) - Color.blue(back)) <= 1);
        }
    }

    @Test
    public void stopListenerRunsOnceUnlessUnsubscribed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        int[] runs = new int[2];
        StopSubscriptionManager.INSTANCE.subscribe(controller.get(), "kept", () -> runs[0]++);
        StopSubscriptionManager.INSTANCE.subscribe(controller.get(), "dropped", () -> runs[1]++);
        // Only the kept listener stays subscribed when the activity stops.
        StopSubscriptionManager.INSTANCE.unsubscribe("dropped");
        // Lets the lifecycle fragment that holds the callback attach.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        // A second start and stop cycle must not run it again: each listener runs at most once.
        controller.start().resume().pause().stop();
        assertEquals(1, runs[0]);
        assertEquals(0, runs[1]);
        // Neither a run nor an unsubscribe leaves its entry behind.
        assertTrue(StopSubscriptionManager.INSTANCE.subscriptions.isEmpty());
    }

    @Test
    public void objectUrlEncodesThePathAsOneSegment() {
        String base = "https://firebasestorage.googleapis.com/v0";
        // The object path after the bucket is encoded as one segment, its slash becoming %2F.
        assertEquals(base + "/b/bucket/o/a%2Fb.mp4",
                new ObjectUrlBuilder(Uri.parse("gs://bucket/a/b.mp4")).url.toString());
        // A bucket-only URI yields no object segment.
        assertEquals(base + "/b/bucket", new ObjectUrlBuilder(Uri.parse("gs://bucket")).url.toString());
    }

    @Test
    public void tokensCompareAndPrintTheirString() {
        // Tokens with equal strings are equal and hash alike, and one differing character breaks
        // equality.
        assertEquals(new Token("abc"), new Token("abc"));
        assertEquals(new Token("abc").hashCode(), new Token("abc").hashCode());
        assertFalse(new Token("abc").equals(new Token("abd")));
        assertTrue(new Token("abc").toString().contains("token=abc"));
    }
}
