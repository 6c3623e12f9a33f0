package model.holder;

import java.util.List;

/**
 * Keeps the given list by reference; changes to it show through items.
 */
public class StringListHolder {
    public List<String> items;

    public StringListHolder(List<String> items) {
        this.items = items;
    }

    public List<String> getItems() {
        return items;
    }
}
