package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * A picture captcha: the id to send back with the answer and the picture (a data URI).
 */
public final class ImageCode implements Serializable {
    private String cid;
    /**
     * Null until set, so getExt().getImage() throws NullPointerException on an instance without
     * it.
     */
    private Ext ext;

    public final String getCid() {
        return this.cid;
    }

    public final void setCid(String cid) {
        this.cid = cid;
    }

    public final Ext getExt() {
        return this.ext;
    }

    public final void setExt(Ext ext) {
        this.ext = ext;
    }

    /**
     * The captcha picture.
     */
    public static final class Ext implements Serializable {
        /**
         * Null until set; no default is given.
         */
        private String image;

        public final String getImage() {
            return this.image;
        }

        public final void setImage(String image) {
            this.image = image;
        }
    }
}
