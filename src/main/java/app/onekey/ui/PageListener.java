package app.onekey.ui;

/**
 * Adapter an app may supply to follow the SDK's auth page; the default one does nothing.
 */
public class PageListener {
}
