// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework.PlatformDb): the signed-in user's id, empty until a
// test's or a run's own call puts one.
package cn.sharesdk.framework;

public class PlatformDb {

    private volatile String userId;

    public String getUserId() {
        return userId;
    }

    public void putUserId(String userId) {
        this.userId = userId;
    }
}
