/*
 * Checks that Glob's preference getters read the SharedPreferences file named after the package in
 * private mode, returning 1 for an unwritten count and false for an unwritten flag.
 */
package wifinetworkinfo.wifiroutersetup.wifisettings;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobTest {

    @Test
    public void prefsReadTheAppsPrivateFileWithDefaultsForUnwrittenKeys() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(1, Glob.getPref(context, "count"));
        assertEquals(false, Glob.getBoolPref(context, "rated"));

        // commit() writes synchronously, so the reads below already see 5 and true.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("count", 5).putBoolean("rated", true).commit();
        assertEquals(5, Glob.getPref(context, "count"));
        assertEquals(true, Glob.getBoolPref(context, "rated"));
    }
}
