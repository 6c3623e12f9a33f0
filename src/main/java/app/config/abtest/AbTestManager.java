package app.config.abtest;

import org.json.JSONObject;

import app.config2.AbTestIds;
import u1205.u1d1a.u8aa.u1e1c.u1205_2;
import u1205.u1d1a.u8aa.ub0b.ub0b;

public class AbTestManager {
    public static volatile AbTestManager instance = new AbTestManager();

    public static AbTestManager getInstance() {
        return instance;
    }

    public boolean enabled;

    public void fetchAbTest(final Runnable callback) {
        u1205_2 cw = u1205_2.ⶎ(ub0b.ᴚ(), "Home/AbTest");
        cw.㼁("testid", AbTestIds.UNSET_ID);
        cw.䀑(new u1205_2.u8aa_2<JSONObject>(JSONObject.class) {
            @Override
            public void ህ(JSONObject o) {
                // Enabled only when "parameters" equals "dialerFullscreen", ignoring case. A null
                // response disables it.
                enabled = o != null ? "dialerFullscreen".equalsIgnoreCase(o.optString("parameters")) : false;
                // The callback runs after enabled is updated, so it can read isEnabled().
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    public boolean isEnabled() {
        return enabled;
    }
}
