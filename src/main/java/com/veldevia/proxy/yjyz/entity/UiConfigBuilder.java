/*
 * Collects auth-page settings into the single UiConfig that the builder creates when it is
 * constructed. Each setter writes one field straight through with no checks and returns the
 * builder, so calls chain in any order. A repeated setter keeps only its last value. Null strings
 * or drawables, zero or negative sizes and margins, and any int color are stored exactly as given.
 * Fields never set keep whatever UiConfig itself starts them with.
 */
package com.veldevia.proxy.yjyz.entity;

import android.graphics.drawable.Drawable;

/**
 * Fluent builder of UiConfig; every setter returns this builder and build() hands over the
 * config. A builder builds one config: later setters change the config already built.
 */
public class UiConfigBuilder {
    /**
     * Made once per builder and never replaced. Every setter writes into it, and build() returns
     * it as is, so two build() calls on one builder return the same object.
     */
    private final UiConfig config = new UiConfig();

    /**
     * A plain flag copy. As with every other flag here, false is stored as well, so a later call
     * can undo an earlier true.
     */
    public UiConfigBuilder setNavHidden(boolean navHidden) {
        config.navHidden = navHidden;
        return this;
    }

    /**
     * The drawable reference is stored as passed and null is kept. No copy or mutate() is made
     * here, so the config shares the caller's Drawable.
     */
    public UiConfigBuilder setNavReturnImgDrawable(Drawable navReturnImgDrawable) {
        config.navReturnImgDrawable = navReturnImgDrawable;
        return this;
    }

    public UiConfigBuilder setLogoImgDrawable(Drawable logoImgDrawable) {
        config.logoImgDrawable = logoImgDrawable;
        return this;
    }

    public UiConfigBuilder setSwitchAccHidden(boolean switchAccHidden) {
        config.switchAccHidden = switchAccHidden;
        return this;
    }

    public UiConfigBuilder setLoginBtnImgDrawable(Drawable loginBtnImgDrawable) {
        config.loginBtnImgDrawable = loginBtnImgDrawable;
        return this;
    }

    public UiConfigBuilder setLoginBtnText(String loginBtnText) {
        config.loginBtnText = loginBtnText;
        return this;
    }

    /**
     * Raw int with no unit conversion or bounds check, so 0 or a negative width reaches the config
     * unchanged.
     */
    public UiConfigBuilder setLoginBtnWidth(int loginBtnWidth) {
        config.loginBtnWidth = loginBtnWidth;
        return this;
    }

    public UiConfigBuilder setCheckboxHidden(boolean checkboxHidden) {
        config.checkboxHidden = checkboxHidden;
        return this;
    }

    public UiConfigBuilder setCheckboxDefaultState(boolean checkboxDefaultState) {
        config.checkboxDefaultState = checkboxDefaultState;
        return this;
    }

    public UiConfigBuilder setSloganTopMargin(int sloganTopMargin) {
        config.sloganTopMargin = sloganTopMargin;
        return this;
    }

    /**
     * The privacy strings are stored one by one, and null stays null rather than becoming an empty
     * string. Nothing here joins them or checks that they were all given.
     */
    public UiConfigBuilder setPrivacyTextStart(String privacyTextStart) {
        config.privacyTextStart = privacyTextStart;
        return this;
    }

    public UiConfigBuilder setPrivacyCmccText(String privacyCmccText) {
        config.privacyCmccText = privacyCmccText;
        return this;
    }

    public UiConfigBuilder setPrivacyCuccText(String privacyCuccText) {
        config.privacyCuccText = privacyCuccText;
        return this;
    }

    public UiConfigBuilder setPrivacyCtccText(String privacyCtccText) {
        config.privacyCtccText = privacyCtccText;
        return this;
    }

    /**
     * Any int is accepted as a color. Nothing checks its alpha or range.
     */
    public UiConfigBuilder setPrivacyColor(int privacyColor) {
        config.privacyColor = privacyColor;
        return this;
    }

    public UiConfigBuilder setPrivacyTextAndOne(String privacyTextAndOne) {
        config.privacyTextAndOne = privacyTextAndOne;
        return this;
    }

    /**
     * The first custom entry is set through three separate setters: name, color and URL. Nothing
     * requires all three, so a name without a URL is stored as it is.
     */
    public UiConfigBuilder setCusPrivacyNameOne(String cusPrivacyNameOne) {
        config.cusPrivacyNameOne = cusPrivacyNameOne;
        return this;
    }

    public UiConfigBuilder setCusPrivacyColorOne(int cusPrivacyColorOne) {
        config.cusPrivacyColorOne = cusPrivacyColorOne;
        return this;
    }

    public UiConfigBuilder setCusPrivacyUrlOne(String cusPrivacyUrlOne) {
        config.cusPrivacyUrlOne = cusPrivacyUrlOne;
        return this;
    }

    public UiConfigBuilder setPrivacyTextAndTwo(String privacyTextAndTwo) {
        config.privacyTextAndTwo = privacyTextAndTwo;
        return this;
    }

    /**
     * The second custom entry works the same way as the first. Setting it does not need the first
     * entry to be set.
     */
    public UiConfigBuilder setCusPrivacyNameTwo(String cusPrivacyNameTwo) {
        config.cusPrivacyNameTwo = cusPrivacyNameTwo;
        return this;
    }

    public UiConfigBuilder setCusPrivacyColorTwo(int cusPrivacyColorTwo) {
        config.cusPrivacyColorTwo = cusPrivacyColorTwo;
        return this;
    }

    public UiConfigBuilder setCusPrivacyUrlTwo(String cusPrivacyUrlTwo) {
        config.cusPrivacyUrlTwo = cusPrivacyUrlTwo;
        return this;
    }

    public UiConfigBuilder setPrivacyTextEnd(String privacyTextEnd) {
        config.privacyTextEnd = privacyTextEnd;
        return this;
    }

    /**
     * Margins are raw ints like the width above, with no unit conversion or clamping.
     */
    public UiConfigBuilder setPrivacyLeftMargin(int privacyLeftMargin) {
        config.privacyLeftMargin = privacyLeftMargin;
        return this;
    }

    public UiConfigBuilder setPrivacyRightMargin(int privacyRightMargin) {
        config.privacyRightMargin = privacyRightMargin;
        return this;
    }

    public UiConfigBuilder setPrivacyGravityLeft(boolean privacyGravityLeft) {
        config.privacyGravityLeft = privacyGravityLeft;
        return this;
    }

    /**
     * Hands back the builder's own config object instead of a snapshot.
     */
    public UiConfig build() {
        return config;
    }
}
