/*
 * Holds app-wide public static values (app ID, name, store and developer links, a service URL, a
 * privacy link and a dialog flag) plus two helpers reading the app's private SharedPreferences
 * file, named after the package.
 */
package wifinetworkinfo.wifiroutersetup.wifisettings;

import android.content.Context;
import android.content.SharedPreferences;

public class Glob {

    public static int appID = 1044;
    public static String app_name = "All Wifi Router Setting";
    public static String app_link = "https://play.google.com/store/apps/details?id=com.example.wifirouter";
    public static String acc_link = "https://play.google.com/store/apps/developer?id=Sample+Developer+Two";
    public static String acc_link1 = "https://play.google.com/store/apps/developer?id=Sample+Developer+Two";
    public static String GSM_link = "http://gcm-service.example/service/storeGCM/app";
    public static String privacy_link = "http://privacy-policy-two.example/";
    public static boolean dialog = false;

    /**
     * Returns 1 when the key is absent; a non-int value stored under the key makes getInt throw
     * ClassCastException.
     */
    public static int getPref(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sp.getInt(key, 1);
    }

    /**
     * Returns false when the key is absent.
     */
    public static boolean getBoolPref(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }
}
