/*
 * Shows routers in a list, one row each with brand, model, username and password, and narrows that
 * list by a typed prefix. The constructor stores the same list as both the full source and the
 * shown list, and getCount and getView read only the shown list. The filter from getFilter builds
 * a matching subset from the full list. publishResults then swaps that subset in as the shown list
 * and refreshes the rows.
 */
package wifinetworkinfo.wifiroutersetup.wifisettings.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wifinetworkinfo.wifiroutersetup.wifisettings.Activity.Router;
import wifinetworkinfo.wifiroutersetup.wifisettings.R;

public class AllRouterAdapter extends BaseAdapter implements Filterable {

    private List<Router> mData;
    /**
     * The list the rows are drawn from; it starts as the same object as mData, and each published
     * filter result replaces it without editing it.
     */
    private List<Router> mDataFiltered;
    private LayoutInflater mLayoutInflater;
    private final Activity context;



    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    public AllRouterAdapter(Activity context, ArrayList<Router> data) {
        this.context=context;
        this.mData = data;
        this.mDataFiltered = data;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Inflates a new row on every call without reusing convertView, then fills the four text views
     * from the shown list at this position.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater lInflater = context.getLayoutInflater();
        View listViewItem = lInflater.inflate(R.layout.all_router_adapter, null, true);
        TextView model = listViewItem.findViewById(R.id.txt2);
        TextView username = listViewItem.findViewById(R.id.txt3);
        TextView password = listViewItem.findViewById(R.id.txt4);

        TextView brand = listViewItem.findViewById(R.id.txt1);
        brand.setText(mDataFiltered.get(position).getBrand());

        model.setText(mDataFiltered.get(position).getModel());
        username.setText(mDataFiltered.get(position).getUsername());
        password.setText(mDataFiltered.get(position).getPassword());
        return listViewItem;
    }

    @Override
    public int getCount() {

        return mDataFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new RouterFilter();
    }

    class RouterFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if (constraint == null || constraint.length() == 0) {
                // A null or empty constraint restores the whole unfiltered list.
                results.count = mData.size();
                results.values = mData;
            } else {
                List<Router> routerList = new ArrayList<>();

                // keep the routers whose brand starts with the constraint, ignoring case
                for (Router router: mData) {
                    // Both sides are upper-cased, so constraint "ab" becomes "AB" and matches a
                    // brand "Abc" but not "cab".
                    String desiredString = constraint.toString().toUpperCase();
                        if (router.getBrand().toUpperCase().startsWith(desiredString)) {
                            routerList.add(router);
                        }

                }
                results.count = routerList.size();
                results.values = routerList;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replacing the reference and then notifying makes getCount and getView switch to the
            // new subset.
            mDataFiltered = (ArrayList<Router>) results.values;
            notifyDataSetChanged();
        }

    }
}
