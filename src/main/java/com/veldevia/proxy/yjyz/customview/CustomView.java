/*
 * Collects body views, title views and a loading view through chainable setters, then add packs
 * them into one CustomViewContent and passes it, with an optional click listener, to the
 * subclass's doAdd. PV names the concrete subclass, so each setter can return that subclass and
 * calls can be chained.
 */
package com.veldevia.proxy.yjyz.customview;

import android.view.View;

import com.veldevia.proxy.yjyz.callback.CustomViewClickListener;

import java.util.List;

public abstract  class CustomView<PV extends CustomView<PV>> {

    /**
     * The unchecked cast holds only when a subclass passes itself as PV.
     */
    private PV self = (PV) this;
    private List<View> bodyViewList;//身体的显示
    private List<View> titleViewList;//标题的显示
    private View loadingView;//加载动画

    public void add() {
        add(null);
    }

    /**
     * Setters replace fields rather than append, so only the last value given reaches doAdd, and
     * anything never set is passed on as null.
     */
    public void add(CustomViewClickListener customViewClickListener) {
        CustomViewContent customViewContent = new CustomViewContent();
        customViewContent.setBodyViewList(bodyViewList);
        customViewContent.setTitleViewList(titleViewList);
        customViewContent.setLoadingView(loadingView);
        doAdd(customViewContent, customViewClickListener);
    }
    
    public PV addBodyViews(List<View> bodyViewList) {
        this.bodyViewList = bodyViewList;
        return self;
    }


    public PV addLoadingViews(View loadingView) {
        this.loadingView = loadingView;
        return self;
    }


    public PV addTitleViews(List<View> titleViewList) {
        this.titleViewList = titleViewList;
        return self;
    }


    public abstract void doAdd(CustomViewContent customViewContent, CustomViewClickListener customViewClickListener);
}
