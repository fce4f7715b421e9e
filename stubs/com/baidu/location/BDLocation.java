// Stand-in for the Baidu location SDK (com.baidu.location), which is not served here and needs a
// device: one location fix with the fields the app reads. LocationClient fills it from settings.
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    String addrStr;
    String country;
    String countryCode;
    String province;
    String city;
    String cityCode;
    String district;
    String town;
    String street;
    String adCode;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    public String getStreet() {
        return street;
    }

    public String getAdCode() {
        return adCode;
    }
}
