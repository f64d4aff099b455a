/*
 * A serializable holder for four text values, each starting empty so readers get "" rather than
 * null until a setter runs. price and total are strings, so any arithmetic needs the caller to
 * parse them. No serialVersionUID is declared, so changing the fields breaks reading older
 * serialized copies.
 */
package com.solvitor.daweihumall.models;

import java.io.Serializable;

public final class Privilege implements Serializable {
    private String price = "";
    private String total = "";
    private String userName = "";
    private String userPic = "";

    public final String getPrice() {
        return this.price;
    }

    public final String getTotal() {
        return this.total;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserPic() {
        return this.userPic;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTotal(String total) {
        this.total = total;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}
