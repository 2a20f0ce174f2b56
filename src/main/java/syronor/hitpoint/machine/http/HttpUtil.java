/*
 * Sends HTTP requests over HttpURLConnection and packs each outcome into an HttpResult. query does
 * a blocking GET or POST with text headers and a form or string body. queryStream posts raw bytes
 * and keeps the answer as bytes. The Async methods run these inside an AsyncTask and hand the
 * result to an HttpCallback in onPostExecute. Network failures do not escape query or queryStream;
 * they come back as a result whose result flag is false.
 */
package syronor.hitpoint.machine.http;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

public class HttpUtil {

    static {
        // Runs once when the class loads and turns off connection reuse process-wide on API 8 and
        // older.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            System.setProperty("http.keepAlive", "false");
        }
    }

    /**
     * Public and mutable; it sets the charset for both URL-encoding and POST body bytes in every
     * later call.
     */
    public static String Encode = "UTF-8";

    /*通信可能かチェックする*/
    public static boolean reachable(Context context) {
        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();
        // With no active network ni is null, and the result is false instead of a
        // NullPointerException.
        return ni != null? manager.getActiveNetworkInfo().isConnected():false;
    }

    /** POSTデータ整形 */
    public static String encodePostParam(HashMap<String, String> param) {
        // Builds a form string in HashMap iteration order, so pair order is not fixed; for example
        // {a="x y", b="1"} gives a=x+y&b=1. An empty map gives an empty string. A null key or
        // value makes URLEncoder throw NullPointerException, which is not caught here.
        StringBuilder q = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : param.entrySet()) {
            if (first)
                first = false;
            else
            {
                q.append("&");
            }
            try {
                q.append(URLEncoder.encode(entry.getKey(), Encode));
                q.append("=");
                String text = null;
                text = entry.getValue();
                q.append(URLEncoder.encode(text, Encode));
            } catch (UnsupportedEncodingException e) {
                /*エンコードエラーなのでパラメータが途中まで正常に設定された値が帰る仕様*/
            }
        }

        return q.toString();
    }

    /**
     * entity goes into the URL query string; no body is sent.
     */
    public static void getAsync(
            final Activity activity,
            final HttpCallback callback,
            final String url,
            final HashMap<String, String> header,
            final HashMap<String, String> entity) {
        queryAsync(activity, callback, url, "GET", header, entity, null);
    }

    /**
     * Sends body unchanged apart from conversion to bytes with Encode; no form encoding is
     * applied.
     */
    public static void postAsync(
            final Activity activity,
            final HttpCallback callback,
            final String url,
            final HashMap<String, String> header,
            final String body) {
        queryAsync(activity, callback, url, "POST", header, null, body);
    }

    /**
     * Sends entity as a form-encoded body.
     */
    public static void postAsync(
            final Activity activity,
            final HttpCallback callback,
            final String url,
            final HashMap<String, String> header,
            final HashMap<String, String> entity) {
        queryAsync(activity, callback, url, "POST", header, entity, null);
    }
    /** メソッドごとの通信処理 */
    public static void queryAsync(
            final Activity activity,
            final HttpCallback callback,
            final String url,
            final String method,
            final HashMap<String, String> header,
            final HashMap<String, String> entity,
            final String body) {

        // query runs on a background thread, and onPostExecute then passes its result to callback
        // on the main thread, so callback must be non-null.
        final AsyncTask<Void, Void, HttpResult> task = new AsyncTask<Void, Void, HttpResult>() {
            @Override
            protected HttpResult doInBackground(Void... arg0) {
                // A method other than GET or POST makes query throw here, on the background
                // thread.
                return query(method, url, header, entity, body);
            }
            @Override
            protected void onPostExecute(HttpResult result) {
                callback.callback(result);
                super.onPostExecute(result);
            }
        };
        // AsyncTask.execute has to be called from the main thread, which runOnUiThread guarantees
        // when an activity is given; without one the caller must already be on it. A new task is
        // built per call because a task can run only once.
        if(activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    task.execute((Void) null);
                }
            });
        }else {
            task.execute((Void) null);
        }
    }

    /**
     * 同期通信
     * POST時：entityをメインに使用（bodyはnullでも構わない）
     * entityがnullの場合、bodyをPOST送信する
     */
    public static HttpResult query(String method,
                                   String sUrl,
                                   HashMap<String, String> header,
                                   HashMap<String, String> entity,
                                   String body) {

        /*returnオブジェクトを確保*/
        HttpResult result = new HttpResult();

        /*引数によって分岐*/
        if (!method.equals("GET") && !method.equals("POST")) {
            /*定義外のメソッド*/
            throw new IllegalArgumentException("Not implemented Method");
        }

        /*通信*/
        HttpURLConnection con;
        try {
            /*GET時はパラメータをつける*/
            if (method.equals("GET") && entity != null) {
                sUrl += "?" + encodePostParam(entity);
            }

            /*通信の初期化*/
            URL url = new URL(sUrl);
            con = (HttpURLConnection) url.openConnection();

            con.setRequestMethod(method);
            // Connect and read each give up after 10 seconds, and the timeout lands in an
            // IOException catch.
            con.setReadTimeout(10000);
            con.setConnectTimeout(10000);
            // Redirects are not followed, so a 3xx answer reaches the status check below as
            // itself.
            con.setInstanceFollowRedirects(false);
            con.setDoOutput(method.equals("POST"));
            con.setDoInput(true);
            // Each header entry becomes a request property, replacing any earlier value of the
            // same name.
            if (header != null) {
                for (String s : header.keySet()) {
                    con.setRequestProperty(s, header.get(s));
                }
            }
            /*POST時はパラメータをBODYに送る*/
            if (method.equals("POST")) {
                byte[] postData = null;
                // entity takes priority over body; when both are null, the POST goes out with no
                // body.
                if (entity != null) {
                    postData = encodePostParam(entity).getBytes(Encode);
                } else if (body != null) {
                    postData = body.getBytes(Encode);
                }
                if (postData != null) {
                    // Opening the output stream already connects, so the later connect call has no
                    // effect for a POST with data.
                    DataOutputStream wr = new DataOutputStream(con.getOutputStream());
                    wr.write(postData);
                    wr.close();
                }
            }
        } catch (SSLException e) {
            /*証明書エラーなどの場合
            * ここでエラーの場合はbodyがnullなのでresult.resultはfalseで接続失敗*/
            return new HttpResult();
        } catch (IOException e) {
            /*各種の接続異常時*/
            return new HttpResult();
        } catch (Exception e) {
            /*その他のエラー*/
            return new HttpResult();
        }

        // Any failure in either try returns a fresh HttpResult with statusCode 0, no body and
        // result false, dropping any status already read.
        try {
            con.connect();

            result.statusCode = con.getResponseCode();
            // Codes below 400 count as success, including 3xx since redirects are off. For 4xx and
            // 5xx, statusCode is kept but body stays null and result stays false.
            if (result.statusCode < 400) {
                InputStream objStream = con.getInputStream();
                // Decodes with the platform default charset, not Encode.
                InputStreamReader objReader = new InputStreamReader(objStream);
                BufferedReader objBuf = new BufferedReader(objReader);

                StringBuilder str = new StringBuilder();

                for (; ; ) {
                    // readLine drops line endings, so a body of a, newline, b becomes ab.
                    String sLine = objBuf.readLine();

                    if (sLine == null) {
                        break;
                    }

                    str.append(sLine);
                }

                String sReturn = str.toString();

                objStream.close();
                Map<String, List<String>> headers = con.getHeaderFields();
                Iterator<String> headerIt = headers.keySet().iterator();
                result.header = new HashMap<String, String>();
                while (headerIt.hasNext()) {
                    String headerKey = headerIt.next();
                    // Only the first value of each header name is kept.
                    result.header.put(headerKey, headers.get(headerKey).get(0));
                }
                result.body = sReturn;
                result.result = true;
            }
        } catch (SSLException e) {
            /*証明書エラーなどの場合
            * ここでエラーの場合はcon.connect()でエラーなのでresult.resultはfalseで接続失敗*/
            return new HttpResult();
        } catch (IOException e) {
            /*各種の接続異常時*/
            return new HttpResult();
        } catch (Exception e) {
            /*その他のエラー*/
            return new HttpResult();
        } finally {
            // Runs on every path, including the early returns in the catches.
            con.disconnect();
        }
        return result;
    }

    /**
     * 非同期型通信(bytestream送信)
     */
    public static void queryAsyncStream(
            final String url,
            final byte[] input,
            final HttpCallback callback,
            final Activity activity) {
        final AsyncTask<Void, Void, HttpResult> task = new AsyncTask<Void, Void, HttpResult>() {
            @Override
            protected HttpResult doInBackground(Void... params) {
                return queryStream(url, input);
            }
            @Override
            protected void onPostExecute(HttpResult result) {
                callback.callback(result);
            }
        };
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    task.execute((Void)null);
                }
            });}

        else{
            task.execute((Void)null);
        }
    }

    /**
     * 同期型通信(bytestream送信)
     */
    public static HttpResult queryStream(
                                            String url,
                                            byte[] input) {
        // statusCode is never filled here and stays 0, so callers can rely only on result and the
        // body fields.
        HttpResult result = new HttpResult();
        HttpURLConnection httpClient = null;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            URL u = new URL(url);
            // 各項目の設定
            httpClient = (HttpURLConnection) u.openConnection();
            httpClient.setRequestMethod("POST");
            // Connect and read timeouts are 20 seconds, twice those of query.
            httpClient.setConnectTimeout(20000);
            httpClient.setReadTimeout(20000);
            httpClient.setInstanceFollowRedirects(false);
            httpClient.setDoInput(true);
            httpClient.setDoOutput(true);
            // With null input, the POST is sent with no body.
            if(input != null){
                DataOutputStream os = new DataOutputStream(httpClient.getOutputStream());
                os.write(input);
            }
            httpClient.connect();
            // Only 2xx codes and 304 are read. For any other code the read loop is skipped and
            // output stays empty, so a 404 yields an empty body.
            int responseCode = httpClient.getResponseCode();
            // レスポンスを取得
            if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_MULT_CHOICE || HttpURLConnection.HTTP_NOT_MODIFIED == responseCode) {
                // バッファとして取得
                InputStream inputStream = httpClient.getInputStream();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 10240);
                // Each read fills up to 10240 bytes, and only the size bytes actually read are
                // copied, so a short last chunk adds no stale bytes.
                byte[] buffer = new byte[10240];
                int size;
                while (true) {
                    size = bufferedInputStream.read(buffer);
                    if (-1 == size) {
                        bufferedInputStream.close();
                        break;
                    }
                    output.write(buffer, 0, size);
                }
                result.result = true;
            }
        } catch (IOException e) {
            // Errors are printed but not returned; the result is built from whatever was read and
            // stays false.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // HttpURLConnectionのコネクションを開放
            if (null != httpClient) {
                httpClient.disconnect();
            }
        }
        // result is true only when the whole body of a 2xx or 304 answer was read.
        if(output != null){
            // output is never null, so isByteArrayResult is always true and the body fields are
            // set even on failure, holding the bytes read so far or none. The String form uses the
            // platform default charset.
            result.isByteArrayResult = true;
            result.body = new String(output.toByteArray());
            result.byteArrayBody = output.toByteArray();
        }
        return result;
    }

    /**
     * Implementations receive the result on the main thread through onPostExecute.
     */
    public abstract static class HttpCallback {
        public abstract void callback(HttpResult result);
    }

    /**
     * Only query fills header, and only queryStream fills byteArrayBody and isByteArrayResult.
     * result stays false unless a request succeeds.
     */
    public static class HttpResult {
        public String body;
        public byte[] byteArrayBody;
        public HashMap<String, String> header;
        public int statusCode;
        public boolean result = false;
        public boolean isByteArrayResult = false;
    }
}
