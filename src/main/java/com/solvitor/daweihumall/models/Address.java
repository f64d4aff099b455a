/*
 * Holds one postal address record as a mutable bean: the province, city and county names are
 * paired with integer codes, and the contact name, phone, address text, a label number and a
 * default flag sit beside a numeric id. Getters return fields as stored and setters overwrite them
 * with no check, so nothing keeps a name in step with its code.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * Java serialization covers each field because all are primitives or String. No serialVersionUID
 * is declared, so the runtime derives one from the class shape, and adding or renaming a field
 * breaks reading older serialized copies.
 */
public final class Address implements Serializable {
    private long addressId;
    /**
     * String fields start as "", so a fresh instance gives empty text rather than null, but any
     * setter can still store null.
     */
    private String city = "";
    private int cityCode;
    private String clientAddress = "";
    private String contacts = "";
    private String county = "";
    private int countyCode;
    private boolean defaultStatus;
    private int label;
    private String phone = "";
    private String province = "";
    private int provinceCode;

    public final long getAddressId() {
        return this.addressId;
    }

    public final String getCity() {
        return this.city;
    }

    public final int getCityCode() {
        return this.cityCode;
    }

    public final String getClientAddress() {
        return this.clientAddress;
    }

    public final String getContacts() {
        return this.contacts;
    }

    public final String getCounty() {
        return this.county;
    }

    public final int getCountyCode() {
        return this.countyCode;
    }

    public final boolean getDefaultStatus() {
        return this.defaultStatus;
    }

    public final int getLabel() {
        return this.label;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProvince() {
        return this.province;
    }

    public final int getProvinceCode() {
        return this.provinceCode;
    }

    public final void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public final void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public final void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public final void setCounty(String county) {
        this.county = county;
    }

    public final void setCountyCode(int countyCode) {
        this.countyCode = countyCode;
    }

    public final void setDefaultStatus(boolean defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public final void setLabel(int label) {
        this.label = label;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }
}
