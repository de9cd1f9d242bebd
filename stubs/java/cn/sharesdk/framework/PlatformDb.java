// Stand-in for cn.sharesdk.framework.PlatformDb (ShareSDK): the local store of a platform's
// authorisation. Nothing signs in here, so it stays empty.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> mData = new HashMap<>();

    public String get(String key) {
        return mData.get(key);
    }

    public String getToken() {
        return get("token");
    }

    public String getUserGender() {
        return get("gender");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String exportData() {
        return new org.json.JSONObject(mData).toString();
    }

    void clear() {
        mData.clear();
    }
}
