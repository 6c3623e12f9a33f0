package model.holder;

/**
 * Mutable wrapper for an int type; the field is public.
 */
public class TypeHolder {
    public int type;

    public TypeHolder(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
