/*
 * Opens a WebView page whose title and address both come from the launch bundle.
 */
package com.albeza.albeza_v2.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_cjmy.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * A page of rich text: shows the title it is given and loads the canps_query URL.
 */
@Route(path = "/config/path/WebViewRichTxtAct")
public class WebViewRichTxtAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_web_rich_txt;
    }

    @Override
    protected String setTitle() {
        // Null when the launcher gave no "title".
        return bundle.getString("title");
    }

    @Override
    protected void initView() {
        WebView webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // A missing canps_query loads the empty default.
        webView.loadUrl(bundle.getString("canps_query", ""));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }
}
