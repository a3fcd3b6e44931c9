package com.caldebex.smartcontrolpro.model.api;

import com.caldebex.smartcontrolpro.model.entity.HomeMessagesEntity;
import com.caldebex.smartcontrolpro.model.entity.HomeWeatherTodayEntity;
import com.caldebex.smartcontrolpro.model.entity.HomeWeatherTomorrowEntity;
import com.caldebex.smartcontrolpro.model.entity.SettingSelectAirConfigEntity;
import com.caldebex.smartcontrolpro.model.entity.SettingSelectAirConfigIRCodeEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * describe: API
 */

public interface ApiService {

    /**
     * 首页今天天气接口
     *
     * @param cache     缓存设置 ，如 Cache-Control: max-age=640000
     * @param longitude 接口地址动态参数，经度
     * @param latitude  接口地址动态参数 ，纬度
     * @return Observable
     */
    @GET("v2/YOUR_API_TOKEN/{longitude},{latitude}/realtime.json")
    Observable<HomeWeatherTodayEntity> saveHomeWeatherTodayRx(@Header("Cache-Control") String cache, @Path("longitude") String longitude, @Path("latitude") String latitude);


    /**
     * 首页明天天气接口
     *
     * @param longitude 接口地址动态参数，经度
     * @param latitude  接口地址动态参数 ，纬度
     * @return Observable
     */
    @GET("v2/YOUR_API_TOKEN/{longitude},{latitude}/forecast.json")
    Observable<HomeWeatherTomorrowEntity> saveHomeWeatherTomorrowRx(@Header("Cache-Control") String cache, @Path("longitude") String longitude, @Path("latitude") String latitude);

    /**
     * 首页消息列表接口
     *
     * @param params 入参
     * @return Observable
     */
    @POST("/getMsgInfo")
    Observable<HomeMessagesEntity> saveMessageDataRx(@Body RequestBody params);

    /**
     * 设置空调配置接口
     *
     * @param params 入参
     * @return Observable
     */
    @POST("/getBrandInfo")
    Observable<SettingSelectAirConfigEntity> saveSelectAirConfigRx(@Body RequestBody params);


    /**
     * 设置空调品牌IR码种类接口
     *
     * @return Observable
     */
    @POST("/getIRCodeInfo")
    Observable<SettingSelectAirConfigIRCodeEntity> saveSelectAirConfigIRCodeRx(@Body RequestBody params);

}
