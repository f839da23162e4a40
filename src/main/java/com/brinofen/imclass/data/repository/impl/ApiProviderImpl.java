/*
 * ApiProvider that returns the ApiProxyHandler passed to its constructor on every call.
 */
package com.brinofen.imclass.data.repository.impl;

import com.brinofen.imclass.data.http.ApiProxyHandler;
import com.brinofen.imclass.data.repository.ApiProvider;

public class ApiProviderImpl implements ApiProvider {

    private ApiProxyHandler httpClient;

    public ApiProviderImpl(ApiProxyHandler client) {
        this.httpClient = client;
    }

    @Override
    public ApiProxyHandler getHttpClient() {
        return httpClient;
    }
}
