// Stand-in for ShareSDK's Platform (cn.sharesdk.framework.Platform): signs in no one by itself. showUser answers
// onComplete only when the platform's db holds a user id, which only a test's or a run's own call puts there
// (ShareSDK.getPlatform(Wechat.NAME).getDb().putUserId(id)); otherwise onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** The stand-in holds no authorization of its own, so there is nothing to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    /** Client or web sign-in makes no difference to the stand-in. */
    public void SSOSetting(boolean disable) {
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    /** Answers on the main looper: onComplete with the db's user, onError when the db holds none. */
    public void showUser(String account) {
        // The account argument is ignored here, unlike ShareSDK, where a non-null account fetches
        // that user's profile instead of the signed-in one.
        final PlatformActionListener listener = platformActionListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            String userId = db.getUserId();
            if (userId == null || userId.isEmpty()) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + ": no signed-in user"));
            } else {
                HashMap<String, Object> user = new HashMap<>();
                user.put("userId", userId);
                listener.onComplete(this, ACTION_USER_INFOR, user);
            }
        });
    }
}
