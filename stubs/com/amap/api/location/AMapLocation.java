// Stand-in for AMap's AMapLocation: an Android Location plus the error state and address of a fix (the address a run or test puts in the Location's extras).
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike AMap's AMapLocation, this stub has no public setters, so its fields change only through
 * the constructor's extras, the parcel creator or code in this package.
 */
public class AMapLocation extends Location {
    /** Error code 0 is a good fix, 12 a missing location permission; location type 1 is a satellite fix. */
    int errorCode = 0, locationType = 1;
    String errorInfo = "success";
    String address = "", country = "", province = "", city = "", district = "", street = "", streetNum = "";
    String cityCode = "", adCode = "", aoiName = "";

    /** Takes the address from the location's extras, under the names of its getters ("city", "address", ...). */
    public AMapLocation(Location location) {
        super(location);
        Bundle e = location.getExtras();
        if (e == null) return;
        address = e.getString("address", "");
        country = e.getString("country", "");
        province = e.getString("province", "");
        city = e.getString("city", "");
        district = e.getString("district", "");
        street = e.getString("street", "");
        streetNum = e.getString("streetNum", "");
        cityCode = e.getString("cityCode", "");
        adCode = e.getString("adCode", "");
        aoiName = e.getString("aoiName", "");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAoiName() {
        return aoiName;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(errorCode);
        out.writeInt(locationType);
        out.writeStringArray(new String[]{errorInfo, address, country, province, city, district, street, streetNum, cityCode, adCode, aoiName});
    }

    public static final Parcelable.Creator<AMapLocation> CREATOR = new Parcelable.Creator<AMapLocation>() {
        @Override
        public AMapLocation createFromParcel(Parcel in) {
            AMapLocation l = new AMapLocation(Location.CREATOR.createFromParcel(in));
            l.errorCode = in.readInt();
            l.locationType = in.readInt();
            String[] s = in.createStringArray();
            l.errorInfo = s[0];
            l.address = s[1];
            l.country = s[2];
            l.province = s[3];
            l.city = s[4];
            l.district = s[5];
            l.street = s[6];
            l.streetNum = s[7];
            l.cityCode = s[8];
            l.adCode = s[9];
            l.aoiName = s[10];
            return l;
        }

        @Override
        public AMapLocation[] newArray(int size) {
            return new AMapLocation[size];
        }
    };
}
