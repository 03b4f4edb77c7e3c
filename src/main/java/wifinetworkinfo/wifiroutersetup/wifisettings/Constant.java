/*
 * Holds app-wide settings as public static, non-final Strings: two backend URLs, AdMob and
 * Facebook ad unit IDs, a privacy-policy link and a developer account link; since none is final,
 * any code can reassign them at runtime.
 */
package wifinetworkinfo.wifiroutersetup.wifisettings;

public class Constant {

    public static String DATA_URL_First = "http://ads-backend.example/Google_Play_API/smart_first.php";
    public static String DATA_URL_Exit = "http://ads-backend.example/Google_Play_API/smart_exit.php";
    public static String admob_native = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String fb_banner = "";
    public static String fb_native = "";
    public static String fb_interstitial = "";
    public static String admob_interstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String privacyPolicy = "https://privacy-policy-one.example/";
    public static String accountLink = "https://play.google.com/store/apps/developer?id=Sample+Developer+One";
}
