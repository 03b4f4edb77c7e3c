/*
 * Shows a searchable list of routers built from a string-array resource, and opens the router
 * details screen when the button is pressed. onCreate parses each array item into a Router and
 * hands the list to AllRouterAdapter. It then wires the search box so that every text change
 * re-filters that same adapter, which is why the adapter is kept in a field.
 */
package wifinetworkinfo.wifiroutersetup.wifisettings.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import wifinetworkinfo.wifiroutersetup.wifisettings.Adapter.AllRouterAdapter;
import wifinetworkinfo.wifiroutersetup.wifisettings.R;

public class Wifi_MainActivity extends AppCompatActivity {

    EditText et_search;
    Button btn_router_details;
    ListView lv_router;
    AllRouterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_main);

        et_search = findViewById(R.id.et_search);
        btn_router_details = findViewById(R.id.btn_router_details);
        lv_router = findViewById(R.id.lv_router);

        // Each item of R.array.routers is "brand,model,username,password".
        ArrayList<Router> routers = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.routers)) {
            // The limit of -1 keeps trailing empty fields, so "Brand,Model,admin," still yields
            // four parts with an empty password; without it, r[3] would throw. Items with fewer
            // than four fields throw as well.
            String[] r = item.split(",", -1);
            routers.add(new Router(r[0], r[1], r[2], r[3]));
        }
        adapter = new AllRouterAdapter(this, routers);
        lv_router.setAdapter(adapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each edit, and the filter delivers its results asynchronously, so the
                // list changes only after this call returns.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btn_router_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Wifi_MainActivity.this, Wifi_AboutRouterActivity.class));
            }
        });
    }
}
