/*
 * Stand-in for the vendor SDK's host table (names kept as the app calls them): the service host,
 * the beta one for a debug build.
 */
package u1205.u1d1a.u8aa.ub0b;

import ran1.nmo3.elwha.sdk.QfqManager;

public class ub0b {
    public static String ᴚ() {
        return QfqManager.getInstance().getConfig().isDebug() ? "http://beta-service.example/" : "https://service.example/v2/";
    }
}
