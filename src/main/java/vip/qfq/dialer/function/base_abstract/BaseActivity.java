/*
 * Base for the app's activities: it lets content draw under a transparent status bar, pads the
 * content root down by the status bar or notch height, forces portrait, and runs a small queue of
 * deferred tasks on the main thread. Subclasses give the layout through getLayoutId and build
 * their views in initView, which onCreate calls last. Tasks run one at a time, only while the
 * activity is resumed. Each task stays at the head of pendingTasks until postFinishDelayed removes
 * it and schedules the next one.
 */
package vip.qfq.dialer.function.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;

import cn.talrolor.dialer.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import device.support.screen.notch.util.NotchUtil;

/**
 * Description:BaseActivity 所有继承 Activity 的共用方法
 */
public abstract class BaseActivity extends AppCompatActivity {
    // ==================== 状态字段 ====================

    public List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 when idle, 1 while a run is posted or a task is in progress; scheduleNext posts only from
     * 0, so two tasks never overlap.
     */
    public int queueState;
    /**
     * Main-looper handler created in onCreate; it is null before that, so postFinishDelayed and
     * scheduleNext need onCreate to have run.
     */
    public Handler handler;
    /**
     * Set in onPause and cleared in onResume; canRunPendingTask refuses to run tasks while it is
     * true.
     */
    public boolean paused;
    public WeakReference<Activity> activityRef;

    // ==================== 抽象方法 ====================

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    // ==================== Activity 生命周期 ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout-fullscreen and stable flags let content extend under the status bar, which is
        // drawn in getStatusBarColor (transparent by default); applyStatusBarPadding later pushes
        // content below it.
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        super.onCreate(savedInstanceState);
        // On API 26 exactly with a translucent or floating window, the declared orientation is
        // cleared to unspecified; in every other case portrait is forced unless the configuration
        // is already portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            resetScreenOrientation();
        } else {
            int defaultOrientation = getResources().getConfiguration().orientation;
            if (defaultOrientation != Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        // The layout must exist before applyStatusBarPadding, which looks up the root view in it.
        setContentView(getLayoutId());
        applyStatusBarPadding();

        // Both are assigned before initView so subclass setup code can post work or keep the weak
        // reference.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(BaseActivity.this);
        initView(savedInstanceState);
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same check as in onCreate: on API 26 a translucent or floating activity ignores every
        // orientation request, including the portrait request from onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    // ==================== 对外 API ====================

    /**
     * 辅助调整状态栏间隔的 view，不需要修改任何地方。内容区顶部距离非根布局的 View 改变，可重写该方法返回那个 View
     *
     * @return View
     */
    public View getRootView() {
        int id = R.id.root;
        // Returns null when the layout has no view with this id; applyStatusBarPadding then falls
        // back to the content frame's first child.
        View view = findViewById(id);
        return view;
    }

    /**
     * 去掉当前任务，并且推动队列
     */
    public void postFinishDelayed() {
        // After 100 ms, finishCurrentTask drops the head task only if queueState is 1, and
        // scheduleNext posts the next run 200 ms later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishCurrentTask();
            }
        }, 100);
    }


    // ==================== 内部工具方法 ====================

    private void runNextTask() {
        if (!canRunPendingTask()) {
            return;
        }
        // The head task is run but not removed; it stays at index 0 until finishCurrentTask, so a
        // task ends its turn by calling postFinishDelayed.
        Runnable nextRun = pendingTasks.get(0);
        nextRun.run();
    }

    /**
     * describe:销毁当前task
     */
    private void finishCurrentTask() {
        // While idle (state 0) this does nothing, so a postFinishDelayed with no task running
        // removes nothing.
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            queueState = 0;
            scheduleNext();
        }
    }


    /**
     * describe:推动队列运行
     */
    public void scheduleNext() {
        // Example: two queued tasks in state 0 set the state to 1 and run the head task 200 ms
        // later; an empty list just resets the state to 0.
        if (pendingTasks.size() > 0) {
            if (queueState == 0) {
                queueState = 1;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runNextTask();
                    }
                }, 200);
            }
        } else {
            queueState = 0;
        }
    }

    public boolean isFinishingOrDestroyed() {
        if (isFinishing() || isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean canRunPendingTask() {
        // A paused activity or an empty list resets the state to 0, so a later scheduleNext can
        // start the queue again.
        if ((paused || pendingTasks.size() <= 0)) {
            queueState = 0;
            return false;
        }
        return true;
    }

    // ==================== 状态栏 ====================

    public final void applyStatusBarPadding() {
        if (!shouldAdjustPadding()) {
            return;
        }
        View rootView = getRootView();
        if (rootView == null) {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                View content = contentView.getChildAt(0);
                if (content instanceof ViewGroup) {
                    rootView = content;
                }
            }
        }
        if (rootView == null) {
            return;
        }
        // Notch screens use the notch height plus 10 px, so a notch of 80 px gives 90 px; other
        // screens use the reported status bar height.
        boolean isNotchScreen = NotchUtil.hasNotch(BaseActivity.this);
        int statusBarHeight;
        if (isNotchScreen) {
            statusBarHeight = NotchUtil.getNotchHeight(BaseActivity.this) + 10;
        } else {
            statusBarHeight = BarUtils.getStatusBarHeight();
        }

        // A zero height falls back to 20 dp, about 60 px at density 3.0; only the top padding is
        // replaced, and start, end and bottom are kept.
        if (statusBarHeight == 0) {
            statusBarHeight = SizeUtils.dp2px(20.0F);
        }
        rootView.setPadding(rootView.getPaddingStart(), statusBarHeight, rootView.getPaddingEnd(), rootView.getPaddingBottom());
    }

    /**
     * 不调整状态栏 Padding 时，重写该方法返回 false
     *
     * @return boolean
     */
    public boolean shouldAdjustPadding() {
        return true;
    }

    /**
     * 设置状态栏颜色，默认透明
     *
     * @return int
     */
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 将当前 Activity 的 screenOrientation 重置为未指定。
     *
     * @return True if reset successful.
     */
    public final boolean resetScreenOrientation() {
        try {
            // Writes the framework's private mActivityInfo field by reflection; any failure is
            // printed and returns false, which leaves the declared orientation in place.
            Field mActivityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            mActivityInfoField.setAccessible(true);
            ActivityInfo mActivityInfo = (ActivityInfo) mActivityInfoField.get(BaseActivity.this);
            mActivityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Is the activity translucent or floating.
     *
     * @return true, translucent or floating.
     */
    public final boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the window style attributes through the platform's internal styleable array
            // and hands them to ActivityInfo's hidden static check; if any reflective step throws,
            // the result stays false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }
}
