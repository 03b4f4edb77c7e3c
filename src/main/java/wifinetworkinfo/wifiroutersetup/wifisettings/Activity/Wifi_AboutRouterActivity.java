/*
 * Shows the current Wi-Fi connection: network name, IP and MAC address, link speed, DNS servers,
 * netmask and a connected or disconnected status. onCreate binds the views and click handlers and
 * loads a banner ad. onResume and the refresh button both call getCurrentSsid, which reads
 * ConnectivityManager, WifiManager and DHCP info, writes the bound TextViews and stores the first
 * DNS address in the static routerAddress.
 */
package wifinetworkinfo.wifiroutersetup.wifisettings.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import wifinetworkinfo.wifiroutersetup.wifisettings.R;

public class Wifi_AboutRouterActivity extends AppCompatActivity {

    CardView cardview, cardview2;
    ImageView refresh, wifisetting, iv_back;
    /**
     * Set on each successful read in getCurrentSsid; being static it outlives this activity, and
     * it stays null until a connected, non-empty SSID has been read.
     */
    public static String routerAddress;
    String TAG = "logooo";
    public TextView wifiname, ipaddress, macaddress, wifispeed, dns1, dns2, mask, wifistatus, routerid, routerpass;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_about_router);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        cardview = findViewById(R.id.card_view);
        cardview2 = findViewById(R.id.card_view2);
        wifisetting = findViewById(R.id.wifisetting);
        refresh = findViewById(R.id.refresh);

        wifiname = findViewById(R.id.wifiname);
        ipaddress = findViewById(R.id.ipaddress);
        macaddress = findViewById(R.id.macaddress);
        wifispeed = findViewById(R.id.wifispeed);
        dns1 = findViewById(R.id.dns1);
        dns2 = findViewById(R.id.dns2);
        mask = findViewById(R.id.mask);
        wifistatus = findViewById(R.id.wifistatus);
        routerid = findViewById(R.id.routerid);
        routerpass = findViewById(R.id.routerpass);
        iv_back = findViewById(R.id.iv_back);
        // Starts a new Wifi_MainActivity without calling finish, so this activity stays on the
        // back stack beneath it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Wifi_AboutRouterActivity.this,Wifi_MainActivity.class);
                startActivity(i);
            }
        });

        wifisetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On return from the system settings, onResume runs getCurrentSsid again, so the
                // shown values follow any change made there.
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cards end up hidden; the delayed task below shows them again after 300 ms
                // and re-reads the connection, so each refresh blinks the cards.
                cardview.setVisibility(View.VISIBLE);
                cardview2.setVisibility(View.VISIBLE);
                cardview.setVisibility(View.GONE);
                cardview2.setVisibility(View.GONE);

                // A Handler built without a Looper binds to the current thread's looper, here the
                // main thread, so the runnable may touch the views.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        cardview.setVisibility(View.VISIBLE);
                        cardview2.setVisibility(View.VISIBLE);
                        getCurrentSsid(Wifi_AboutRouterActivity.this);
                    }
                }, 300);


            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, including the first right after onCreate, so the
        // TextViews are filled without a refresh click.
        getCurrentSsid(this);
        super.onResume();
    }

    /**
     * Writes the TextViews bound in onCreate, so it must run only after onCreate. Returns the SSID
     * with its quotes, or null when Wi-Fi is not connected or the SSID is empty.
     */
    @SuppressLint("ResourceAsColor")
    public String getCurrentSsid(Context context) {
        String ssid = null;
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // If Wi-Fi is connected but the connection info is null or its SSID empty, nothing is
        // written, the status keeps its previous text and null is returned.
        if (networkInfo.isConnected()) {
            final WifiManager wifiManager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null
                    && !TextUtils.isEmpty(connectionInfo.getSSID())) {
                ssid = connectionInfo.getSSID();
                routerAddress = Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1);

                wifistatus.setText("Connected");
                wifistatus.setTextColor(ContextCompat.getColor(context, R.color.green));

                // The SSID is reported wrapped in quotes
                wifiname.setText(ssid.substring(1, ssid.length() - 1));
                ipaddress.setText(Formatter.formatIpAddress(connectionInfo.getIpAddress()));
                macaddress.setText(connectionInfo.getMacAddress());
                // Link speed is an int in Mbps, so 72 is shown as 72 Mbps.
                wifispeed.setText(connectionInfo.getLinkSpeed() + " Mbps");

                // formatIpAddress reads the int low byte first, so 0x0101A8C0 becomes 192.168.1.1.
                dns1.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1));
                dns2.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns2));
                mask.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().netmask));

                // Both fields get the fixed text admin, not a value read from the device.
                routerid.setText("admin");
                routerpass.setText("admin");

            }
        } else {
            // Only this branch sets the disconnected status; the other fields keep whatever an
            // earlier connected read wrote.
            wifistatus.setText("Disconnect");
            wifistatus.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
        return ssid;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
