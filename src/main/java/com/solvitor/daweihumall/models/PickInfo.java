/*
 * A plain mutable record whose string fields start empty rather than null, whose int starts at 0
 * and whose two booleans start false, so reads before any setter runs are null-free. Each setter
 * assigns its argument directly, with no validation, trimming or copying, so passing null replaces
 * the empty default.
 */
package com.solvitor.daweihumall.models;

public final class PickInfo {
    private String createTime = "";
    /**
     * deleted is an int, not a boolean, so callers compare it with a number; its starting 0 comes
     * from Java's default field value.
     */
    private int deleted;
    private String exAddress = "";
    private String exHours = "";
    private String exName = "";
    private String exPhone = "";
    private String exPic = "";
    private String id = "";
    /**
     * Read through isSelect() and written through setSelect(); it starts false and nothing in this
     * class resets it, so a selection stays until a caller clears it.
     */
    private boolean isSelect;
    private String pcUid = "";
    private String updateTime = "";
    private boolean used;

    public final String getCreateTime() {
        return this.createTime;
    }

    public final int getDeleted() {
        return this.deleted;
    }

    public final String getExAddress() {
        return this.exAddress;
    }

    public final String getExHours() {
        return this.exHours;
    }

    public final String getExName() {
        return this.exName;
    }

    public final String getExPhone() {
        return this.exPhone;
    }

    public final String getExPic() {
        return this.exPic;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPcUid() {
        return this.pcUid;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * used is read with getUsed() rather than isUsed(), so JavaBeans-style introspection that
     * expects the is-prefix for a boolean will not pair this getter with setUsed.
     */
    public final boolean getUsed() {
        return this.used;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public final void setExAddress(String exAddress) {
        this.exAddress = exAddress;
    }

    public final void setExHours(String exHours) {
        this.exHours = exHours;
    }

    public final void setExName(String exName) {
        this.exName = exName;
    }

    public final void setExPhone(String exPhone) {
        this.exPhone = exPhone;
    }

    public final void setExPic(String exPic) {
        this.exPic = exPic;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPcUid(String pcUid) {
        this.pcUid = pcUid;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUsed(boolean used) {
        this.used = used;
    }
}
