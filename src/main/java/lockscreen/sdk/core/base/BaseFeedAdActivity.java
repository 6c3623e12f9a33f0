package lockscreen.sdk.core.base;

import androidx.appcompat.app.AppCompatActivity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;

import ad.lockscreen.LockScreenManager;

/**
 * Base of the pop-up pages that show a feed ad in adContainer.
 */
public class BaseFeedAdActivity extends AppCompatActivity {
    public ViewGroup adContainer;

    public void showFeedAd(String code) {
        LockScreenManager.getInstance().showBanner(this, adContainer, ScreenUtils.getScreenWidth(), code, null);
    }
}
