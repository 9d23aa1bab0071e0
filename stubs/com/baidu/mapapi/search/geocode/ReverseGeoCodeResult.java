// Stand-in for Baidu map search's com.baidu.mapapi.search.geocode.ReverseGeoCodeResult (the
// address of a coordinate). Without the Baidu search server it carries no address detail.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    private final AddressComponent addressDetail;

    public ReverseGeoCodeResult(AddressComponent addressDetail) {
        this.addressDetail = addressDetail;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public static class AddressComponent {
        public String countryName;
        public String province;
        public String city;
        public String district;
        public String town;
        public String street;
        public String streetNumber;
        public int adcode;

        public String getTown() {
            return town;
        }
    }
}
