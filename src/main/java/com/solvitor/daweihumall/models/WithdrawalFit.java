/*
 * Serializable container that groups two VersionInfo objects, a list of Procedures ranges, a list
 * of strings and one string, with getters and setters and no logic between them. Only twentySix
 * and eighteen are initialized and guarded against null; cpyTypeZero, cpyTypeOne and three start
 * null, and their setters accept null.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so every field type must also be serializable (VersionInfo and Procedures are).
 */
public final class WithdrawalFit implements Serializable {

    private VersionInfo cpyTypeOne;
    private VersionInfo cpyTypeZero;
    private ArrayList<Procedures> eighteen;
    private ArrayList<String> three;
    private String twentySix;

    /**
     * Static nested class, so it holds no reference to an enclosing WithdrawalFit and serializes
     * on its own. min and max start at 0, and their setters store any int, with nothing ordering
     * the two.
     */
    public static final class Procedures implements Serializable {
        private int max;
        private int min;
        private double value;

        public final int getMax() {
            return this.max;
        }

        public final void setMax(int i) {
            this.max = i;
        }

        public final int getMin() {
            return this.min;
        }

        public final void setMin(int i) {
            this.min = i;
        }

        public final double getValue() {
            return this.value;
        }

        public final void setValue(double d) {
            this.value = d;
        }

        /**
         * value defaults to 0.001 instead of Java's 0.0, so a Procedures built without a setValue
         * call still carries that number.
         */
        public Procedures() {
            this.value = 0.001d;
        }
    }

    public final VersionInfo getCpyTypeZero() {
        return this.cpyTypeZero;
    }

    public final void setCpyTypeZero(VersionInfo bean) {
        this.cpyTypeZero = bean;
    }

    public final VersionInfo getCpyTypeOne() {
        return this.cpyTypeOne;
    }

    public final void setCpyTypeOne(VersionInfo bean) {
        this.cpyTypeOne = bean;
    }

    public final String getTwentySix() {
        return this.twentySix;
    }

    public final void setTwentySix(String twentySix) {
        Intrinsics.checkNotNullParameter(twentySix, "<set-?>");
        this.twentySix = twentySix;
    }

    public final ArrayList<String> getThree() {
        // Returns the held list itself, not a copy, so a caller's add or remove changes this
        // object's list; getEighteen behaves the same way.
        return this.three;
    }

    public final void setThree(ArrayList<String> arrayList) {
        this.three = arrayList;
    }

    public final ArrayList<Procedures> getEighteen() {
        return this.eighteen;
    }

    public final void setEighteen(ArrayList<Procedures> arrayList) {
        // eighteen is created empty in the constructor and its setter rejects null through Intrinsics.checkNotNullParameter,
        // so callers can iterate it without a null check.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.eighteen = arrayList;
    }

    public WithdrawalFit() {
        this.twentySix = "";
        this.eighteen = new ArrayList<>();
    }
}
