// Stand-in for the Zopim chat SDK's ZopimChat (com.zopim.android:sdk is not served by Maven
// Central). There is no chat service here: it only keeps the account key and the visitor that
// ZopimChatActivity then shows.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChat {

    private static String accountKey;
    private static VisitorInfo visitorInfo;

    /**
     * Sets the chat account key; a later call replaces it.
     */
    public static void init(String key) {
        accountKey = key;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static String getAccountKey() {
        return accountKey;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }
}
