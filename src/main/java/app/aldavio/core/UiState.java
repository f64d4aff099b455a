/*
 * Keeps one lazily created, process-wide holder for the login flow's views, click handlers and
 * listeners, plus a TimeoutMonitor. clear drops the view, handler and listener references but
 * leaves monitor set.
 */
package app.aldavio.core;

import android.view.View;

import auth.ClickHandler;
import auth.EventListener;
import auth.Initializer;
import app.startup.TimeoutMonitor;

import java.util.List;

/**
 * Holds UI state for the login flow.
 */
public class UiState {
    public static UiState instance;
    public List<View> viewCache;
    public List<View> viewList;
    public View currentView;
    public ClickHandler clickHandler;
    public ClickHandler backClickHandler;
    public Initializer.UiEventListeners listeners;
    public EventListener eventListener;
    public TimeoutMonitor monitor;

    /**
     * The second check inside the class lock keeps two racing first callers from both creating an
     * instance.
     */
    public static UiState getInstance() {
        if (instance == null) {
            synchronized(UiState.class) {
                if (instance == null) {
                    instance = new UiState();
                }
            }
        }

        return instance;
    }

    /**
     * Resets stored UI references to avoid leaks.
     */
    public void clear() {
        currentView = null;
        viewList = null;
        viewCache = null;
        listeners = null;
        eventListener = null;
        backClickHandler = null;
        clickHandler = null;
    }
}
