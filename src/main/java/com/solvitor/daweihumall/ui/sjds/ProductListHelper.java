/*
 * Appends one newly built Product to a raw, unchecked list.
 */
package com.solvitor.daweihumall.ui.sjds;

import com.solvitor.daweihumall.models.Product;

import java.util.ArrayList;

public final class ProductListHelper {
    public static void addProduct(ArrayList list) {
        list.add(new Product());
    }
}
