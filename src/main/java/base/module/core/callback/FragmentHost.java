package base.module.core.callback;

/**
 * A one-shot yes/no answer, such as "the SDK is ready" or "the user has agreed".
 */
public interface FragmentHost {
    void onResult(boolean ready);
}
