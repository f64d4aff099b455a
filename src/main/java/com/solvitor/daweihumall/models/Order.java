/*
 * Carries one order with its products, receiver, delivery, store and pick-up code as text fields,
 * plus the nested OmsOrderItem type for each product line. It holds a single order-level product
 * (productId through productAttr) and a list of OmsOrderItem lines side by side, and nothing here
 * keeps the two in step. Putting it into an Intent or Bundle serializes the whole object, which
 * needs the nested list type to be Serializable too, as OmsOrderItem is.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One order as the order lists, the order detail, the evaluation screen and the pick-up code screen
 * read it. Amounts and counts stay text as the server sends them. Posted on EventBus after an order
 * action (eventOrderType "1" with operateType), and sent back whole as the body of
 * oms-order/updateOrder after the receiver address was changed.
 */
public final class Order implements Serializable {
    /**
     * orderId and orderSn default to empty text, so string calls on them don't fail before the
     * server fills them in.
     */
    private String orderId = "";
    private String orderSn = "";
    /** 0 to pay, 1 to ship, 2 to receive, 3 done, 4 closed, 5 invalid, 6 paid, 7 to evaluate */
    private String orderStatus = "";
    /** 0 ordinary, 1 flash sale, 2 group buy, 3 member fee, 4 maker, 5 points */
    private String orderType;
    /** 0 unpaid, 1 UnionPay, 2 Alipay, 3 balance */
    private String payType;
    /**
     * Has no default, so it is null until the server sends a value.
     */
    private String paymentTime;
    /**
     * Defaults to empty text. Double.parseDouble("") and new BigDecimal("") both throw, so an
     * unset total needs a check before any arithmetic.
     */
    private String totalAmount = "";
    /** "0" pick-up at the partner's store, "1" express delivery */
    private String orderSelect;
    private String productId;
    private String productPic = "";
    private String productName = "";
    /**
     * Count as text, empty by default. Integer.parseInt("") throws NumberFormatException, so an
     * unset quantity can't be parsed.
     */
    private String productQuantity = "";
    /** JSON array of {key, value} specs of the order-level product */
    private String productAttr;
    /**
     * Null until set, unlike the list in LimitedSpikeTab, so code looping over the lines must
     * check for null first. The getter returns the live list, so changes made through it alter
     * this order.
     */
    private ArrayList<OmsOrderItem> omsOrderItem;
    /**
     * The receiver fields are what an address change rewrites. Since the whole Order goes back as
     * the update body, every other field is sent along unchanged.
     */
    private String receiverName;
    private String receiverPhone;
    private String receiverProvince;
    private String receiverCity;
    private String receiverRegion;
    private String receiverAddress;
    /**
     * kdName, deliverySn and deliveryCompany have no defaults and stay null until the server sends
     * them.
     */
    private String kdName;
    private String deliverySn;
    private String deliveryCompany;
    /** Set on flash-sale orders picked up at a partner's store */
    private String partnerId;
    /**
     * The fields from corporateName to longitude have no defaults, so each may be null.
     */
    private String corporateName;
    private String headPortrait;
    private String phone;
    private String province;
    private String city;
    private String region;
    private String address;
    /**
     * Coordinates are text and must be parsed before any numeric use. For example,
     * Double.parseDouble("31.23") gives 31.23, and parsing null throws.
     */
    private String latitude;
    private String longitude;
    /** Pick-up (write-off) code shown as a QR code */
    private String code;
    /** State of the pick-up code: 0 unused, 1 used, anything else invalid */
    private String isStatus;
    /** Expiry of the pick-up code in epoch milliseconds */
    private String expireTime;
    /** "1" marks an Order posted on EventBus after an order action */
    private String eventOrderType;
    /** Which action an EventBus Order reports */
    private String operateType;

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final String getOrderSn() {
        return this.orderSn;
    }

    public final void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * The status codes are strings, so a check for a finished order is
     * "3".equals(getOrderStatus()). Using == would compare references and can miss an equal value.
     */
    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Null until set, unlike orderStatus. "1".equals(getOrderType()) avoids a NullPointerException
     * on an order without a type.
     */
    public final String getOrderType() {
        return this.orderType;
    }

    public final void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Also null until set. "2".equals(getPayType()) is false both for a balance payment ("3") and
     * for an order whose pay type was never set.
     */
    public final String getPayType() {
        return this.payType;
    }

    public final void setPayType(String payType) {
        this.payType = payType;
    }

    public final String getPaymentTime() {
        return this.paymentTime;
    }

    public final void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * "0".equals(getOrderSelect()) picks store pick-up. A null value, from an order without this
     * field, matches neither code.
     */
    public final String getOrderSelect() {
        return this.orderSelect;
    }

    public final void setOrderSelect(String orderSelect) {
        this.orderSelect = orderSelect;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getProductPic() {
        return this.productPic;
    }

    public final void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final String getProductQuantity() {
        return this.productQuantity;
    }

    public final void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    /**
     * Returns the raw JSON text, and it may be null since the field has no default.
     */
    public final String getProductAttr() {
        return this.productAttr;
    }

    public final void setProductAttr(String productAttr) {
        this.productAttr = productAttr;
    }

    public final ArrayList<OmsOrderItem> getOmsOrderItem() {
        return this.omsOrderItem;
    }

    public final void setOmsOrderItem(ArrayList<OmsOrderItem> omsOrderItem) {
        this.omsOrderItem = omsOrderItem;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    public final void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public final String getReceiverProvince() {
        return this.receiverProvince;
    }

    public final void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public final String getReceiverCity() {
        return this.receiverCity;
    }

    public final void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public final String getReceiverRegion() {
        return this.receiverRegion;
    }

    public final void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public final String getReceiverAddress() {
        return this.receiverAddress;
    }

    public final void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public final String getKdName() {
        return this.kdName;
    }

    public final void setKdName(String kdName) {
        this.kdName = kdName;
    }

    public final String getDeliverySn() {
        return this.deliverySn;
    }

    public final void setDeliverySn(String deliverySn) {
        this.deliverySn = deliverySn;
    }

    public final String getDeliveryCompany() {
        return this.deliveryCompany;
    }

    public final void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public final String getCorporateName() {
        return this.corporateName;
    }

    public final void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public final String getHeadPortrait() {
        return this.headPortrait;
    }

    public final void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getProvince() {
        return this.province;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getRegion() {
        return this.region;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the code text unchanged, or null when it was never set.
     */
    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    /**
     * "0".equals(getIsStatus()) is true only for an unused code. A null status therefore falls
     * into the invalid case together with every other unknown value.
     */
    public final String getIsStatus() {
        return this.isStatus;
    }

    public final void setIsStatus(String isStatus) {
        this.isStatus = isStatus;
    }

    /**
     * Long.parseLong turns this into a long that can be compared with System.currentTimeMillis().
     * It throws NumberFormatException on null, which is possible because the field has no default.
     */
    public final String getExpireTime() {
        return this.expireTime;
    }

    public final void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Has no default, so an Order that never had it set returns null, and
     * "1".equals(getEventOrderType()) is false for it.
     */
    public final String getEventOrderType() {
        return this.eventOrderType;
    }

    public final void setEventOrderType(String eventOrderType) {
        this.eventOrderType = eventOrderType;
    }

    /**
     * Has no default either, so it is null unless the sender set it.
     */
    public final String getOperateType() {
        return this.operateType;
    }

    public final void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    /**
     * One line of an order.
     */
    public static final class OmsOrderItem implements Serializable {
        /**
         * As with the order-level fields, the name, picture, price and quantity start empty, while
         * orderItemId, productId and spData start null.
         */
        private String orderItemId;
        private String productId;
        private String productPic = "";
        private String productName = "";
        /**
         * Price as text, empty until set. new BigDecimal("") throws, so check each line before
         * summing.
         */
        private String productPrice = "";
        private String productQuantity = "";
        /** JSON array of {key, value} specs */
        private String spData;

        public final String getOrderItemId() {
            return this.orderItemId;
        }

        public final void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final void setProductId(String productId) {
            this.productId = productId;
        }

        public final String getProductPic() {
            return this.productPic;
        }

        public final void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public final String getProductName() {
            return this.productName;
        }

        public final void setProductName(String productName) {
            this.productName = productName;
        }

        public final String getProductPrice() {
            return this.productPrice;
        }

        public final void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public final String getProductQuantity() {
            return this.productQuantity;
        }

        public final void setProductQuantity(String productQuantity) {
            this.productQuantity = productQuantity;
        }

        /**
         * Raw JSON text such as [{"key":"colour","value":"red"}]. It is null when never set, as
         * there is no default.
         */
        public final String getSpData() {
            return this.spData;
        }

        public final void setSpData(String spData) {
            this.spData = spData;
        }
    }
}
