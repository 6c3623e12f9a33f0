/*
 * Stand-in for the vendor splash SDK's process lifecycle owner, which cannot be had here (nor
 * androidx lifecycle-process): a lifecycle that never moves, so no return to the foreground is seen.
 */
package ads.splash.core.api.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class AppLifecycleOwner implements LifecycleOwner {
    private static final AppLifecycleOwner instance = new AppLifecycleOwner();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public static AppLifecycleOwner getInstance() {
        return instance;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
