/*
 * Single entry point that fills a LiveActivityBase's injected members.
 */
package com.brinofen.imclass.app.live.di;

import com.brinofen.imclass.app.live.LiveActivityBase;

public interface LiveInjector {
    void inject(LiveActivityBase activity);
}
