package com.brinofen.imclass.data.session;

import java.util.UUID;

/**
 * Ids this app session keeps while it runs.
 */
public class SessionStore {
    private static String verifSessionId;

    /**
     * The id that ties a captcha picture to the code typed for it; made on first use.
     */
    public static synchronized String getVerifSessionId() {
        if (verifSessionId == null) {
            verifSessionId = UUID.randomUUID().toString();
        }
        return verifSessionId;
    }
}
