// Stand-in for MobSDK (com.mob.MobSDK): takes the user's answer to the privacy policy; as nothing is ever sent
// to a sign-in service, there is nothing to do with it.
package com.mob;

public class MobSDK {

    /** The callback (told when the answer has been sent) is never called: nothing is sent. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
