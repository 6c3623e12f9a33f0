package framework.page.core.manager;

import android.app.Activity;

/**
 * Hands each page a Delegate bound to it.
 */
public class ActivityDelegateManager {
    private static final ActivityDelegateManager instance = new ActivityDelegateManager();

    public static ActivityDelegateManager getInstance() {
        return instance;
    }

    public Delegate attach(Activity activity) {
        return new Delegate(activity);
    }

    public static class Delegate {
        public final Activity activity;

        Delegate(Activity activity) {
            this.activity = activity;
        }

        /** Called once a page has built its content; nothing here needs it yet. */
        public void init() {
        }
    }
}
