// Stand-in for the Baidu location SDK (com.baidu.location), which is not served here and needs a
// device (GPS/network positioning and native libraries). The position comes from System
// properties instead (defaults in brackets):
//   lm.location.lat [39.9042], lm.location.lon [116.4074], lm.location.country [中国],
//   lm.location.province [北京市], lm.location.city [北京市], lm.location.district [东城区],
//   lm.location.street [东长安街], lm.location.adcode [110101], lm.location.citycode [131]
// start() and restart() deliver one BDLocation to the registered listeners on the main looper.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable deliver = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        mainHandler.post(deliver);
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(deliver);
    }

    private void deliver() {
        if (!started) {
            return;
        }
        BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(System.getProperty("lm.location.lat", "39.9042"));
        location.longitude = Double.parseDouble(System.getProperty("lm.location.lon", "116.4074"));
        if (option.needAddress) {
            location.country = System.getProperty("lm.location.country", "中国");
            location.countryCode = "0";
            location.province = System.getProperty("lm.location.province", "北京市");
            location.city = System.getProperty("lm.location.city", "北京市");
            location.cityCode = System.getProperty("lm.location.citycode", "131");
            location.district = System.getProperty("lm.location.district", "东城区");
            location.town = "";
            location.street = System.getProperty("lm.location.street", "东长安街");
            location.adCode = System.getProperty("lm.location.adcode", "110101");
            location.addrStr = location.country + location.province + location.city
                    + location.district + location.street;
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
