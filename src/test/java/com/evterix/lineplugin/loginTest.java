/*
 * Robolectric tests for the login flow: start() launches login from a bare Activity and builds
 * loginactivity from the Intent it started, answer() hands it a fake LINE result, and
 * sentToUnity() reads what the UnityPlayer stub logged under the tag "Unity". The stubs decide the
 * outcome from the extras: userId means success, error means failure, and no data means cancel.
 */
package com.evterix.lineplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class loginTest {

    static loginactivity start() {
        Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
        login.startLogin(unity);
        return Robolectric.buildActivity(loginactivity.class, shadowOf(unity).getNextStartedActivity()).setup().get();
    }

    static void answer(loginactivity activity, String line) {
        // Splits on the first '=' only, so "userId=U42" becomes extra userId with value U42; null
        // sends no data, which the stub reads as a cancel.
        Intent data = line == null ? null : new Intent().putExtra(line.split("=", 2)[0], line.split("=", 2)[1]);
        // Answers the request that loginactivity last started for a result, always with RESULT_OK,
        // so the outcome comes from the extras alone.
        shadowOf(activity).receiveResult(shadowOf(activity).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    static String sentToUnity(int index) {
        return ShadowLog.getLogsForTag("Unity").get(index).msg;
    }

    @RunWith(RobolectricTestRunner.class)
    public static class UnityExample {
        @Test
        public void run() {
            ShadowLog.stream = System.out;
            // Without a -Dline system property this answers null, so the run ends as a cancel.
            answer(start(), System.getProperty("line"));
        }
    }

    @Test
    public void startAsksLineWithTheChannelId() {
        Intent request = shadowOf(start()).getNextStartedActivityForResult().intent;
        assertEquals("YOUR_CHANNEL_ID", request.getStringExtra("channelId"));
    }

    @Test
    public void successSendsTheUserIdAndCloses() {
        loginactivity activity = start();
        answer(activity, "userId=U42");
        assertEquals("Login.OnLogin: U42", sentToUnity(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAnswerIsACancel() {
        answer(start(), null);
        assertEquals("Login.OnCancel: cancel", sentToUnity(0));
    }

    @Test
    public void errorsSendTheirText() {
        loginactivity activity = start();
        answer(activity, "error=timeout");
        assertEquals("Login.OnError: timeout", sentToUnity(0));
        activity.onActivityResult(2, Activity.RESULT_OK, null);
        assertEquals("Login.OnError: UNSUPPORTED", sentToUnity(1));
    }
}
