package com.dalsalix.free.vistingcardmaker.collageviews;

import android.view.MotionEvent;
import android.view.View;

import com.dalsalix.free.vistingcardmaker.interfaces.OnViewTouched;

/**
 * Reports the touched view, moves it with one finger, and scales and turns it with two.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private final OnViewTouched onViewTouched;
    private float lastX, lastY, lastSpacing, lastAngle;

    public MultiTouchListener(OnViewTouched onViewTouched) {
        this.onViewTouched = onViewTouched;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Read in the parent's coordinates, which stay put while the view itself moves and turns.
        MotionEvent e = MotionEvent.obtain(event);
        // Only the copy is changed, and it is recycled below, so the original event reaches the
        // view unchanged.
        e.transform(view.getMatrix());
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onViewTouched.viewSelected(view);
        } else if (action == MotionEvent.ACTION_MOVE && e.getPointerCount() > 1) {
            // lastSpacing comes from the previous event that had two fingers. For example, fingers
            // moving from 100 to 150 px apart scale the view by 1.5.
            float scale = spacing(e) / lastSpacing;
            view.setScaleX(view.getScaleX() * scale);
            view.setScaleY(view.getScaleY() * scale);
            // The change in the angle between the first two fingers, in degrees, is added to the
            // view's rotation.
            view.setRotation(view.getRotation() + angle(e) - lastAngle);
        } else if (action == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + e.getX() - lastX);
            view.setTranslationY(view.getTranslationY() + e.getY() - lastY);
        }
        // The finger that stays down is the one the next move is measured from.
        int stays = action == MotionEvent.ACTION_POINTER_UP && e.getActionIndex() == 0 ? 1 : 0;
        lastX = e.getX(stays);
        lastY = e.getY(stays);
        if (e.getPointerCount() > 1) {
            lastSpacing = spacing(e);
            lastAngle = angle(e);
        }
        e.recycle();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private static float spacing(MotionEvent e) {
        return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
