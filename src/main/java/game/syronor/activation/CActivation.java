/*
 * Runs a purchase-activation check for the app and records the result on the device. onResume
 * either handles a VIEW intent directly or first shows a thanks dialog whose proceed button calls
 * handleIntent. For a VIEW intent or a set debug flag, handleIntent parses the four values in the
 * intent data, sends them with device identifiers to the certify URL on a background task, and
 * parses a "code:hex" reply. On code 1 it stores a success flag, hashed identifiers, the crc and
 * the user id in the "syronorPref" preferences, which isActivated later compares against the
 * current device. Other outcomes become Notice entries in ActivationState, and showFailureDialog
 * renders them through onCreateDialog id 0.
 */
package game.syronor.activation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

import game.syronor.activation.ActivationState.Notice;

public final class CActivation extends Activity {
    /**
     * Static, so the browser URL resolved by one instance stays in place for openBrowser and for
     * later instances; handleIntent's finally block replaces null or empty with the default cookie
     * page.
     */
    static String browserUrl = "";
    private String appId;
    private String accessUrl = "";
    private String debugFlag;
    /**
     * Self reference set in onResume; the dialog button callbacks pass it to
     * ActivationState.pending and onCreateDialog's error fallback builds on it, so it is null
     * until the first onResume.
     */
    private CActivation activity;
    /**
     * Static value shared by handleIntent (metadata or server reply), the success branch that
     * persists it, and isActivated, which reloads it from preferences as a side effect.
     */
    static long crc;

    /**
     * Sentinel for "debug metadata absent or not an integer"; any value that parses moves
     * handleIntent onto the network path even without a VIEW action.
     */
    private final int unsetValue = -1320923751;
    String userId = "";

    @Override
    public final void onResume() {
        super.onResume();

        this.activity = this;
        Intent intent = getIntent();
        // A VIEW intent goes straight to handleIntent after ActivationState is restored; any other
        // launch waits for the user to press proceed in dialog 1, which calls handleIntent.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            ActivationState.dialogShown = false;
            ActivationState.restore(this);
            handleIntent();
        } else {
            showDialog(1);
            ActivationState.dialogShown = true;
        }
        // The startup toast is skipped only when ActivationState reports Mode.Both.
        if (ActivationState.getMode() != ActivationState.Mode.Both)
            Toast.makeText(CActivation.this, "起動しています・・・", Toast.LENGTH_SHORT).show();

        // The signature check runs after the branch above, so on a VIEW launch handleIntent has
        // already started its work by the time a bad signature on a non-emulator device records
        // code 111 and shows the failure dialog.
        if (!DeviceInfo.checkSignature(this) && !DeviceInfo.isEmulator(getApplicationContext())) {
            String strMessage = "署名エラー";
            Notice notice = new Notice();
            // The code-111 notice that gets recorded is the one in notice.next, created here when
            // the fresh Notice has none.
            if (notice.next == null)
                notice.next = new Notice();
            ActivationState.addNotice(notice.next.setCode(111).setMessage(strMessage));
            showFailureDialog();
            return;
        }
        DeviceInfo.isEmulator(getApplicationContext());
    }

    private final void handleIntent() {
        try {
            // Without a SIM the activation stops early: a code-305 error notice is recorded and
            // dialog 3 is shown, whose OK button then opens the failure dialog.
            if (!DeviceInfo.hasSim(getApplicationContext())) {
                ActivationState.addNotice(new Notice()
                        .setCode(305)
                        .setTitle("3Gアクセス")
                        .setMessage(getString(StringRes.Key.ka_access_3g))
                        .setError(true)
                );
                showDialog(3);
                return;
            }

            ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(),
                    PackageManager.GET_META_DATA);
            appId = ai.metaData.getString("appID");
            accessUrl = ai.metaData.getString("accessURL");
            browserUrl = ai.metaData.getString("browserURL");
            debugFlag = ai.metaData.getString("debug");
            final String tmp;
            // debugCRC is decoded with Long.decode, so it may be written in decimal, "0x" hex or
            // "#" hex; a value that fails to decode lands in the empty NumberFormatException
            // handler, leaving crc unchanged.
            if ((tmp = ai.metaData.getString("debugCRC")) != null)
                crc = Long.decode(tmp);
        } catch (NumberFormatException e) {
            // do nothing
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs even when metadata reading threw, so browserUrl and accessUrl
            // are never null or empty after this point; appId and debugFlag get no such default.
            if (browserUrl == null)
                browserUrl = "https://android.vendor.example/link/cookieget.php?app_code=";
            else if (browserUrl.equals(""))
                browserUrl = "https://android.vendor.example/link/cookieget.php?app_code=";
            if (accessUrl == null)
                accessUrl = "https://android.vendor.example/link/certify.php?app_code=";
            else if (accessUrl.equals(""))
                accessUrl = "https://android.vendor.example/link/certify.php?app_code=";
        }

        Intent intent = getIntent();
        String action = intent.getAction();
        String activationParam = intent.getStringExtra("ACTIVATION");

        // get debug Flag
        int debug = unsetValue;
        try {
            // Integer.parseInt throws NumberFormatException on a null debugFlag as well, so
            // missing metadata leaves debug at the sentinel.
            debug = Integer.parseInt(debugFlag);
        } catch (NumberFormatException ex) {
            // ignore
        }

        // Any exception thrown while building the request or starting the task is caught by the
        // outer handler below, which returns without showing any dialog; a debug launch with no
        // intent data is one such case.
        if (Intent.ACTION_VIEW.equals(action) || debug != unsetValue) {
            try {
                String url;
                String device = "";
                String version = "";
                String carrier = "";
                String ckURL = intent.getData().toString();
                String[] em = ckURL.split("&");
                // check cookie
                try {
                    // A part with fewer than four segments or no "=" throws here; the catch
                    // records a code-302 format notice and the request still goes out with
                    // whatever values were already assigned.
                    userId = em[0].split("=")[1];
                    device = em[1].split("=")[1];
                    version = em[2].split("=")[1];
                    carrier = em[3].split("=")[1];

                    // The literal "NO DATA" is sent to the server as "NODATA" and, when notices
                    // are enabled, also yields a code-301 error notice.
                    if (userId.equals("NO DATA")) {
                        userId = "NODATA";
                        if (ActivationState.isNoticeEnabled())
                            ActivationState.addNotice(new Notice()
                                    .setCode(301)
                                    .setTitle("クッキーがありません")
                                    .setMessage(getString(StringRes.Key.ka_invalid_cookie))
                                    .setError(true)
                            );
                    }

                } catch (Exception e) {
                    if (ActivationState.isNoticeEnabled())
                        ActivationState.addNotice(new Notice()
                                .setCode(302)
                                .setTitle("フォーマットエラー")
                                .setError(false)
                        );
                }

                String si = DeviceInfo.getImsi();
                String ei = DeviceInfo.getImei();
                // Values are concatenated without URL encoding; appId comes right after accessUrl,
                // whose default ends in "app_code=".
                url = accessUrl + appId + "&u_id=" + userId + "&si=" + si + "&ei=" + ei + "&device_name=" + device + "&os_version=" + version + "&carrier=" + carrier;

                new AsyncTask<Integer, Void, String>() {
                    @Override
                    protected String doInBackground(Integer... params) {
                        // fetchUrl returns null on a network error, the body text on HTTP 200 and
                        // an empty string on any other status.
                        String result = fetchUrl(url);
                        return result;
                    }

                    @Override
                    protected void onPostExecute(String res) {
                        boolean result = false;
                        String code;
                        int status = -1;

                        // A null reply records notice 304 and sets status 0, so the switch then
                        // also adds the code-0 not-purchased notice.
                        if (res == null) {
                            if (ActivationState.isNoticeEnabled()) {
                                ActivationState.addNotice(new Notice()
                                        .setCode(304)
                                        .setTitle("サーバー応答しない")
                                        .setMessage(getString(StringRes.Key.ka_server_failure))
                                        .setError(true)
                                );
                            }
                            status = 0;
                        } else {
                            // The reply is "code" or "code:hex": "1:1a2b" gives status 1 and crc
                            // 0x1a2b = 6699, while "1" alone decodes "0x0" to crc 0. An empty body
                            // splits to [""] and parseInt fails, giving notice 303 and status -1,
                            // which falls to the default case.
                            String[] response = res.split(":");
                            code = response[0];
                            String hex = "0";
                            if (response.length > 1) hex = response[1];
                            try {
                                status = Integer.parseInt(code);
                                String hexFmt = "0x" + String.valueOf(hex);
                                crc = Long.decode(hexFmt);
                            } catch (NumberFormatException e) {
                                if (ActivationState.isNoticeEnabled()) {
                                    ActivationState.addNotice(new Notice()
                                            .setCode(303)
                                            .setTitle("不正な返り値")
                                            .setError(false)
                                    );
                                }
                                status = -1;
                            }
                        }

                        // Every case except a successful case 1 leaves result false, so the
                        // failure dialog listing the collected notices follows the switch.
                        switch (status) {
                            case 1:
                                // 認証成功
                                if (ActivationState.isNoticeEnabled()) {
                                    SharedPreferences pref = getSharedPreferences("syronorPref", Context.MODE_PRIVATE);
                                    // isActivated only accepts a stored crc above zero, so a reply
                                    // without a hex part (crc 0) is stored as Long.MAX_VALUE to
                                    // keep the activation valid.
                                    if (crc == 0)
                                        crc = Long.MAX_VALUE;
                                    SharedPreferences.Editor editor = pref.edit();
                                    String ei = DeviceInfo.getImei();
                                    String si = DeviceInfo.getImsi();
                                    // Only hashes of the IMEI and IMSI are stored; isActivated
                                    // hashes the current values the same way and compares the
                                    // strings.
                                    String ei_md5 = DeviceInfo.hash(ei);
                                    String si_md5 = DeviceInfo.hash(si);
                                    editor.putBoolean("SYRONOR_ACTIVATION_IS_OK", true);
                                    editor.putString("SYRONOR_IMEI", ei_md5);
                                    editor.putString("SYRONOR_IMSI", si_md5);
                                    editor.putLong("SYRONOR_CRC", crc);
                                    editor.putString("SYRONOR_ID", userId);
                                    // commit writes synchronously, so the stored activation is in
                                    // place before the success dialog (id 2) is shown.
                                    editor.commit();
                                    showDialog(2);
                                    ActivationState.dialogShown = false;
                                    result = true;
                                } else {
                                    return;
                                }
                                break;
                            case 2:
                                // 別端末からの起動
                                if (ActivationState.isNoticeEnabled())
                                    ActivationState.addNotice(new Notice()
                                            .setCode(2)
                                            .setTitle("違う端末")
                                            .setMessage(getString(StringRes.Key.ka_different_device))
                                            .setError(false)
                                    );
                                break;
                            case 3:
                                // 非対応端末
                                if (ActivationState.isNoticeEnabled())
                                    ActivationState.addNotice(new Notice()
                                            .setCode(3)
                                            .setTitle("非対応")
                                            .setMessage(getString(StringRes.Key.ka_invalid_device))
                                            .setError(false)
                                    );
                                break;
                            case 0:
                                // 未購入
                                if (ActivationState.isNoticeEnabled())
                                    ActivationState.addNotice(new Notice()
                                            .setCode(0)
                                            .setTitle("未購入")
                                            .setMessage(getString(StringRes.Key.ka_not_purchased))
                                            .setError(true)
                                    );
                                break;
                            case 500:
                                // 消去コマンド(デバッグ用)
                                clearPreferences(CActivation.this);
                                new AlertDialog.Builder(CActivation.this)
                                        .setTitle("消去")
                                        .setMessage("認証情報を端末から消去(デバッグ用)")
                                        .show();
                                break;
                            case 999:
                                // サーバーが不明なエラーと返してきた
                                if (ActivationState.isNoticeEnabled())
                                    ActivationState.addNotice(new Notice()
                                            .setCode(999)
                                            .setTitle("不明なエラー")
                                            .setMessage("サーバーが不明なエラーと返してきました")
                                            .setError(false)
                                    );
                                break;
                            default:
                                // 理由なしエラー
                                if (ActivationState.isNoticeEnabled()) {
                                    // Unlisted status codes record two notices, one carrying the
                                    // status itself and one with code 303, both with the same
                                    // title and message.
                                    ActivationState.addNotice(new Notice()
                                            .setCode(status)
                                            .setTitle("不明なエラー")
                                            .setMessage("不正な入力")
                                            .setError(false)
                                    );
                                    ActivationState.addNotice(new Notice()
                                            .setCode(303)
                                            .setTitle("不明なエラー")
                                            .setMessage("不正な入力")
                                            .setError(false)
                                    );
                                }
                                break;
                        }
                        if (!result) showFailureDialog();
                    }
                }.execute();
            } catch (Exception e) {
                return;
            }
        } else if (Intent.ACTION_MAIN.equals(action)) {
            // main intent, error
            new AlertDialog.Builder(CActivation.this)
                    .setTitle("起動方法が正しくありません")
                    .setMessage("エラーコード：なし")
                    .show();
            showFailureDialog();
        } else {
            // check preference
            if (activationParam != null) {
                DeviceInfo.getImsi();
                DeviceInfo.getImei();
                if (isActivated(this)) {
                    new AlertDialog.Builder(CActivation.this)
                            .setTitle("認証済みです")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivationState.dialogShown = false;
                                    ActivationState.pending.dismiss(CActivation.this);
                                }
                            })
                            .setMessage("認証の必要はありません")
                            .show();
                } else {
                    openBrowser();
                }
                return;
            }
            showFailureDialog();
        }
    }

    @Override
    protected final Dialog onCreateDialog(int id) {
        try {
            if (id == 0) {
                boolean hasError = false;
                String strContact = getString(StringRes.Key.ka_failed_message);
                // Message for the failure dialog: if any notice is an error, each error's detail
                // is listed in brackets, then ka_failed_message2 and every notice's message. With
                // no errors it is ka_failed_message3 plus every message, and with no notices at
                // all it is only ka_empty_error.
                for (Notice notice : ActivationState.getNotices()) {
                    if (notice.error) {
                        strContact += "\n" + getString(StringRes.Key.ka_bracket_d) + notice.detail + getString(StringRes.Key.ka_bracket_c);
                        hasError = true;
                    }
                }
                if (!hasError) {
                    strContact = getString(StringRes.Key.ka_failed_message3);
                    for (Notice notice : ActivationState.getNotices()) {
                        strContact += getString(StringRes.Key.ka_bracket_o) + notice.message + getString(StringRes.Key.ka_bracket_c);
                    }
                }
                if (hasError) {
                    strContact += getString(StringRes.Key.ka_failed_message2);
                    for (Notice notice : ActivationState.getNotices()) {
                        strContact += getString(StringRes.Key.ka_bracket_o) + notice.message + getString(StringRes.Key.ka_bracket_c);
                    }
                }
                // Checked last so it overrides the texts built above when the notice list is
                // empty.
                if (ActivationState.getNotices().isEmpty()) {
                    strContact = getString(StringRes.Key.ka_empty_error);
                }

                // Dialogs from onCreateDialog are cached per id by the Activity, so this message
                // reflects the notices present when id 0 is first created.
                return new AlertDialog.Builder(this)
                        .setTitle(getString(StringRes.Key.ka_failed))
                        .setCancelable(false)
                        .setMessage(strContact)
                        .setPositiveButton(getString(StringRes.Key.ka_quit_button), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Quit clears the notices, then hands control back to
                                // ActivationState.pending when notices are enabled, otherwise
                                // finishes the activity.
                                ActivationState.clearNotices();
                                if (ActivationState.isNoticeEnabled()) {
                                    ActivationState.pending.show(activity);
                                } else {
                                    finish();
                                }
                            }
                        })
                        .setNegativeButton(getString(StringRes.Key.ka_syronor_web), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                ApplicationInfo ai = null;
                                try {
                                    ai = getPackageManager().getApplicationInfo(CActivation.this.getPackageName(),
                                            PackageManager.GET_META_DATA);
                                } catch (PackageManager.NameNotFoundException e2) {
                                    e2.printStackTrace();
                                }
                                String appID = ai.metaData.getString("appID");
                                String contactURL = null;
                                // Default contact page; a "contactURL" metadata entry replaces it,
                                // and appID is appended in both cases.
                                String host = "https://android.vendor.example/link/site.php?toi=1&app=";

                                try {
                                    contactURL = ai.metaData.getString("contactURL");
                                } catch (Exception e) {
                                    // ignore
                                }
                                if (contactURL != null) {
                                    host = contactURL;
                                }
                                //-----------------------問い合わせ先
                                String url = host + appID;
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // NO_HISTORY keeps the opened page out of the back stack once the
                                // user leaves it.
                                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(i);

                                ActivationState.clearNotices();
                            }
                        })
                        .create();
            }
            if (id == 1) {
                return new AlertDialog.Builder(this)
                        .setTitle(getString(StringRes.Key.ka_thanks_title))
                        .setCancelable(false)
                        .setMessage(getString(StringRes.Key.ka_thanks_purchase))
                        .setPositiveButton(getString(StringRes.Key.ka_proceed), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The proceed button is the path that starts handleIntent for
                                // launches that are not a VIEW intent.
                                handleIntent();
                            }
                        })
                        .setNegativeButton(StringRes.Key.ka_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel hands control to the pending object when there is one and
                                // marks the dialog as gone.
                                if (ActivationState.pending != null)
                                    ActivationState.pending.show(activity);
                                ActivationState.dialogShown = false;
                            }
                        })
                        .create();
            }
            if (id == 2) {
                return new AlertDialog.Builder(this)
                        .setTitle(getString(StringRes.Key.ka_success))
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivationState.dialogShown = false;
                                ActivationState.pending.dismiss(CActivation.this);
                            }
                        })
                        .setMessage(getString(StringRes.Key.ka_success_dialog))
                        .create();
            }
            if (id == 3) {
                return new AlertDialog.Builder(this)
                        .setMessage(StringRes.Key.ka_access_3g)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showFailureDialog();
                            }
                        })
                        .create();
            }
            if (id == 4) {
                return new AlertDialog.Builder(this)
                        .setMessage(StringRes.Key.ka_mailconfirm)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Id 4 confirms by resetting the notices in ActivationState;
                                // cancel hands control to the pending object.
                                ActivationState.resetNotices();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivationState.pending.show(activity);
                            }
                        })
                        .create();
            }
            return super.onCreateDialog(id);
        } catch (Exception e) {
            e.printStackTrace();
            return new AlertDialog.Builder(activity).create();
        }
    }

    final void showFailureDialog() {
        // The flag is cleared before id 0 is shown, marking the intro dialog as no longer active.
        ActivationState.dialogShown = false;
        showDialog(0);
    }

    /**
     * Static and synchronized on the class, so concurrent calls from any context remove keys one
     * at a time; with an empty map nothing is committed.
     */
    public static synchronized void clearPreferences(Context context) {
        SharedPreferences pref = context.getSharedPreferences("syronorPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Map<String, ?> map = pref.getAll();
        if (map.size() > 0) {
            Set<String> keys = map.keySet();
            for (String key : keys) {
                editor.remove(key);
            }
            editor.commit();
        }
    }

    public static String getUserId(Context context) {
        SharedPreferences pref = context.getSharedPreferences("syronorPref", Context.MODE_PRIVATE);
        // Returns the id stored on successful activation, or an empty string if none has been
        // saved.
        String id = pref.getString("SYRONOR_ID", "");
        return id;
    }

    /**
     * A device with a SIM must match both the stored IMEI and IMSI hashes; one without a SIM only
     * needs the IMEI hash. In both cases the stored crc must be above zero and the success flag
     * true; any exception returns false.
     */
    public static boolean isActivated(Context context) {
        try {
            SharedPreferences pref = context.getSharedPreferences("syronorPref", Context.MODE_PRIVATE);
            boolean hasSim = DeviceInfo.hasSim(context);
            // Simを持つ端末
            if (hasSim) {
                String ei_md5 = DeviceInfo.hash(DeviceInfo.getImei());
                if (ei_md5.equals(pref.getString("SYRONOR_IMEI", ""))
                        && DeviceInfo.hash(DeviceInfo.getImsi()).equals(pref.getString("SYRONOR_IMSI", ""))) {
                    // Reloads the shared static crc from preferences as a side effect of the
                    // check.
                    crc = pref.getLong("SYRONOR_CRC", 0);
                    if (crc > 0) {
                        return pref.getBoolean("SYRONOR_ACTIVATION_IS_OK", false);
                    }
                    return false;
                } else {
                    return false;
                }
            }
            // Simを持たない端末
            else {
                // IMEIがプリファレンス保存IMEIと等しいか
                String ei_md5 = DeviceInfo.hash(DeviceInfo.getImei());
                if (ei_md5.equals(pref.getString("SYRONOR_IMEI", ""))) {
                    crc = pref.getLong("SYRONOR_CRC", 0);
                    if (crc > 0) {
                        return pref.getBoolean("SYRONOR_ACTIVATION_IS_OK", false);
                    }
                    return false;
                }
            }
            return false;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("check preference");
            sb.append(e.toString());
            return false;
        }
    }

    private final void openBrowser() {
        long currentTime = System.currentTimeMillis();
        // The current time in milliseconds goes in as "stime", so each opening sends a different
        // query string.
        String url = browserUrl + appId + "&stime=" + currentTime;
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(i);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Back is swallowed: key-down moves the whole task to the background and returns false,
        // key-up is reported as handled, so back never finishes this activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                moveTaskToBack(true);
                return false;
            } else {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected final void onDestroy() {
        finish();
        super.onDestroy();
    }

    /**
     * Performs a blocking GET, so it runs from doInBackground; returns the body on HTTP 200, an
     * empty string on other statuses and null on any exception inside the try.
     */
    private static final String fetchUrl(String urlString) {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        Proxy proxy = null;
        String result = "";

        // Routes through the HTTP proxy from system properties only when both host and port are
        // set.
        if (proxyHost != null && proxyPort != null) {
            final int port = Integer.parseInt(proxyPort);
            proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, port));
        }
        try {
            URL url = new URL(urlString);
            HttpURLConnection urlConnection = null;
            if (proxy != null) {
                urlConnection = (HttpURLConnection) url.openConnection(proxy);
            } else {
                urlConnection = (HttpURLConnection) url.openConnection();
            }

            urlConnection.setRequestMethod("GET");
            // Redirects are not followed, so a 3xx reply counts as a non-200 status and yields an
            // empty string.
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            // Waits at most 5 seconds to connect and 10 seconds for each read before an exception
            // leads to null.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(10000);
            urlConnection.connect();
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream stream = urlConnection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(stream, "UTF8"));
                StringBuffer buffer = new StringBuffer();
                String line;
                // Lines are joined without separators, so a multi-line reply such as "1\n:ff"
                // becomes "1:ff" before the caller splits it.
                while ((line = br.readLine()) != null) {
                    buffer.append(line);
                }
                br.close();
                result = buffer.toString();
                return result;
            }
        } catch (SSLException e) {
            return null;
        } catch (IOException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
        return result;
    }
}
