package model.holder;

/**
 * Mutable box for an int; callers may change value directly.
 */
public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
