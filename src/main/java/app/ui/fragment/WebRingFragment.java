package app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import web.bridge.WebRingBridge;

/**
 * The "铃声" tab: the show server's ring page in a WebView. The page's buttons call
 * window.ringBridge.setRing(id, url, name), which reaches the WebRingBridge registered under that name.
 */
public class WebRingFragment extends Fragment {
    /** The name the ring page calls its JavaScript interface by. */
    public static final String BRIDGE_NAME = "ringBridge";
    public static final String RING_PAGE = "http://beta-app.example/media/ring.html";

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new WebRingBridge(requireActivity()), BRIDGE_NAME);
        webView.loadUrl(RING_PAGE);
        return webView;
    }
}
