/*
 * Single-method callback that is handed the clicked View.
 */
package auth;

import android.view.View;

public interface ClickHandler {

    void onClick(View v);
}
