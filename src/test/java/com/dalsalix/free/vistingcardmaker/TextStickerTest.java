/*
 * Exercises the text sticker flow in the editor: typing words into the dialog, styling with bars
 * and swatches, curving into an arc, editing, moving and pinching with touch events, and placing
 * and reopening stickers. TxtObjects keeps each sticker's words, paint, layouts and last-used
 * values in static parallel lists indexed directly by currentTxtSticker, so the second text is at
 * index 1. Helpers find panel bars, swatches and font rows in panel order. typeInDialog advances
 * the main looper so the text dialog exists before it is filled in.
 */
package com.dalsalix.free.vistingcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.free.vistingcardmaker.TxtWorking.Txt;
import com.dalsalix.free.vistingcardmaker.TxtWorking.TxtCurve;
import com.dalsalix.free.vistingcardmaker.TxtWorking.TxtObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {
    private static final int RED = 0xFFF44336, BLUE = 0xFF2196F3;
    // Bars of the text panel: size, shadow width, shadow up & down, opacity, arc start, arc adjust.
    private static final int SIZE = 0, SHADOW = 1, SHADOW_OFFSET = 2, OPACITY = 3, ARC_START = 4, ARC_ADJUST = 5;
    private CreateCrad editor;

    /**
     * Every test builds a fresh editor in create mode. Stickers are added only through the Text
     * button.
     */
    @Before
    public void openEditor() {
        Data.makeFor = Data.create;
        editor = Robolectric.buildActivity(CreateCrad.class).setup().get();
    }

    private static Dialog typeInDialog(String words) {
        // Advances the main looper's clock by 1.5 s so that the posted tasks showing the dialog
        // run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(words);
        // Clicking done on empty words keeps the dialog open; the refusal test relies on that.
        dialog.findViewById(R.id.done).performClick();
        return dialog;
    }

    private void addText(String words) {
        editor.findViewById(R.id.text).performClick();
        typeInDialog(words);
    }

    private static List<DiscreteSeekBar> bars() {
        return Screens.all(CreateCrad.textOptionLayout, DiscreteSeekBar.class);
    }

    /**
     * Text colours 0-9, gradients 10-11, masks 12-13, shadow colours 14-23.
     */
    private static List<ImageView> swatches() {
        return Screens.all(CreateCrad.textOptionLayout, ImageView.class);
    }

    /**
     * Font rows are the TextViews whose text is exactly " Text ", spaces included, which leaves
     * out other labels in the panel.
     */
    private static List<TextView> fonts() {
        List<TextView> fonts = new ArrayList<>();
        for (TextView view : Screens.all(CreateCrad.textOptionLayout, TextView.class)) {
            if (view.getText().toString().equals(" Text ")) {
                fonts.add(view);
            }
        }
        return fonts;
    }

    private static TextPaint paint() {
        return TxtObjects.paints.get(TxtObjects.currentTxtSticker);
    }

    private static RelativeLayout sticker() {
        return TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
    }

    @Test
    public void addsTwoTextsAndRefusesAnEmptyOne() {
        // Each text adds one layout to textStickerLayout and becomes the current sticker, so after
        // two texts the index is 1.
        addText("Jane Doe");
        addText("Designer");
        assertEquals(2, CreateCrad.textStickerLayout.getChildCount());
        assertEquals("Designer", TxtObjects.txts.get(1));
        assertEquals(1, TxtObjects.currentTxtSticker);
        assertTrue(sticker().getChildAt(0) instanceof Txt);
        assertEquals(View.VISIBLE, CreateCrad.textOptionLayoutVisible.getVisibility());

        // Empty words set the "enter some text" error, keep the dialog showing and add no third
        // sticker.
        editor.findViewById(R.id.text).performClick();
        Dialog dialog = typeInDialog("");
        assertEquals("enter some text", ((EditText) dialog.findViewById(R.id.editText)).getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals(2, TxtObjects.txts.size());
        assertEquals(2, CreateCrad.textStickerLayout.getChildCount());
    }

    @Test
    public void sizeFontsColoursGradientsMasksAndShadowColourStyleTheCurrentSticker() {
        addText("Jane Doe");
        TextPaint first = paint();
        addText("Designer");
        // Size 100 is stored for sticker 1 and widens its layout. The last asserts confirm that
        // sticker 0 keeps size 50, black and no shader.
        int narrow = sticker().getLayoutParams().width;
        Screens.drag(bars().get(SIZE), 100);
        assertEquals(100f, paint().getTextSize(), 0f);
        assertEquals(100, (int) TxtObjects.txtSizeOld.get(1));
        assertTrue(sticker().getLayoutParams().width > narrow);

        fonts().get(0).performClick();
        assertNotNull(paint().getTypeface());
        fonts().get(1).performClick();
        assertNotEquals(first.getTypeface(), paint().getTypeface());
        assertSame(paint().getTypeface(), TxtObjects.txtFontOld.get(1));

        // Colour 2 sets red and gradient 10 sets a shader. Colour 6 then clears the shader and
        // sets blue, keeping the size and the stored font. Mask 13 sets a shader again.
        swatches().get(2).performClick();
        assertEquals(RED, paint().getColor());
        swatches().get(10).performClick();
        assertNotNull(paint().getShader());
        swatches().get(6).performClick();
        assertNull(paint().getShader());
        assertEquals(BLUE, paint().getColor());
        assertEquals(100f, paint().getTextSize(), 0f);
        assertSame(TxtObjects.txtFontOld.get(1), paint().getTypeface());
        swatches().get(13).performClick();
        assertNotNull(paint().getShader());

        // Swatch 16 is shadow colour number 2 of the 14-23 block, so the shadow turns red.
        swatches().get(16).performClick();
        assertEquals(RED, paint().getShadowLayerColor());

        assertEquals(50f, first.getTextSize(), 0f);
        assertNull(first.getShader());
        assertEquals(0xFF000000, first.getColor());
    }

    @Test
    public void shadowAndOpacityBarsActAndKeepTheirValueOnRelease() {
        addText("Jane Doe");
        // The shadow bar sets the radius. The offset bar sets dx and dy to the same value and
        // keeps the radius. Each value is also stored at index 0.
        Screens.drag(bars().get(SHADOW), 8);
        assertEquals(8f, paint().getShadowLayerRadius(), 0f);
        Screens.drag(bars().get(SHADOW_OFFSET), -4);
        assertEquals(-4f, paint().getShadowLayerDx(), 0f);
        assertEquals(-4f, paint().getShadowLayerDy(), 0f);
        assertEquals(8f, paint().getShadowLayerRadius(), 0f);
        Screens.drag(bars().get(OPACITY), 120);
        assertEquals(120, paint().getAlpha());

        assertEquals(8, (int) TxtObjects.txtShadowRadiousOld.get(0));
        assertEquals(-4, (int) TxtObjects.txtShadowDxDyOld.get(0));
        assertEquals(120, (int) TxtObjects.txtTransparancyOld.get(0));
    }

    @Test
    public void arcBarsCurveTheTextAndRemoveArcStraightensIt() {
        addText("Jane Doe");
        // The remove-arc button stays hidden until an arc bar is used. The arc replaces the Txt
        // child with a TxtCurve in a square layout.
        assertEquals(View.GONE, CreateCrad.textArcRemove.getVisibility());
        Screens.drag(bars().get(ARC_START), 90);
        Screens.drag(bars().get(ARC_ADJUST), 30);
        assertTrue(sticker().getChildAt(0) instanceof TxtCurve);
        assertEquals(sticker().getLayoutParams().width, sticker().getLayoutParams().height);
        assertEquals(90, (int) TxtObjects.curveStartAngleOld.get(0));
        assertEquals(30, (int) TxtObjects.adjustCurveOld.get(0));
        assertEquals(View.VISIBLE, CreateCrad.textArcRemove.getVisibility());
        // Colours after a gradient redraw the curved text in place of the old view.
        swatches().get(10).performClick();
        swatches().get(2).performClick();
        swatches().get(6).performClick();
        assertEquals(1, sticker().getChildCount());
        assertEquals(BLUE, paint().getColor());

        // Each arc bar reopens at the value it set.
        editor.findViewById(R.id.textDone).performClick();
        editor.findViewById(R.id.texts).performClick();
        CreateCrad.addedTextLayout.getChildAt(0).performClick();
        assertEquals(90, bars().get(ARC_START).getProgress());
        assertEquals(30, bars().get(ARC_ADJUST).getProgress());
        assertEquals(View.VISIBLE, CreateCrad.textArcRemove.getVisibility());

        // Removing the arc clears the curve flag, brings back a Txt and a non-square layout, and
        // hides the button.
        CreateCrad.textArcRemove.performClick();
        assertFalse(TxtObjects.isCurveSelected.get(0));
        assertTrue(sticker().getChildAt(0) instanceof Txt);
        assertNotEquals(sticker().getLayoutParams().width, sticker().getLayoutParams().height);
        assertEquals(View.GONE, CreateCrad.textArcRemove.getVisibility());
    }

    @Test
    public void editChangesTheWordsOfStraightAndCurvedStickers() {
        addText("Jane Doe");
        // Editing a straight sticker keeps one Txt child and sets the layout height from the Txt's
        // own height, here over two lines.
        editor.findViewById(R.id.edit).performClick();
        typeInDialog("John Roe\nDesigner");
        assertEquals("John Roe\nDesigner", TxtObjects.txts.get(0));
        assertTrue(sticker().getChildAt(0) instanceof Txt);
        assertEquals(1, sticker().getChildCount());
        assertEquals(((Txt) sticker().getChildAt(0)).getTxtHeight(), sticker().getLayoutParams().height);

        // Editing a curved sticker keeps the TxtCurve and sizes the layout to the new words'
        // measured width, truncated to int.
        Screens.drag(bars().get(ARC_START), 120);
        editor.findViewById(R.id.edit).performClick();
        typeInDialog("A much longer name");
        assertEquals("A much longer name", TxtObjects.txts.get(0));
        assertTrue(sticker().getChildAt(0) instanceof TxtCurve);
        assertEquals((int) paint().measureText("A much longer name"), sticker().getLayoutParams().width);
    }

    /**
     * Builds one MotionEvent with one pointer per finger, each pointer id equal to its index, and
     * dispatches it to the given parent. The trailing arguments are zero meta and button state,
     * precision 1 and zero device, edge flags, source and flags.
     */
    private static void touch(View parent, int action, float[]... fingers) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers.length];
        for (int i = 0; i < fingers.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = fingers[i][0];
            coords[i].y = fingers[i][1];
        }
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, action, fingers.length, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void stickerMovesWithOneFingerAndScalesAndTurnsWithTwo() {
        addText("Jane Doe");
        View card = CreateCrad.textStickerLayout;
        // Idling first lets the new sticker be laid out before touches arrive.
        shadowOf(Looper.getMainLooper()).idle();
        touch(card, MotionEvent.ACTION_DOWN, new float[]{10, 10});
        touch(card, MotionEvent.ACTION_MOVE, new float[]{25, 20});
        touch(card, MotionEvent.ACTION_MOVE, new float[]{40, 30});
        touch(card, MotionEvent.ACTION_UP, new float[]{40, 30});
        // One finger going from (10, 10) to (40, 30) moves the sticker by (30, 20).
        assertEquals(30f, sticker().getTranslationX(), 0.01f);
        assertEquals(20f, sticker().getTranslationY(), 0.01f);

        float[] still = {60, 40};
        touch(card, MotionEvent.ACTION_DOWN, still);
        // Pointer index 1 is shifted into the action's pointer-index bits to mark the second
        // finger going down.
        touch(card, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), still, new float[]{80, 40});
        // The fingers start 20 px apart and level (0 degrees), then end 40 px apart with the
        // second straight below (90 degrees). That gives a scale of 2 and a rotation of 90 while
        // the translation stays 30.
        touch(card, MotionEvent.ACTION_MOVE, still, new float[]{60, 80});
        assertEquals(2f, sticker().getScaleX(), 0.01f);
        assertEquals(2f, sticker().getScaleY(), 0.01f);
        assertEquals(90f, sticker().getRotation(), 0.01f);
        assertEquals(30f, sticker().getTranslationX(), 0.01f);
    }

    @Test
    public void doneFixesTheStickerAndTheTextsListOpensItAgain() {
        addText("Jane Doe");
        addText("Designer");
        RelativeLayout movable = sticker();
        movable.setTranslationX(40);
        movable.setRotation(15);
        // Done copies sticker 1 into relativeLayoutsFix on textStickerFixLayout with a Txt child,
        // the same translation, rotation and width, and detaches the movable layout.
        editor.findViewById(R.id.textDone).performClick();
        RelativeLayout fixed = TxtObjects.relativeLayoutsFix.get(1);
        assertSame(CreateCrad.textStickerFixLayout, fixed.getParent());
        assertTrue(fixed.getChildAt(0) instanceof Txt);
        assertEquals(40f, fixed.getTranslationX(), 0f);
        assertEquals(15f, fixed.getRotation(), 0f);
        assertEquals(movable.getLayoutParams().width, fixed.getLayoutParams().width);
        assertNull(movable.getParent());
        assertEquals(View.VISIBLE, CreateCrad.mainOptionLayoutVisible.getVisibility());
        assertEquals(View.GONE, CreateCrad.textOptionLayoutVisible.getVisibility());

        editor.findViewById(R.id.texts).performClick();
        assertEquals(View.VISIBLE, CreateCrad.bottomTaskDoneORnot.getVisibility());
        assertEquals("Designer", ((TextView) CreateCrad.addedTextLayout.getChildAt(1)).getText().toString());
        // Tapping row 1 of the texts list re-attaches the movable layout, detaches and empties the
        // placed copy, and selects index 1. The size bar then acts on paint 1.
        CreateCrad.addedTextLayout.getChildAt(1).performClick();
        assertSame(CreateCrad.textStickerLayout, movable.getParent());
        assertNull(fixed.getParent());
        assertEquals(0, fixed.getChildCount());
        assertEquals(1, TxtObjects.currentTxtSticker);
        assertEquals(View.VISIBLE, CreateCrad.textOptionLayoutVisible.getVisibility());
        Screens.drag(bars().get(SIZE), 80);
        assertEquals(80f, TxtObjects.paints.get(1).getTextSize(), 0f);
    }
}
