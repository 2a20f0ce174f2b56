/*
 * Shows privacy-policy HTML, passed in the SYRONOR_PRIVACY_POLICY extra, in a WebView whose layout
 * and ids are looked up by name at run time. Both the close button and the back key start the
 * class held in targetActivity and finish this activity. Callers must set that static field and
 * pass a non-null language extra before starting this activity.
 */
package game.syronor.eula2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

public class EulaActivity2 extends Activity {
    public static Class<? extends Activity> targetActivity;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        String policyHtml = intent.getStringExtra("SYRONOR_PRIVACY_POLICY");
        String policyLanguage = intent.getStringExtra("SYRONOR_PRIVACY_POLICY_LANGUAGE");
        setContentView(getResources().getIdentifier("eula_activity", "layout", getPackageName()));
        Button button = (Button) findViewById(getResources().getIdentifier("eula_bt_close", "id", getPackageName()));
        // Any language string containing "ja" switches the button to a Japanese label.
        if (policyLanguage.indexOf("ja") != -1) {
            button.setText("閉じる");
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EulaActivity2.this.openTargetActivity();
            }
        });
        WebView webView = (WebView) findViewById(getResources().getIdentifier("eula_webview", "id", getPackageName()));
        // A null or empty policy leaves the WebView blank.
        if (!(policyHtml == null || policyHtml.equals(""))) {
            webView.loadDataWithBaseURL(null, policyHtml, "text/html; charset=utf-8", null, null);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != 4) {
            return false;
        }
        openTargetActivity();
        return true;
    }

    public void openTargetActivity() {
        Intent intent = new Intent(this, targetActivity);
        // Adds the new-task and clear-top flags, so activities above an existing instance of the
        // target class are cleared.
        intent.addFlags(268435456);
        intent.addFlags(67108864);
        startActivity(intent);
        finish();
    }
}
