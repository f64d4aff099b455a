/*
 * Appends one newly built Code to a raw, unchecked list.
 */
package com.solvitor.daweihumall.ui.sjds;

import com.solvitor.daweihumall.models.Code;

import java.util.ArrayList;

public final class CodeListHelper {
    public static void addCode(ArrayList list) {
        list.add(new Code());
    }
}
