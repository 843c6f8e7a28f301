// Stand-in for the LINE SDK's login result, read from LINE's answer.
package com.linecorp.linesdk.auth;

import android.content.Intent;

public class LineLoginResult {
    public enum ResponseCode { SUCCESS, CANCEL, INTERNAL_ERROR }

    private final Intent answer;

    LineLoginResult(Intent answer) {
        this.answer = answer;
    }

    public ResponseCode getResponseCode() {
        return answer.hasExtra("userId") ? ResponseCode.SUCCESS
                : answer.hasExtra("error") ? ResponseCode.INTERNAL_ERROR : ResponseCode.CANCEL;
    }

    /**
     * Returns itself here, while the LINE SDK returns a separate LineProfile.
     */
    public LineLoginResult getLineProfile() {
        return this;
    }

    public String getUserId() {
        return answer.getStringExtra("userId");
    }

    public String getErrorData() {
        return answer.getStringExtra("error");
    }
}
