package com.veldevia.proxy.yjyz.customview;

import android.view.View;

import java.util.List;

/**
 * The app's own views for the auth page: views for the page body, views for the title bar and a
 * loading view. Any of them may be null.
 */
public class CustomViewContent {
    /**
     * All three start null, and DefaultImpl skips whatever is still null.
     */
    private List<View> bodyViewList;
    private List<View> titleViewList;
    private View loadingView;

    public List<View> getBodyViewList() {
        return bodyViewList;
    }

    public void setBodyViewList(List<View> bodyViewList) {
        this.bodyViewList = bodyViewList;
    }

    public List<View> getTitleViewList() {
        return titleViewList;
    }

    public void setTitleViewList(List<View> titleViewList) {
        this.titleViewList = titleViewList;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }
}
