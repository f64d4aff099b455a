/*
 * Carries one shipment's tracking result: identifiers, a state string, a success flag and an
 * ordered list of Traces entries, each pairing a station text with a time text. Every field has a
 * Gson @SerializedName with an alternate, so JSON keys in either leading-lowercase or
 * leading-capital form, such as "traces" or "Traces", fill the same field. When serializing, Gson
 * writes the lowercase value name. Fields start at "" or as an empty list, so a key missing from
 * the JSON leaves a non-null default.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 物流跟踪信息
 */
public final class Logistics {
    /**
     * If a JSON object holds both spellings of a key, Gson keeps whichever one it reads last.
     */
    @SerializedName(value = "eBusinessID", alternate = {"EBusinessID"})
    private String eBusinessID = "";
    @SerializedName(value = "logisticCode", alternate = {"LogisticCode"})
    private String logisticCode = "";
    @SerializedName(value = "shipperCode", alternate = {"ShipperCode"})
    private String shipperCode = "";
    @SerializedName(value = "state", alternate = {"State"})
    private String state = "";
    /**
     * success has no initializer, so it stays false when the key is missing from the JSON.
     */
    @SerializedName(value = "success", alternate = {"Success"})
    private boolean success;
    @SerializedName(value = "traces", alternate = {"Traces"})
    private ArrayList<Traces> traces = new ArrayList<>();

    public final String getEBusinessID() {
        return this.eBusinessID;
    }

    public final String getLogisticCode() {
        return this.logisticCode;
    }

    public final String getShipperCode() {
        return this.shipperCode;
    }

    public final String getState() {
        return this.state;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * Returns the live list, so callers that modify it change this object's traces.
     */
    public final ArrayList<Traces> getTraces() {
        return this.traces;
    }

    public final void setEBusinessID(String eBusinessID) {
        // Each String and list setter passes its value to Intrinsics.checkNotNullParameter first, so fields that start
        // non-null are only replaced through that check.
        Intrinsics.checkNotNullParameter(eBusinessID, "<set-?>");
        this.eBusinessID = eBusinessID;
    }

    public final void setLogisticCode(String logisticCode) {
        Intrinsics.checkNotNullParameter(logisticCode, "<set-?>");
        this.logisticCode = logisticCode;
    }

    public final void setShipperCode(String shipperCode) {
        Intrinsics.checkNotNullParameter(shipperCode, "<set-?>");
        this.shipperCode = shipperCode;
    }

    public final void setState(String state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final void setTraces(ArrayList<Traces> traces) {
        Intrinsics.checkNotNullParameter(traces, "<set-?>");
        this.traces = traces;
    }


    /**
     * One tracking step; its two fields use the same dual-name mapping and non-null defaults as
     * the outer class.
     */
    public static final class Traces {
        @SerializedName(value = "acceptStation", alternate = {"AcceptStation"})
        private String acceptStation = "";
        @SerializedName(value = "acceptTime", alternate = {"AcceptTime"})
        private String acceptTime = "";

        public final String getAcceptStation() {
            return this.acceptStation;
        }

        public final String getAcceptTime() {
            return this.acceptTime;
        }

        public final void setAcceptStation(String acceptStation) {
            Intrinsics.checkNotNullParameter(acceptStation, "<set-?>");
            this.acceptStation = acceptStation;
        }

        public final void setAcceptTime(String acceptTime) {
            Intrinsics.checkNotNullParameter(acceptTime, "<set-?>");
            this.acceptTime = acceptTime;
        }
    }
}
