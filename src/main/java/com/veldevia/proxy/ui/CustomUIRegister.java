/*
 * Stores caller-supplied views and listeners in the UiState singleton. Each method wraps the
 * CustomViewClickListener in a ClickHandler that forwards the clicked view, then overwrites the
 * matching UiState fields, so a later call replaces the earlier registration.
 */
package com.veldevia.proxy.ui;

import android.view.View;

import com.veldevia.proxy.yjyz.callback.CustomViewClickListener;

import java.util.List;

import auth.ClickHandler;

import app.aldavio.core.UiState;

public class CustomUIRegister {

    public static void addCustomizedUi(List<View> views, final CustomViewClickListener listener) {
        ClickHandler handler = new ClickHandler() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        };
        UiState state = UiState.getInstance();
        state.viewList = views;
        state.clickHandler = handler;
    }

    public static void addTitleBarCustomizedUi(List<View> titleBarViews, final CustomViewClickListener listener) {
        ClickHandler handler = new ClickHandler() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        };
        UiState state = UiState.getInstance();
        // Title-bar views and their handler go to viewCache and backClickHandler, apart from the
        // body views held in viewList.
        state.viewCache = titleBarViews;
        state.backClickHandler = handler;
    }

    public static void setCustomizeLoadingView(View loadingView) {
        UiState.getInstance().currentView = loadingView;
    }

}
