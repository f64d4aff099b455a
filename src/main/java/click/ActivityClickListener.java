package click;

import android.view.View;

import com.solvitor.daweihumall.ui.scancode.IMCaptureActivity;

/**
 * Click listener of the two buttons of IMCaptureActivity, chosen by kind: 0 is the album button,
 * any other kind the back button.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final IMCaptureActivity activity;
    public final int kind;

    /**
     * kind is fixed per instance, so each button needs its own listener.
     */
    public ActivityClickListener(IMCaptureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0, including unknown values, acts as back.
        if (kind == 0) {
            IMCaptureActivity.performAlbumClick(activity, view);
        } else {
            IMCaptureActivity.performBackClick(activity, view);
        }
    }
}
