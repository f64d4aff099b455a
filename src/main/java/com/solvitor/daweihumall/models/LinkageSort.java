/*
 * Holds a two-level selection entry: a top-level item with an id, a name and a selected flag, plus
 * a list of SubList children that each carry an id, a name, a query tag and a picture string.
 * Every String and list field starts non-null, either as "" or as an empty list, and its setter
 * rejects null, so readers can use the values without null checks.
 */
package com.solvitor.daweihumall.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 二级联动实体
 */
public final class LinkageSort {
    private String id = "";
    private String name = "";
    /**
     * isSelect has no initializer, so it starts false until setSelect is called.
     */
    private boolean isSelect ;
    private ArrayList<SubList> subList = new ArrayList<>();

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's children directly.
     */
    public final ArrayList<SubList> getSubList() {
        return this.subList;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setId(String id) {
        // Setters pass the value to Intrinsics.checkNotNullParameter before storing, which keeps the non-null default rule
        // for every field set through them.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setSubList(ArrayList<SubList> subList) {
        Intrinsics.checkNotNullParameter(subList, "<set-?>");
        this.subList = subList;
    }


    /**
     * Child entry of a LinkageSort; each field defaults to "" and each setter passes its argument
     * to Intrinsics.checkNotNullParameter, which throws on null.
     */
    public static final class SubList {
        private String id = "";
        private String name = "";
        private String queryTag = "";
        private String pic = "";

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPic() {
            return this.pic;
        }

        public final String getQueryTag() {
            return this.queryTag;
        }

        public final void setId(String id) {
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            this.id = id;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setPic(String pic) {
            Intrinsics.checkNotNullParameter(pic, "<set-?>");
            this.pic = pic;
        }

        public final void setQueryTag(String queryTag) {
            Intrinsics.checkNotNullParameter(queryTag, "<set-?>");
            this.queryTag = queryTag;
        }
    }
}
