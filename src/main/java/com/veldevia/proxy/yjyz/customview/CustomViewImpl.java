/*
 * Extends the raw CustomView, so its inherited setters return plain CustomView rather than a
 * subclass type.
 */
package com.veldevia.proxy.yjyz.customview;

abstract class CustomViewImpl extends CustomView{

    public CustomViewImpl() {
    }
}
