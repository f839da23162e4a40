/*
 * Holds the screen's LiveCallback and exposes the presenter as the LiveView; both methods are
 * package-private for the factories beside it.
 */
package com.brinofen.imclass.app.live.di.module;

import com.brinofen.imclass.app.live.contract.LiveContract.LiveCallback;
import com.brinofen.imclass.app.live.contract.LiveContract.LiveView;
import com.brinofen.imclass.app.live.presenter.LivePresenter;

public class LiveModule {
    private LiveCallback callback;

    public LiveModule(LiveCallback callback){
        // Null is accepted here and only caught when LiveCallbackFactory provides it.
        this.callback = callback;
    }

    LiveCallback provideCallback(){return callback;}


    LiveView provideView(LivePresenter presenter)
    {
        return presenter;
    }
}
