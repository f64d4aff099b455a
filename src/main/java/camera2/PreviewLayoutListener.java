package camera2;

import android.view.View;

import androidx.camera.view.PreviewView;

import java.util.Objects;

/**
 * Watches a PreviewView's layout and acts only when its size changes.
 */
public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewView previewView = this.previewView;
        int previewConstant = PreviewView.j;
        // Throws NullPointerException if the listener was built with a null view.
        Objects.requireNonNull(previewView);
        // Moves that keep the size are ignored: left 0→10 with right 100→110 keeps the width at
        // 100, so nothing runs. Any change in width or height calls previewView.a().
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            previewView.a();
            previewView.getDisplay();
            previewView.getViewPort();
        }
    }

    public PreviewLayoutListener(PreviewView previewView) {
        this.previewView = previewView;
    }
}
