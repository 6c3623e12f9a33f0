/*
 * Wraps each subclass layout in a FrameLayout that also hosts a loading holder, and returns the
 * frame as the fragment's view. initData is called once that view exists. findViewById searches
 * only the inflated layout, so views placed in the frame outside it are not found.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import lib.loading.core.base.ItemAdapter;

import vip.qfq.dialer.widget.GlobalAdapter;

/**
 * A page built from getLayoutResId(), with a loading view over it. initData runs once the layout
 * is inflated, with context set.
 */
public abstract class BaseFragment extends Fragment {
    public Context context;
    public View rootView;
    public ItemAdapter.ItemHolder loadingView;

    public abstract int getLayoutResId();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set here rather than on attach, so context stays null until the view is being created.
        context = getContext();
        FrameLayout frame = new FrameLayout(context);
        // The layout is inflated with the frame as parent for its layout params but not attached,
        // then added explicitly, so rootView is the layout itself rather than the frame.
        rootView = inflater.inflate(getLayoutResId(), frame, false);
        frame.addView(rootView);
        loadingView = new ItemAdapter.ItemHolder(frame, new GlobalAdapter(), null);
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    public View findViewById(int id) {
        // Throws a NullPointerException if called before onCreateView has set rootView.
        return rootView.findViewById(id);
    }
}
