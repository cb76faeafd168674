// Stand-in for the host app's presence manager: d(jid) asks to be told a contact's presence.
package com.renlanex;

import java.util.HashSet;
import java.util.Set;

public class afw {
    private static final afw instance = new afw();
    private final Set<String> watched = new HashSet<>();

    public static afw a() {
        return instance;
    }

    public void d(String jid) {
        watched.add(jid);
    }
}
