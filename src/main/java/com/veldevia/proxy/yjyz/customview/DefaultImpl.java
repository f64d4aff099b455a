package com.veldevia.proxy.yjyz.customview;

import com.veldevia.proxy.ui.CustomUIRegister;
import com.veldevia.proxy.yjyz.callback.CustomViewClickListener;

/**
 * Default way of adding the app's views: they are registered with CustomUIRegister, which puts
 * them on the next auth page and routes their clicks to the listener.
 */
public class DefaultImpl extends CustomViewImpl {

    @Override
    public void doAdd(CustomViewContent customViewContent, CustomViewClickListener customViewClickListener) {
        // Each part is passed on only when set; a null part makes no call at all.
        if (customViewContent.getBodyViewList() != null) {
            CustomUIRegister.addCustomizedUi(customViewContent.getBodyViewList(), customViewClickListener);
        }
        if (customViewContent.getTitleViewList() != null) {
            // Title views share the same click listener as the body views.
            CustomUIRegister.addTitleBarCustomizedUi(customViewContent.getTitleViewList(), customViewClickListener);
        }
        if (customViewContent.getLoadingView() != null) {
            // The loading view gets no click listener.
            CustomUIRegister.setCustomizeLoadingView(customViewContent.getLoadingView());
        }
    }
}
