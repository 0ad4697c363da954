// Stand-in for the maker's web page activity (stark.common.basic.base, not public): only what this app calls.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import stark.common.api.StkResApi;

/** A title line and a WebView showing the page; the page's host is replaced as for the resource API. */
public class BaseWebviewActivity extends AppCompatActivity {
    private static final String URL = "url", TITLE = "title";

    public static void open(Context ctx, String url, String title) {
        Intent intent = new Intent(ctx, BaseWebviewActivity.class).putExtra(URL, url).putExtra(TITLE, title);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(TITLE));
        title.setTextSize(18);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(StkResApi.localUrl(getIntent().getStringExtra(URL)));
        root.addView(web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
