/*
 * Carries a fetched boot config bean as the event that BootConfigLoader posts after a valid
 * response.
 */
package com.brinofen.imclass.data.event;

import com.brinofen.imclass.data.http.bean.BootConfigBean;

public class BootConfigHolder {

    private BootConfigBean bootConfig;

    public BootConfigHolder(BootConfigBean bootConfig) {
        this.bootConfig = bootConfig;
    }
}
