// Stand-in for Baidu location's com.baidu.location.Address: the address of a location fix.
// Baidu LBS is not served here.
package com.baidu.location;

public class Address {
    public final String address;
    public final String country;
    public final String province;
    public final String city;
    public final String district;
    public final String town;
    public final String street;
    public final String streetNumber;
    public final String adcode;

    Address(Builder b) {
        country = b.country;
        province = b.province;
        city = b.city;
        district = b.district;
        town = b.town;
        street = b.street;
        streetNumber = b.streetNumber;
        adcode = b.adcode;
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, city, district, town, street, streetNumber}) {
            if (part != null) {
                sb.append(part);
            }
        }
        address = sb.toString();
    }

    public static class Builder {
        private String country;
        private String province;
        private String city;
        private String district;
        private String town;
        private String street;
        private String streetNumber;
        private String adcode;

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder town(String town) {
            this.town = town;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        public Builder streetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
            return this;
        }

        public Builder adcode(String adcode) {
            this.adcode = adcode;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
