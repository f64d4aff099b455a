/*
 * Groups what one nearby store offers: a StoreInfo record for the store, a list of Geo points and
 * a list of LimitedSpike products. The three outer fields have no initializer and their setters do
 * not check for null, so each getter returns null until the matching setter is called with a
 * value. StoreInfo and Geo follow the pattern of the other models, with "" defaults and
 * Intrinsics.checkNotNullParameter in their setters. The exception is StoreInfo.distance, which
 * starts null and is stored unchecked.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NearLimitedSpike {
    /**
     * Unlike the list fields in the other models here, these fields start null, so callers must
     * check them before iterating.
     */
    private ArrayList<Geo> geoList;
    private StoreInfo partnerInfo;
    private ArrayList<LimitedSpike> productList;

    public final ArrayList<Geo> getGeoList() {
        return this.geoList;
    }

    public final StoreInfo getPartnerInfo() {
        return this.partnerInfo;
    }

    /**
     * Returns the stored reference; when it is non-null, changes made through it alter this
     * object's product list.
     */
    public final ArrayList<LimitedSpike> getProductList() {
        return this.productList;
    }

    public final void setGeoList(ArrayList<Geo> geoList) {
        this.geoList = geoList;
    }

    public final void setPartnerInfo(StoreInfo partnerInfo) {
        this.partnerInfo = partnerInfo;
    }

    public final void setProductList(ArrayList<LimitedSpike> productList) {
        this.productList = productList;
    }

    /**
     * Store details; every field except distance is non-null from construction onward, since only
     * distance lacks both an initializer and a checked setter.
     */
    public static final class StoreInfo {
        private String address = "";
        private String city = "";
        private String corporateName = "";
        /**
         * distance begins null, while Geo.distance begins as "", so the two distance values differ
         * on fresh objects.
         */
        private String distance;
        private String headPortrait = "";
        private String partnerId = "";
        private String phone = "";
        private String province = "";
        private String region = "";

        public final String getAddress() {
            return this.address;
        }

        public final String getCity() {
            return this.city;
        }

        public final String getCorporateName() {
            return this.corporateName;
        }

        /**
         * Can return null both before setDistance is called and after it is called with null.
         */
        public final String getDistance() {
            return this.distance;
        }

        public final String getHeadPortrait() {
            return this.headPortrait;
        }

        public final String getPartnerId() {
            return this.partnerId;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getProvince() {
            return this.province;
        }

        public final String getRegion() {
            return this.region;
        }

        public final void setAddress(String address) {
            // The other StoreInfo setters pass the value to Intrinsics.checkNotNullParameter before assigning, keeping the ""
            // defaults non-null.
            Intrinsics.checkNotNullParameter(address, "<set-?>");
            this.address = address;
        }

        public final void setCity(String city) {
            Intrinsics.checkNotNullParameter(city, "<set-?>");
            this.city = city;
        }

        public final void setCorporateName(String corporateName) {
            Intrinsics.checkNotNullParameter(corporateName, "<set-?>");
            this.corporateName = corporateName;
        }

        /**
         * Stores null as given, which matches the null starting value of distance.
         */
        public final void setDistance(String distance) {
            this.distance = distance;
        }

        public final void setHeadPortrait(String headPortrait) {
            Intrinsics.checkNotNullParameter(headPortrait, "<set-?>");
            this.headPortrait = headPortrait;
        }

        public final void setPartnerId(String partnerId) {
            Intrinsics.checkNotNullParameter(partnerId, "<set-?>");
            this.partnerId = partnerId;
        }

        public final void setPhone(String phone) {
            Intrinsics.checkNotNullParameter(phone, "<set-?>");
            this.phone = phone;
        }

        public final void setProvince(String province) {
            Intrinsics.checkNotNullParameter(province, "<set-?>");
            this.province = province;
        }

        public final void setRegion(String region) {
            Intrinsics.checkNotNullParameter(region, "<set-?>");
            this.region = region;
        }
    }


    /**
     * A location entry whose id, distance, lat and lng are all text; they start as "" and nothing
     * here parses or range-checks them, so a fresh Geo holds empty coordinate strings.
     */
    public static final class Geo {
        private String distance = "";
        private String id = "";
        private String lat = "";
        private String lng = "";

        public final String getDistance() {
            return this.distance;
        }

        public final String getId() {
            return this.id;
        }

        public final String getLat() {
            return this.lat;
        }

        public final String getLng() {
            return this.lng;
        }

        public final void setDistance(String distance) {
            // As in StoreInfo, each Geo setter passes the value to Intrinsics.checkNotNullParameter before assigning.
            Intrinsics.checkNotNullParameter(distance, "<set-?>");
            this.distance = distance;
        }

        public final void setId(String id) {
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            this.id = id;
        }

        public final void setLat(String lat) {
            Intrinsics.checkNotNullParameter(lat, "<set-?>");
            this.lat = lat;
        }

        public final void setLng(String lng) {
            Intrinsics.checkNotNullParameter(lng, "<set-?>");
            this.lng = lng;
        }
    }
}
