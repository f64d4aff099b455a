/*
 * Base for login entry points, with chainable settings that write straight into shared SDK
 * singletons. openAuth creates the callback holders, installs UI event listeners that forward page
 * events as integer codes, and then calls the subclass's openAuthActivity. Exceptions of type
 * YJYZException from openAuthActivity are routed to the onError handler.
 */
package com.veldevia.proxy.yjyz.login;

import app.aldavio.core.SdkConfig;
import app.aldavio.core.UiState;
import app.model.PopupConfig;
import app.model.ViewOptions;
import page.AuthPageSettings;
import auth.Initializer;
import auth.OneKeyConfig;
import logging.Logger;
import auth.verify.CarrierOperator;
import auth.verify.VerifyManager;

import com.veldevia.proxy.ui.Transfer;
import com.veldevia.proxy.yjyz.callback.LoginResultCallback;
import com.veldevia.proxy.yjyz.callback.verifyresultcallback.LoginCallCallback;
import com.veldevia.proxy.yjyz.callback.verifyresultcallback.LoginCallbackWrapper;
import com.veldevia.proxy.yjyz.entity.UiConfig;
import com.veldevia.proxy.yjyz.entity.UiConfigHzt;
import com.veldevia.proxy.yjyz.exception.YJYZException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * V names the concrete subclass, so setters return it and calls can be chained.
 */
public abstract class Login<V extends Login<V>> {

    private UiConfig uiConfig;
    private UiConfigHzt uiConfigHzt;
    
    private V self = (V) this;

    /**
     * 设置个性化UI
     * @param uiConfig uiconfig
     * @param uiConfigHzt landUiConfig
     * @return this
     */
    public V setUiConfig(UiConfig uiConfig, UiConfigHzt uiConfigHzt) {
        // Both configs are converted first. The controller checks then throw NullPointerException
        // when no controller is set, and the throw comes before either value is stored. The
        // landscape options are stored before the popup config.
        PopupConfig popupConfig = Transfer.transferUisettings(uiConfig);
        ViewOptions viewOptions = Transfer.transferLandUisettings(uiConfigHzt);
        Objects.requireNonNull(OneKeyConfig.controller);
        Logger.printer.info("[AldaVio][%s][%s] ==>%s", "VerifyImpl", "setLandUiSettings", "Set customized ui. \nuiSettings");
        SdkConfig.getInstance().viewOptions = viewOptions;
        Objects.requireNonNull(OneKeyConfig.controller);
        Logger.printer.info("[AldaVio][%s][%s] ==>%s", "VerifyImpl", "setUiSettings", "Set customized ui. \nuiSettings");
        SdkConfig.getInstance().popupConfig = popupConfig;
        return self;
    }

    /**
     * 设置是否自动关闭授权页面
     * @param autoDismissAuthActivity 是否自动关闭
     * @return this
     */
    public V autoDismissAuthActivity(boolean autoDismissAuthActivity) {
        // Applies the same flag in two passes. The first pass sets autoFinish on each page from
        // getPages(false) and the shared AuthPageSettings default. The second pass sets
        // otherLoginAutoFinish in the same places. The cast requires getPages to return an
        // ArrayList.
        Objects.requireNonNull(OneKeyConfig.controller);
        VerifyManager verifyManager = VerifyManager.getInstance();
        Objects.requireNonNull(verifyManager);
        Logger.printer.info("[AldaVio][%s][%s] ==>%s", "OneKeyController", "autoFinishOAuthPage",
                Logger.describe("autoFinishOAuthPage", autoDismissAuthActivity));
        ArrayList<CarrierOperator> pages = (ArrayList) verifyManager.getPages(false);
        if (!pages.isEmpty()) {
            Iterator<CarrierOperator> iterator = pages.iterator();
            while (iterator.hasNext()) {
                iterator.next().autoFinish = autoDismissAuthActivity;
            }
        }
        // The global default is set as well as each existing page, presumably so that pages
        // created later also follow it.
        AuthPageSettings.getInstance().autoFinish = autoDismissAuthActivity;
        Objects.requireNonNull(OneKeyConfig.controller);
        VerifyManager otherVerifyManager = VerifyManager.getInstance();
        Objects.requireNonNull(otherVerifyManager);
        Logger.printer.info("[AldaVio][%s][%s] ==>%s", "OneKeyController", "otherLoginAutoFinishOAuthPage",
                Logger.describe("otherLoginAutoFinishOAuthPage", autoDismissAuthActivity));
        ArrayList<CarrierOperator> otherPages = (ArrayList) otherVerifyManager.getPages(false);
        if (!otherPages.isEmpty()) {
            Iterator<CarrierOperator> iterator = otherPages.iterator();
            while (iterator.hasNext()) {
                iterator.next().otherLoginAutoFinish = autoDismissAuthActivity;
            }
        }
        AuthPageSettings.getInstance().otherLoginAutoFinish = autoDismissAuthActivity;
        return self;
    }
    /**
     * 使用这种形式提供登录返回方法
     * @param loginResultCallback loginResultCallback
     */
    public final void openAuth(LoginResultCallback loginResultCallback) {
        // The caller registers against loginCallCallback before the wrapper is built from it. A
        // null loginResultCallback is allowed, and events then reach no user code.
        LoginCallCallback loginCallCallback = new LoginCallCallback();
        if (loginResultCallback != null) {
            loginResultCallback.register(loginCallCallback);
        }
        LoginCallbackWrapper wrapper = new LoginCallbackWrapper(loginCallCallback);
        // Each UI handler reads wrapper.authActivityOtherCallback when its event fires, not when
        // it is installed, and ignores the event while that callback is null. The handlers send
        // fixed codes in the order they are assigned: the handler typed ShowHandler sends 1, and
        // so on through the handler typed TertiaryClickListener, which sends 8.
        Initializer callBack = new Initializer() {
            @Override
            public void initCallback(Builder handlers) {
                handlers.provider = new ShowHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null) {
                            wrapper.authActivityOtherCallback.handle(1);
                        }
                    }
                };

                handlers.listener = new DismissHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null) {
                            wrapper.authActivityOtherCallback.handle(2);
                        }
                    }
                };

                handlers.clickListener = new OpenHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null) {
                            wrapper.authActivityOtherCallback.handle(3);
                        }
                    }
                };

                handlers.dispatcher = new AgreementClickListener() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null) {
                            wrapper.authActivityOtherCallback.handle(4);
                        }
                    }
                };

                handlers.holder = new DoneHandler() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null) {
                            wrapper.authActivityOtherCallback.handle(5);
                        }
                    }
                };

                handlers.session = new PrimaryClickListener() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null) {
                            wrapper.authActivityOtherCallback.handle(6);
                        }
                    }
                };

                handlers.callback = new SecondaryClickListener() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null) {
                            wrapper.authActivityOtherCallback.handle(7);
                        }

                    }
                };

                handlers.loginCallback = new TertiaryClickListener() {
                    @Override
                    public void handle() {
                        if (wrapper.authActivityOtherCallback != null) {
                            wrapper.authActivityOtherCallback.handle(8);
                        }
                    }
                };

                // The checkbox state maps to two codes: unchecked sends 9 and checked sends 10.
                handlers.resultHandler = new CheckedChangeListener() {
                    @Override
                    public void handle(boolean isChecked) {
                        if (wrapper.authActivityOtherCallback != null) {
                            wrapper.authActivityOtherCallback.handle(!isChecked ? 9 : 10);
                        }
                    }
                };
            }
        };

        // Throws NullPointerException with no controller set, before any listener is installed.
        Objects.requireNonNull(OneKeyConfig.controller);
        Initializer.Builder handlers = new Initializer.Builder();
        callBack.initCallback(handlers);
        Initializer.UiEventListeners dispatcher = new Initializer.UiEventListeners(handlers);
        // UiState holds one set of listeners, so each openAuth call replaces the one before it.
        // Page events then reach only the latest wrapper.
        UiState.getInstance().listeners = dispatcher;

        // Only YJYZException is turned into an onError call, and it is dropped when onError is
        // null. Other exceptions propagate to the caller.
        try {
            openAuthActivity(wrapper);
        } catch (YJYZException e) {
            if (wrapper.onError != null) {
                wrapper.onError.handle(e);
            }
            return;
        }
    }

   

   

    /**
     * Subclasses start the actual authorization here and report through the wrapper's handlers.
     * They may also throw YJYZException, which openAuth forwards to onError.
     */
    public abstract void openAuthActivity(LoginCallbackWrapper callbackWrapper) throws YJYZException;
}
