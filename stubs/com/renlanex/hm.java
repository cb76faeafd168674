// Stand-in for the host app's contact status texts: b(contact) is what the chat list shows under a name.
package com.renlanex;

import com.whatsapp.data.fx;

public class hm {
    private static final hm instance = new hm();

    public static hm a() {
        return instance;
    }

    public String b(fx contact) {
        return contact.status;
    }
}
