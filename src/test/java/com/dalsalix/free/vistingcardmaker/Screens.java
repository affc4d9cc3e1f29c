package com.dalsalix.free.vistingcardmaker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests do as a user: grant permissions, see which screen opened, drag a bar.
 */
class Screens {

    /**
     * Granting through the application makes the permissions visible to every activity.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The screen that the activity opened last, skipping permission requests; null when none.
     */
    static Intent opened(Activity activity) {
        // This drains the started-activity queue, so a second call returns null until something
        // new starts. Intents with no component are skipped.
        Intent intent, last = null;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                last = intent;
            }
        }
        return last;
    }

    /**
     * Every view of the given type below the layout, in the order they show.
     */
    static <T extends View> List<T> all(ViewGroup layout, Class<T> type) {
        // Depth first, in child order. A view that matches is not searched further.
        List<T> found = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            } else if (child instanceof ViewGroup) {
                found.addAll(all((ViewGroup) child, type));
            }
        }
        return found;
    }

    /**
     * Drags the bar to the value and lets go.
     */
    static void drag(DiscreteSeekBar bar, int value) {
        // The start and stop callbacks frame setProgress as in a real drag, so code that acts only
        // on release still runs.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    /**
     * The colour at the middle of the editor's card, as it is drawn.
     */
    static int cardPixel() {
        // The whole layout is drawn, overlays included. The layout must already have a size,
        // because createBitmap rejects a width or height of 0.
        Bitmap card = Bitmap.createBitmap(CreateCrad.mainLayout.getWidth(), CreateCrad.mainLayout.getHeight(),
                Bitmap.Config.ARGB_8888);
        CreateCrad.mainLayout.draw(new Canvas(card));
        return card.getPixel(card.getWidth() / 2, card.getHeight() / 2);
    }
}
