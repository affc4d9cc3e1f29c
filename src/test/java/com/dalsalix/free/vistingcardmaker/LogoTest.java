/*
 * Exercises the editor's logo panel. LogoObjects keeps each logo's layout, image, paint, size,
 * opacity and tint in static parallel lists, and currentLogoSticker counts logos from 1. The
 * helpers read the current logo at currentLogoSticker - 1 and render its drawing view to sample
 * the middle pixel. Bars are picked by the HEIGHT, WIDTH, SIZE and OPACITY positions. Each shown
 * layout is 50 px larger than its stored height or width.
 */
package com.dalsalix.free.vistingcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.dalsalix.free.vistingcardmaker.logoWorking.LogoCanves;
import com.dalsalix.free.vistingcardmaker.logoWorking.LogoObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoTest {
    /**
     * These are the bars' positions in the panel, top to bottom.
     */
    private static final int HEIGHT = 0, WIDTH = 1, SIZE = 2, OPACITY = 3;
    private CreateCrad editor;

    /**
     * Every test starts with a fresh editor in create mode, with the logo panel open.
     */
    @Before
    public void openLogoPanel() {
        Data.makeFor = Data.create;
        editor = Robolectric.buildActivity(CreateCrad.class).setup().get();
        editor.findViewById(R.id.logo).performClick();
    }

    /**
     * Logos 0-1, then colours 2-11.
     */
    private static List<ImageView> swatches() {
        return Screens.all(CreateCrad.logoOptionLayout, ImageView.class);
    }

    private static List<DiscreteSeekBar> bars() {
        return Screens.all(CreateCrad.logoOptionLayout, DiscreteSeekBar.class);
    }

    private static int index() {
        // currentLogoSticker is 1 for the first logo, so the lists are read at index 0.
        return LogoObjects.currentLogoSticker - 1;
    }

    private static RelativeLayout logo() {
        return LogoObjects.relativeLayouts.get(index());
    }

    /**
     * The logo's middle pixel as it is drawn.
     */
    private static int middlePixel() {
        // Only the first child, the drawing view, is drawn. It is laid out at the layout params'
        // size first, because drawing into a bitmap does not measure it.
        View canvas = logo().getChildAt(0);
        Bitmap drawn = Bitmap.createBitmap(logo().getLayoutParams().width, logo().getLayoutParams().height,
                Bitmap.Config.ARGB_8888);
        canvas.layout(0, 0, drawn.getWidth(), drawn.getHeight());
        canvas.draw(new Canvas(drawn));
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    @Test
    public void firstTapAddsAMovableLogoAndLaterTapsReplaceItsImage() {
        assertEquals(View.VISIBLE, editor.findViewById(R.id.logoPanel).getVisibility());
        assertEquals(View.GONE, CreateCrad.mainOptionLayoutVisible.getVisibility());
        swatches().get(0).performClick();
        assertEquals(1, LogoObjects.currentLogoSticker);
        assertSame(CreateCrad.textStickerLayout, logo().getParent());
        // The first logo's layout is 550 px, which is its stored height of 500 (checked in a later
        // test) plus 50.
        assertEquals(550, logo().getLayoutParams().width);
        assertEquals(550, logo().getLayoutParams().height);
        assertEquals(255, (int) LogoObjects.opacity.get(0));
        assertEquals(0xFFF44336, middlePixel());

        // The opacity is set before the image is swapped. The replacement must keep the single
        // layout, its 550 px size and the alpha of 128.
        Screens.drag(bars().get(OPACITY), 128);
        Bitmap first = LogoObjects.images.get(0);
        swatches().get(1).performClick();
        assertEquals(1, LogoObjects.relativeLayouts.size());
        assertTrue(LogoObjects.images.get(0) != first);
        assertEquals(550, logo().getLayoutParams().width);
        assertEquals(128, Color.alpha(middlePixel()));
        assertEquals(0x69, Color.red(middlePixel()), 2);
    }

    @Test
    public void colourTintsTheLogoAndRemoveColourTakesTheTintOff() {
        // Before a logo is picked a colour has nothing to tint.
        swatches().get(2 + 6).performClick();
        assertEquals(View.GONE, CreateCrad.logoColorRemove.getVisibility());
        swatches().get(0).performClick();
        assertEquals(View.GONE, CreateCrad.logoColorRemove.getVisibility());
        swatches().get(2 + 6).performClick();
        assertTrue(LogoObjects.colorApplied.get(0));
        assertEquals(0xFF2196F3, (int) LogoObjects.color.get(0));
        // The tinted pixel is compared with a tolerance of 0x020202 on the packed ARGB value, not
        // channel by channel.
        assertEquals(0xFF2196F3, middlePixel(), 0x020202);
        assertEquals(View.VISIBLE, CreateCrad.logoColorRemove.getVisibility());

        // Removing the colour clears the paint's colour filter, brings back the untinted red and
        // hides the button again.
        CreateCrad.logoColorRemove.performClick();
        assertFalse(LogoObjects.colorApplied.get(0));
        assertNull(LogoObjects.paints.get(0).getColorFilter());
        assertEquals(0xFFF44336, middlePixel());
        assertEquals(View.GONE, CreateCrad.logoColorRemove.getVisibility());
    }

    @Test
    public void barsRedrawTheLogoWhileDraggingAndKeepTheValueOnRelease() {
        swatches().get(0).performClick();
        assertEquals(500, bars().get(HEIGHT).getProgress());
        assertEquals(255, bars().get(OPACITY).getProgress());

        // Here the drag is done by hand to look inside it. While tracking, each progress change
        // redraws with a new LogoCanves and resizes the layout to 300 + 50 = 350. The stored
        // height stays 500 until onStopTrackingTouch writes 300.
        DiscreteSeekBar height = bars().get(HEIGHT);
        SeekBar.OnSeekBarChangeListener dragging = shadowOf(height).getOnSeekBarChangeListener();
        dragging.onStartTrackingTouch(height);
        height.setProgress(300);
        assertEquals(350, logo().getLayoutParams().height);
        assertTrue(logo().getChildAt(0) instanceof LogoCanves);
        assertEquals(500, (int) LogoObjects.height.get(0));
        dragging.onStopTrackingTouch(height);
        assertEquals(300, (int) LogoObjects.height.get(0));

        Screens.drag(bars().get(WIDTH), 200);
        // Width 200 gives a layout of 200 + 50 = 250.
        assertEquals(250, logo().getLayoutParams().width);
        assertEquals(200, (int) LogoObjects.width.get(0));

        // Size keeps the 100 px that the height is longer by.
        Screens.drag(bars().get(SIZE), 400);
        assertEquals(400, (int) LogoObjects.height.get(0));
        assertEquals(300, (int) LogoObjects.width.get(0));
        assertEquals(350, logo().getLayoutParams().width);
        Screens.drag(bars().get(SIZE), 150);
        assertEquals(150, (int) LogoObjects.height.get(0));
        assertEquals(50, (int) LogoObjects.width.get(0));
        // The shorter side stops at the bars' minimum of 10.
        Screens.drag(bars().get(SIZE), 40);
        assertEquals(40, (int) LogoObjects.height.get(0));
        assertEquals(10, (int) LogoObjects.width.get(0));
        assertEquals(60, logo().getLayoutParams().width);

        Screens.drag(bars().get(OPACITY), 90);
        assertEquals(90, (int) LogoObjects.opacity.get(0));
        assertEquals(90, Color.alpha(middlePixel()));
    }

    @Test
    public void sizeKeepsTheDifferenceWhenTheLogoIsWiderThanHigh() {
        swatches().get(0).performClick();
        Screens.drag(bars().get(HEIGHT), 300);
        editor.findViewById(R.id.bottomTaskDoneORnot).performClick();
        editor.findViewById(R.id.logo).performClick();
        // After Done and Logo, the tap adds a second logo at index 1. The bars must show that
        // logo's own values, not the first logo's height of 300.
        swatches().get(0).performClick();
        // A touch with no drag keeps the new logo's own values.
        for (DiscreteSeekBar bar : bars()) {
            Screens.drag(bar, bar.getProgress());
        }
        assertEquals(500, (int) LogoObjects.height.get(1));
        assertEquals(255, (int) LogoObjects.opacity.get(1));
        // Here the width, 400, is larger than the height, 250. SIZE 300 sets the width to 300 and
        // the height to 300 - 150 = 150, while logo 0 keeps its height of 300.
        Screens.drag(bars().get(WIDTH), 400);
        Screens.drag(bars().get(HEIGHT), 250);
        Screens.drag(bars().get(SIZE), 300);
        assertEquals(300, (int) LogoObjects.width.get(1));
        assertEquals(150, (int) LogoObjects.height.get(1));
        assertEquals(300, (int) LogoObjects.height.get(0));
    }

    @Test
    public void doneClosesThePanelAndLogoAddsASecondLogo() {
        swatches().get(0).performClick();
        // Done hides the logo panel and brings back the main options. Opening the panel again and
        // tapping appends a second logo with its own layout and paint.
        editor.findViewById(R.id.bottomTaskDoneORnot).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.logoPanel).getVisibility());
        assertEquals(View.VISIBLE, CreateCrad.mainOptionLayoutVisible.getVisibility());

        editor.findViewById(R.id.logo).performClick();
        swatches().get(1).performClick();
        assertEquals(2, LogoObjects.currentLogoSticker);
        assertEquals(2, LogoObjects.relativeLayouts.size());
        assertEquals(2, CreateCrad.textStickerLayout.getChildCount());
        assertNotNull(LogoObjects.paints.get(1));
    }
}
