/*
 * Wraps a Baidu LocationClient that asks for address details, and turns each location fix into a
 * callback with string coordinates and address fields. The constructor builds the client,
 * registers the inner listener and applies the options, and start, restart and stop then drive the
 * client. Every fix is logged, but it is passed on only if an OnLocationListener has been set.
 */
package com.lm.location

import android.content.Context
import android.util.Log
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

class LocationUtils(context: Context) {
    private var mLocationClient: LocationClient? = null
    /**
     * Properties are set up before the init block runs, so this listener already exists when init
     * registers it.
     */
    private val myListener = MyLocationListener()
    /**
     * Holds a single callback and stays null until setOnLocationListener is called; fixes that
     * arrive before then are only logged.
     */
    private var listener: OnLocationListener? = null

    init {
        mLocationClient = LocationClient(context.applicationContext)
        mLocationClient?.registerLocationListener(myListener)
        setLocOption()
    }


    private fun setLocOption() {
        val option: LocationClientOption = LocationClientOption()
        option.setIsNeedAddress(true) // 设置是否需要地址相关的信息
        option.setNeedNewVersionRgc(true) // 设置是否需要最新版本的地址信息
        mLocationClient?.setLocOption(option)
    }

    fun start(){
        mLocationClient?.start()
    }

    fun restart(){
        mLocationClient?.restart()
    }

    fun stop(){
        mLocationClient?.stop()
    }

    /**
     * 实现定位回调监听
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        /**
         * Coordinates arrive as doubles and are passed on through toString, so a latitude of 39.9
         * becomes "39.9"; the address parts are passed as nullable strings.
         */
        override fun onReceiveLocation(location: BDLocation) {
            var address = location.addrStr// 获取详细地址信息
            var country = location.country// 获取国家
            var province = location.province// 获取省份
            var city = location.city// 获取城市
            var district = location.district//区县
            var street = location.street//街道
            var adcode = location.adCode
            var town = location.town
            Log.i("LocationUtils", "onReceiveLocation: country=$country " +
                    " province=$province " +
                    " city=$city " +
                    " district=$district " +
                    " street=$street" +
                    " adcode=$adcode " +
                    " town=$town "+
                    " countryCode=${location.countryCode} "+
                    " cityCode=${location.cityCode}")
            listener?.onLocation(
                location.latitude.toString(),//纬度
                location.longitude.toString(),//经度
                address,//地址
                district,//区县
                adcode,//区号
                city//城市
            )
        }
    }

    /**
     * Replaces any earlier callback; set it before start so the first fix is not missed.
     */
    fun setOnLocationListener(listener: OnLocationListener){
        this.listener = listener
    }

    interface OnLocationListener{
        fun onLocation(lat: String,lon: String,address: String?,district: String?,adcode: String?,city: String?)
    }
}
