/*
 * Declares two service interfaces under the "live_uip" group: reportUserCdnIp, which sends cdnIp,
 * cityCode and cityName, and bootConfig. Both nested interfaces take their group from this outer
 * annotation.
 */
package com.brinofen.imclass.data.http.api;

import com.brinofen.imclass.data.http.ApiGroup;
import com.brinofen.imclass.data.http.bean.BootConfigBean;
import com.brinofen.imclass.data.http.bean.Response;
import com.brinofen.imclass.data.http.bean.ResponseBean;

import d.a.d_2;

import rx.Observable;

@ApiGroup(name = "live_uip")
public interface LiveUipApi {
  interface CdnIpApi {
    @d.a.a_2(a = "reportUserCdnIp")
    Observable<ResponseBean> reportCdnIp(
        @d_2(a = "cdnIp") String cdnIp,
        @d_2(a = "cityCode") String cityCode,
        @d_2(a = "cityName") String cityName);
  }

  interface BootConfigApi {
    @d.a.a_2(a = "bootConfig")
    Observable<Response<BootConfigBean>> getBootConfig();
  }
}
