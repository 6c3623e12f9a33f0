/*
 * Stand-in for the vendor's pull-to-refresh web page, which cannot be had here; the app never
 * creates one.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

public class SwipeRefreshWebFragment extends Fragment {
}
