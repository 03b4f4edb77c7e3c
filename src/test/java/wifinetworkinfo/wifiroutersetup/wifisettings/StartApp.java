/*
 * Starts whichever activity the manifest marks as the launcher and prints its view tree to
 * standard output, depth first. start() resolves the class by name, so it works for any launcher
 * activity. print() recurses through view groups and expands list views row by row.
 */
package wifinetworkinfo.wifiroutersetup.wifisettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command of the README, left out of the plain test run: starts the launcher activity
 * that the manifest declares, under Robolectric, and prints the texts that its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = launch.getComponent().getClassName();
        Activity activity = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + name);
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // TextView is checked first because buttons and edit texts are TextViews; an empty one
        // prints its hint in brackets, or "[null]" when it has no hint.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println(indent + "row " + i + ":");
                print(list.getAdapter().getView(i, null, list), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
