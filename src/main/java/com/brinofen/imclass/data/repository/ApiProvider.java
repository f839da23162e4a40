/*
 * Supplies the ApiProxyHandler used to create HTTP services.
 */
package com.brinofen.imclass.data.repository;

import com.brinofen.imclass.data.http.ApiProxyHandler;

public interface ApiProvider {
    ApiProxyHandler getHttpClient();
}
