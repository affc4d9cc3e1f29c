package com.dalsalix.free.vistingcardmaker;

import android.app.Activity;
import android.view.View;

public class HideNaviBar {

    /**
     * Hides the navigation bar; it comes back for a moment when the user swipes from the edge.
     */
    public void hideNaviBar(Activity activity) {
        // Without IMMERSIVE_STICKY, the first touch would bring the bars back and clear these
        // flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
