package com.veldevia.proxy.yjyz.entity;

/**
 * Landscape auth page settings; the same settings as the portrait UiConfig.
 */
public class UiConfigHzt extends UiConfig {
}
