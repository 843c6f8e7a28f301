// Stand-in for the LINE SDK's login API; LINE's answer is the result Intent.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

public class LineLoginApi {
    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent().putExtra("channelId", channelId);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return new LineLoginResult(intent == null ? new Intent() : intent);
    }
}
