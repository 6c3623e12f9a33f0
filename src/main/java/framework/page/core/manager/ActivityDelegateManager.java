package framework.page.core.manager;

import android.app.Activity;

/**
 * Hands each page a Delegate.
 */
public class ActivityDelegateManager {
    private static final ActivityDelegateManager instance = new ActivityDelegateManager();

    public static ActivityDelegateManager getInstance() {
        return instance;
    }

    public Delegate attach(Activity activity) {
        return new Delegate();
    }

    public static class Delegate {
        /** Called once a page has built its content; nothing here needs it yet. */
        public void init() {
        }
    }
}
