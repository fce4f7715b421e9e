// Stand-in for the Baidu location SDK (com.baidu.location), which is not served here and needs a
// device (GPS/network) and native libraries: the listener type that LocationClient calls.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
