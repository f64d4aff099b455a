/*
 * Pairs the address and the product of a purchase before an order exists, both Serializable so the
 * pair can move between screens in an Intent. Address comes from this package and ProductPo is
 * nested below. Neither field has a default, so a preview may hold null for either.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

/**
 * Preview of a purchase before the order is created: the default address and the product bought.
 */
public final class OrderPreview implements Serializable {
    private Address address;
    private ProductPo buyProductPo;

    public final Address getAddress() {
        return this.address;
    }

    public final void setAddress(Address address) {
        this.address = address;
    }

    public final ProductPo getBuyProductPo() {
        return this.buyProductPo;
    }

    public final void setBuyProductPo(ProductPo buyProductPo) {
        this.buyProductPo = buyProductPo;
    }

    /**
     * The product of a purchase preview; prices in cents as text.
     */
    public static final class ProductPo implements Serializable {
        /**
         * productId, pdtCgyId and skuStockId have no defaults and stay null until set.
         */
        private String productId;
        private String productName = "";
        private String pic = "";
        private String pdtCgyId;
        private String skuStockId;
        /**
         * Cents as text, "0" by default. "12900" stands for 129.00.
         */
        private String price = "0";
        /** Member price; empty when the buyer gets none */
        private String mebPrice;
        /** Member discount as a fraction, e.g. 0.85 */
        private String disCount;
        /**
         * Defaults to "1", so an unset preview reads as one item rather than as empty text.
         */
        private String quantity = "1";
        /** JSON array of {key, value} specs */
        private String spData;

        public final String getProductId() {
            return this.productId;
        }

        public final void setProductId(String productId) {
            this.productId = productId;
        }

        public final String getProductName() {
            return this.productName;
        }

        public final void setProductName(String productName) {
            this.productName = productName;
        }

        public final String getPic() {
            return this.pic;
        }

        public final void setPic(String pic) {
            this.pic = pic;
        }

        public final String getPdtCgyId() {
            return this.pdtCgyId;
        }

        public final void setPdtCgyId(String pdtCgyId) {
            this.pdtCgyId = pdtCgyId;
        }

        public final String getSkuStockId() {
            return this.skuStockId;
        }

        public final void setSkuStockId(String skuStockId) {
            this.skuStockId = skuStockId;
        }

        public final String getPrice() {
            return this.price;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        /**
         * Empty when the buyer gets no member price, and also null when never set, since there is
         * no default. TextUtils.isEmpty covers both cases.
         */
        public final String getMebPrice() {
            return this.mebPrice;
        }

        public final void setMebPrice(String mebPrice) {
            this.mebPrice = mebPrice;
        }

        /**
         * A fraction as text. Applied to a price of "10000" cents, "0.85" gives 8500 cents, which
         * is 85.00.
         */
        public final String getDisCount() {
            return this.disCount;
        }

        public final void setDisCount(String disCount) {
            this.disCount = disCount;
        }

        public final String getQuantity() {
            return this.quantity;
        }

        public final void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * The same {key, value} JSON text as the order lines, or null when unset.
         */
        public final String getSpData() {
            return this.spData;
        }

        public final void setSpData(String spData) {
            this.spData = spData;
        }
    }
}
