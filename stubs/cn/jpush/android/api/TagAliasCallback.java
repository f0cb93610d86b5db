package cn.jpush.android.api;

// Stand-in for the JPush Android SDK (cn.jpush.android, not served): result of setAlias.

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
