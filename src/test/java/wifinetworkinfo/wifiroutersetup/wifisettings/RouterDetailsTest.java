/*
 * Checks the router details screen under Robolectric against faked connectivity: the status text
 * and its color, the Wi-Fi name, addresses, speed and DNS values, the default router login, a
 * refresh that hides and re-shows the cards, the two navigation controls and the ad banner.
 * connect() must run before the activity reads the network, because it installs the shadow
 * connectivity and Wi-Fi state that the screen queries. Calling it again later changes what the
 * next resume or refresh shows.
 */
package wifinetworkinfo.wifiroutersetup.wifisettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.net.InetAddress;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import wifinetworkinfo.wifiroutersetup.wifisettings.Activity.Wifi_AboutRouterActivity;
import wifinetworkinfo.wifiroutersetup.wifisettings.Activity.Wifi_MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RouterDetailsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Marks the Wi-Fi network as connected and sets the connection info and DHCP values that the
     * screen formats. As the asserts show, the screen displays the name without quotes, while
     * getCurrentSsid returns it quoted.
     */
    private void connect(String ssid) throws Exception {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiManager wifiManager = context.getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setMacAddress("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setLinkSpeed(72);
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.dns1 = 0x0101A8C0;
        dhcp.dns2 = 0x08080808;
        dhcp.netmask = 0x00FFFFFF;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
    }

    private static String text(Wifi_AboutRouterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void connectedShowsTheDetailsOnOpenAndOnResume() throws Exception {
        connect("Home");
        ActivityController<Wifi_AboutRouterActivity> controller =
                Robolectric.buildActivity(Wifi_AboutRouterActivity.class).setup();
        Wifi_AboutRouterActivity activity = controller.get();

        assertEquals("Connected", text(activity, R.id.wifistatus));
        // Color ids are resolved through the context, so the assertion compares actual color
        // values.
        assertEquals(context.getColor(R.color.green),
                ((TextView) activity.findViewById(R.id.wifistatus)).getCurrentTextColor());
        assertEquals("Home", text(activity, R.id.wifiname));
        assertEquals("192.168.1.23", text(activity, R.id.ipaddress));
        assertEquals("aa:bb:cc:dd:ee:ff", text(activity, R.id.macaddress));
        assertEquals("72 Mbps", text(activity, R.id.wifispeed));
        assertEquals("192.168.1.1", text(activity, R.id.dns1));
        assertEquals("8.8.8.8", text(activity, R.id.dns2));
        assertEquals("255.255.255.0", text(activity, R.id.mask));
        assertEquals("admin", text(activity, R.id.routerid));
        assertEquals("admin", text(activity, R.id.routerpass));
        assertEquals("192.168.1.1", Wifi_AboutRouterActivity.routerAddress);
        assertEquals("\"Home\"", activity.getCurrentSsid(activity));

        connect("Office");
        // Pausing and resuming the same instance must reread the network, so the name changes to
        // Office without a new activity.
        controller.pause().resume();
        assertEquals("Office", text(activity, R.id.wifiname));
    }

    @Test
    public void notConnectedShowsDisconnectInRed() {
        // Without connect(), the default shadow state counts as not connected, which gives red
        // Disconnect text and a null SSID.
        Wifi_AboutRouterActivity activity = Robolectric.setupActivity(Wifi_AboutRouterActivity.class);
        assertEquals("Disconnect", text(activity, R.id.wifistatus));
        assertEquals(context.getColor(R.color.red),
                ((TextView) activity.findViewById(R.id.wifistatus)).getCurrentTextColor());
        assertNull(activity.getCurrentSsid(activity));
    }

    @Test
    public void refreshHidesTheCardsThenShowsThemWithFreshDetails() throws Exception {
        connect("Home");
        Wifi_AboutRouterActivity activity = Robolectric.setupActivity(Wifi_AboutRouterActivity.class);
        // The network changes after setup, so the refresh, not the first load, must pick up
        // Office.
        connect("Office");
        activity.findViewById(R.id.refresh).performClick();
        // Right after the click both cards are gone; they return only once the main looper has run
        // delayed work up to 300 ms.
        assertEquals(View.GONE, activity.findViewById(R.id.card_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.card_view2).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_view2).getVisibility());
        assertEquals("Office", text(activity, R.id.wifiname));
    }

    @Test
    public void controlsStartWifiSettingsAndTheMainScreen() {
        Wifi_AboutRouterActivity activity = Robolectric.setupActivity(Wifi_AboutRouterActivity.class);
        activity.findViewById(R.id.wifisetting).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // getNextStartedActivity hands back started intents in order, so the back control's intent
        // is the one read next.
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(Wifi_MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerIsHandedAnAdRequest() {
        Wifi_AboutRouterActivity activity = Robolectric.setupActivity(Wifi_AboutRouterActivity.class);
        // The stub AdView stores the request it is given as its tag, so an AdRequest tag shows
        // that loadAd was called.
        assertTrue(activity.findViewById(R.id.adView).getTag() instanceof AdRequest);
    }
}
