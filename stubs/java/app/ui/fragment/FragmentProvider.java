/*
 * Stand-in for the vendor's page provider (a page by its id), which cannot be had here: it has no
 * page to give.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

public class FragmentProvider {
    public FragmentProvider(long pageId) {
    }

    public Fragment createFragment() {
        return null;
    }
}
