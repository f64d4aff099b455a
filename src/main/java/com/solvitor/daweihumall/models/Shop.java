/*
 * Pairs one Seckill value with a list of ShopProduct entries for a single shop.
 */
package com.solvitor.daweihumall.models;

import java.util.ArrayList;

public final class Shop {

    private Seckill msgVO;

    /**
     * Starts as an empty list rather than null; getStoreDtoS returns this same list, and
     * setStoreDtoS swaps in the caller's list without copying it.
     */
    private ArrayList<ShopProduct> storeDtoS = new ArrayList<>(); // 商品列表

    public final Seckill getMsgVO() {
        return msgVO;
    }

    public final ArrayList<ShopProduct> getStoreDtoS() {
        return storeDtoS;
    }

    public final void setMsgVO(Seckill msgVO) {
        this.msgVO = msgVO;
    }

    public final void setStoreDtoS(ArrayList<ShopProduct> list) {
        this.storeDtoS = list;
    }
}
