// Stand-in for com.mob.MobSDK: keeps the privacy-policy answer and reports it as taken.
package com.mob;

public class MobSDK {

    private static boolean sPolicyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        sPolicyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
