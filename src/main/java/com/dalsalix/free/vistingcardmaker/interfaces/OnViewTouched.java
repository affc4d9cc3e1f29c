/*
 * MultiTouchListener calls this with the view a finger first touches.
 */
package com.dalsalix.free.vistingcardmaker.interfaces;

import android.view.View;

public interface OnViewTouched {
    void viewSelected(View view);
}
