/*
 * Drives the main screen under Robolectric, starting it from the manifest's launcher intent, and
 * checks the router rows, the brand search and the details button. brands() types into the search
 * box and reads back the first text of every shown row, so the filter tests compare space-joined
 * brand strings.
 */
package wifinetworkinfo.wifiroutersetup.wifisettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wifinetworkinfo.wifiroutersetup.wifisettings.Activity.Wifi_AboutRouterActivity;
import wifinetworkinfo.wifiroutersetup.wifisettings.Activity.Wifi_MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private Wifi_MainActivity activity;

    @Before
    public void startFromLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the launcher entry is not the main screen, before setup() takes the
        // activity through create, start and resume.
        assertEquals(Wifi_MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(Wifi_MainActivity.class, launch).setup().get();
    }

    private ListAdapter routers() {
        return ((ListView) activity.findViewById(R.id.lv_router)).getAdapter();
    }

    private String brands(String search) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(search);
        // Filter results are posted to the main looper, so the row count stays stale until the
        // queued work runs.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder brands = new StringBuilder();
        for (int i = 0; i < routers().getCount(); i++) {
            brands.append(text(i, R.id.txt1)).append(' ');
        }
        // Trimming drops the trailing space, and no rows yields an empty string, as the "x" case
        // expects.
        return brands.toString().trim();
    }

    private String text(int row, int id) {
        ListView list = activity.findViewById(R.id.lv_router);
        // A null convertView makes the adapter build a fresh row each time.
        return ((TextView) routers().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsOneRowPerRouter() {
        assertEquals(activity.getResources().getStringArray(R.array.routers).length, routers().getCount());
        // Row 3 depends on the order of the items in R.array.routers.
        assertEquals("Netgear", text(3, R.id.txt1));
        assertEquals("R6220", text(3, R.id.txt2));
        assertEquals("admin", text(3, R.id.txt3));
        assertEquals("password", text(3, R.id.txt4));
    }

    @Test
    public void searchKeepsBrandsStartingWithTheTextAndEmptyShowsAll() {
        assertEquals("Netgear Netgear", brands("ne"));
        // Empty text shows every row, so the nine tokens are one per router; the count relies on
        // no brand containing a space.
        assertEquals(9, brands("").split(" ").length);
    }

    @Test
    public void searchMatchesFromTheFirstLetterIgnoringCase() {
        assertEquals("TP-Link TP-Link Tenda", brands("T"));
        assertEquals("TP-Link TP-Link", brands("tP"));
        // "Link" stands inside TP-Link and D-Link, but only Linksys starts with it.
        assertEquals("Linksys", brands("LINK"));
        assertEquals("", brands("x"));
    }

    @Test
    public void detailsControlOpensRouterDetails() {
        activity.findViewById(R.id.btn_router_details).performClick();
        assertEquals(Wifi_AboutRouterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
