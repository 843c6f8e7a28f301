/*
 * Static bridge between Android and Unity: startLogin opens loginactivity, which then reports back
 * through onLogin, onCancel or onError, each sending a message to the Unity object named "Login".
 */
package com.evterix.lineplugin;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class login {

    public static void startLogin(final Activity activity) {
        activity.startActivity(new Intent(activity, loginactivity.class));
    }

    /*
     * 成功時にUnity側に通知をするためのメソッド
     * @param userId
     */
    public static void onLogin(String userId) {
        UnityPlayer.UnitySendMessage("Login", "OnLogin", userId);
    }

    /*
     * キャンセル時に通知をするためのメソッド
     */
    public static void onCancel() {
        // UnitySendMessage needs a string argument, so cancellation passes a fixed one.
        UnityPlayer.UnitySendMessage("Login", "OnCancel", "cancel");
    }

    /*
     * エラー時に通知をするためのメソッド
     * @param message
     */
    public static void onError(String message) {
        UnityPlayer.UnitySendMessage("Login", "OnError", message);
    }
}
