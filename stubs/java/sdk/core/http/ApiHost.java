/*
 * Stand-in for the vendor SDK's host table: service() gives the service host, the beta one for a
 * debug build.
 */
package sdk.core.http;

import ran1.nmo3.elwha.sdk.QfqManager;

public class ApiHost {
    public static String service() {
        return QfqManager.getInstance().getConfig().isDebug() ? "http://beta-service.example/" : "https://service.example/v2/";
    }
}
