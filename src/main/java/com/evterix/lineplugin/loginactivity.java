/*
 * Runs one LINE login attempt: onCreate launches the LINE SDK login intent, and onActivityResult
 * maps the response to one of login's Unity callbacks before the activity finishes.
 */
package com.evterix.lineplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

public class loginactivity extends Activity {
    // リクエストコードの定義
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Login starts as soon as the activity is first created; the outcome arrives in
        // onActivityResult.
        if (savedInstanceState == null) login();
    }

    /*
     * LINEログインAPIを呼び出すためのメソッド
     */
    public void login() {

        try {
            Intent loginIntent = LineLoginApi.getLoginIntent(
                    this, "YOUR_CHANNEL_ID");
            startActivityForResult(loginIntent, REQUEST_CODE);
        }
        catch (Exception e) {
            // エラー時の通知
            login.onError(e.getMessage());
            // No login screen was launched, so the activity closes here instead of waiting for a
            // result that will never come.
            finish();
        }
    }

    /*
     * LINEログインAPIの結果を受け取るためのメソッド
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // A result for any other request code is reported as an error, and the activity stays open
        // because this path returns before finish.
        if(requestCode != REQUEST_CODE){
            // エラー時の通知
            login.onError("UNSUPPORTED");
            return;
        }

        LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
        switch (result.getResponseCode()) {
            // Only the LINE user ID from the profile is forwarded to Unity.
            case SUCCESS:
                // 成功時の通知
                login.onLogin(result.getLineProfile().getUserId());
                break;
            case CANCEL:
                // キャンセル時の通知
                login.onCancel();
                break;
            // Any response code other than SUCCESS or CANCEL sends the string form of the error
            // data.
            default:
                // エラー時の通知
                login.onError(result.getErrorData().toString());
                break;
        }
        finish();
    }
}
