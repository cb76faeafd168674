// Stand-in for the host app's contact: I is its jid, a() whether it uses the messenger.
package com.whatsapp.data;

public class fx {
    public final String I;
    public final String status;
    private final boolean onMessenger;

    public fx(String jid, boolean onMessenger, String status) {
        I = jid;
        this.onMessenger = onMessenger;
        this.status = status;
    }

    public boolean a() {
        return onMessenger;
    }
}
