/*
 * Drives the card editor's background panel under Robolectric with native graphics. Each test
 * clicks swatches and drags bars that Screens finds in panel order, then checks the card's
 * GradientDrawable, the filter, texture and template overlays, and the values kept in BackObjects.
 * BackObjects and CreateCrad hold their state in static fields that outlive one activity, so
 * plainWhiteCard resets the background before every test. openPanel builds a fresh editor, and the
 * static views are read only after that. The list indices used below depend on the order in which
 * the panel adds its rows.
 */
package com.dalsalix.free.vistingcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.free.vistingcardmaker.SavedWork.SaveWork;
import com.dalsalix.free.vistingcardmaker.bcakWorking.BackObjects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundPanelTest {
    /**
     * Opaque ARGB values expected after picking swatch 2, a colour, and swatch 20, a border
     * colour.
     */
    private static final int RED = 0xFFF44336, BLUE = 0xFF2196F3;

    /**
     * A new CreateCrad starts from these static fields, as the last lines of the redraw test show.
     * Without this reset, one test's colour, corners or border would carry into the next.
     */
    @Before
    public void plainWhiteCard() {
        BackObjects.backRectanglerRadiousOld = 0;
        BackObjects.backFilterTramsprancyOld = 255;
        BackObjects.backTextTureTransprancyOld = 255;
        // The chained assignment sets both the stored colour and the current colour to white.
        BackObjects.backClrOld = BackObjects.getBackClr = Color.WHITE;
        BackObjects.backTrabsparncyOld = 255;
        // A zero border width, dash width and dash gap together mean no border is drawn.
        BackObjects.backBorderWidthOld = BackObjects.backBorderDashWidthOld = BackObjects.backBorderDashGapOld = 0;
    }

    /**
     * Data.makeFor is static and is set before the activity is built. The template test shows that
     * the panel's content also depends on its value when the background button is clicked.
     */
    private static CreateCrad openPanel(String mode) {
        Data.makeFor = mode;
        CreateCrad editor = Robolectric.buildActivity(CreateCrad.class).setup().get();
        editor.findViewById(R.id.background).performClick();
        return editor;
    }

    /**
     * The cast holds only while the card's background is a GradientDrawable. The tests read its
     * colour, alpha and corner radius directly from it.
     */
    private static GradientDrawable background() {
        return (GradientDrawable) CreateCrad.mainLayout.getBackground();
    }

    /**
     * The share of the card's top border line drawn in the colour.
     */
    private static float topBorderShare(int color) {
        // Draws only the background drawable, without overlays or child views, into a bitmap the
        // size of the card. It then samples row y = 2, skipping 10 px at each end. With a border
        // width of 6 that row lies inside the stroke.
        Bitmap card = Bitmap.createBitmap(CreateCrad.mainLayout.getWidth(), CreateCrad.mainLayout.getHeight(),
                Bitmap.Config.ARGB_8888);
        // The drawable paints within its own bounds, so they are set to the bitmap's size to put
        // the stroke at the bitmap's edges.
        background().setBounds(0, 0, card.getWidth(), card.getHeight());
        background().draw(new Canvas(card));
        int hits = 0;
        for (int x = 10; x < card.getWidth() - 10; x++) {
            hits += card.getPixel(x, 2) == color ? 1 : 0;
        }
        // This is a float division by the number of sampled pixels. For example, on a 600 px card
        // 580 pixels are sampled, and 290 matches give 0.5.
        return hits / (float) (card.getWidth() - 20);
    }

    @Test
    public void everyRowOfTheCreatePanelActsOnTheCardAndEachBarReopensAtItsValue() {
        openPanel(Data.create);
        // Colours 0-9, filters 10-11, textures 12-13, border colours 14-23.
        List<ImageView> swatches = Screens.all(CreateCrad.backOptionLayout, ImageView.class);
        List<DiscreteSeekBar> bars = Screens.all(CreateCrad.backOptionLayout, DiscreteSeekBar.class);
        // The 7 bars are, in order: background opacity, filter opacity, texture opacity, border
        // width, dash width, dash gap and corner radius.
        assertEquals(24, swatches.size());
        assertEquals(7, bars.size());

        swatches.get(2).performClick();
        assertEquals(RED, background().getColor().getDefaultColor());
        // Background opacity goes straight to the drawable's alpha, on the 0 to 255 scale.
        Screens.drag(bars.get(0), 100);
        assertEquals(100, background().getAlpha());

        swatches.get(11).performClick();
        assertNotNull(CreateCrad.filter.getDrawable());
        Screens.drag(bars.get(1), 80);
        assertEquals(80, CreateCrad.filter.getImageAlpha());
        swatches.get(12).performClick();
        assertNotNull(CreateCrad.textTure.getDrawable());
        Screens.drag(bars.get(2), 60);
        assertEquals(60, CreateCrad.textTure.getImageAlpha());

        // Border colour 20 with width 6 gives a solid top line, so every sampled pixel is blue.
        swatches.get(20).performClick();
        Screens.drag(bars.get(3), 6);
        assertEquals(1f, topBorderShare(BLUE), 0.01f);
        // A dash of 20 with a gap of 20 covers 20 / (20 + 20) = 0.5 of the line.
        Screens.drag(bars.get(4), 20);
        Screens.drag(bars.get(5), 20);
        assertEquals(0.5f, topBorderShare(BLUE), 0.1f);
        // A dash of 20 with a gap of 60 covers 20 / (20 + 60) = 0.25 of the line.
        Screens.drag(bars.get(5), 60);
        assertEquals(0.25f, topBorderShare(BLUE), 0.1f);

        // A radius of 30 goes to the card itself, while the template, filter and texture overlays
        // each get 5 more, which is 35.
        Screens.drag(bars.get(6), 30);
        assertEquals(30f, background().getCornerRadius(), 0f);
        assertEquals(35f, CreateCrad.templete.getCornerRadius(), 0f);
        assertEquals(35f, CreateCrad.filter.getCornerRadius(), 0f);
        assertEquals(35f, CreateCrad.textTure.getCornerRadius(), 0f);

        // Done followed by reopening the panel rebuilds the bars, so the list is fetched again.
        // Each bar must come back at the value dragged above, in the same bar order.
        CreateCrad.bottomTaskDoneORnot.performClick();
        CreateCrad.mainOptionLayoutVisible.findViewById(R.id.background).performClick();
        int[] stored = {100, 80, 60, 6, 20, 60, 30};
        bars = Screens.all(CreateCrad.backOptionLayout, DiscreteSeekBar.class);
        for (int i = 0; i < stored.length; i++) {
            assertEquals(stored[i], bars.get(i).getProgress());
        }
    }

    @Test
    public void redrawingTheShapeKeepsTheStoredColourBorderAndCorners() {
        openPanel(Data.create);
        List<ImageView> swatches = Screens.all(CreateCrad.backOptionLayout, ImageView.class);
        List<DiscreteSeekBar> bars = Screens.all(CreateCrad.backOptionLayout, DiscreteSeekBar.class);
        Screens.drag(bars.get(6), 40);
        swatches.get(20).performClick();
        Screens.drag(bars.get(3), 6);
        swatches.get(2).performClick();
        assertEquals(RED, background().getColor().getDefaultColor());
        assertEquals(40f, background().getCornerRadius(), 0f);
        // Only a loose bound is checked here, because with 40 px corners the line along row 2 is
        // not asserted to be complete.
        assertTrue(topBorderShare(BLUE) > 0.5f);

        // A filter picked after the corners were rounded gets the overlays' larger radius.
        swatches.get(10).performClick();
        // The filter gets 40 + 5 = 45, the same offset the overlays got in the previous test.
        assertEquals(45f, CreateCrad.filter.getCornerRadius(), 0f);

        // A new card starts from the stored background.
        Robolectric.buildActivity(CreateCrad.class).setup();
        assertEquals(RED, background().getColor().getDefaultColor());
        assertEquals(40f, background().getCornerRadius(), 0f);
    }

    @Test
    public void templatePanelSwapsTemplateFilterAndTextureAndItsBarsAct() throws InterruptedException {
        // The stored template is set before the panel opens so the editor shows Data.cards[0]. The
        // pixel below is the value this test expects for that card.
        BackObjects.backTempleteOld = Data.cards[0];
        openPanel(Data.templete);
        assertEquals(0xFF0D47A1, Screens.cardPixel());
        // Templates 0-1, filters 2-3, textures 4-5.
        List<ImageView> pictures = Screens.all(CreateCrad.backOptionLayout, ImageView.class);
        List<DiscreteSeekBar> bars = Screens.all(CreateCrad.backOptionLayout, DiscreteSeekBar.class);
        // The three bars are filter opacity, texture opacity and corner radius.
        assertEquals(6, pictures.size());
        assertEquals(3, bars.size());

        pictures.get(1).performClick();
        // The template swap completes only after the test waits. The loop gives it up to 100
        // rounds of a real 20 ms sleep plus idling the main looper, which is about 2 s in all, and
        // stops early once the pixel changes.
        for (int i = 0; i < 100 && Screens.cardPixel() != 0xFFB71C1C; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0xFFB71C1C, Screens.cardPixel());
        // Picking a template also stores it in BackObjects, which a later editor reads.
        assertEquals(Data.cards[1], BackObjects.backTempleteOld);

        pictures.get(2).performClick();
        assertNotNull(CreateCrad.filter.getDrawable());
        Screens.drag(bars.get(0), 90);
        assertEquals(90, CreateCrad.filter.getImageAlpha());
        pictures.get(5).performClick();
        assertNotNull(CreateCrad.textTure.getDrawable());
        Screens.drag(bars.get(1), 70);
        assertEquals(70, CreateCrad.textTure.getImageAlpha());
        Screens.drag(bars.get(2), 20);
        assertEquals(20f, background().getCornerRadius(), 0f);
        // The template overlay again gets the radius plus 5: 20 + 5 = 25.
        assertEquals(25f, CreateCrad.templete.getCornerRadius(), 0f);

        CreateCrad.bottomTaskDoneORnot.performClick();
        // Changing the mode to gallery before reopening still shows the panel headed "Templates".
        Data.makeFor = Data.gallery;
        CreateCrad.mainOptionLayoutVisible.findViewById(R.id.background).performClick();
        assertEquals("Templates", ((TextView) CreateCrad.backOptionLayout.getChildAt(0)).getText().toString());
    }

    @Test
    public void saveWritesAPictureOfTheCardAndDoneBringsBackTheMainOptions() {
        // Opening the panel hides the main options and shows the task options. Done reverses this
        // and also hides the Done button.
        CreateCrad editor = openPanel(Data.create);
        assertEquals(View.GONE, CreateCrad.mainOptionLayoutVisible.getVisibility());
        assertEquals(View.VISIBLE, CreateCrad.taskOptionLayoutBack.getVisibility());
        Screens.all(CreateCrad.backOptionLayout, ImageView.class).get(2).performClick();
        CreateCrad.bottomTaskDoneORnot.performClick();
        assertEquals(View.VISIBLE, CreateCrad.mainOptionLayoutVisible.getVisibility());
        assertEquals(View.GONE, CreateCrad.taskOptionLayoutBack.getVisibility());
        assertEquals(View.GONE, CreateCrad.bottomTaskDoneORnot.getVisibility());

        // Save writes exactly one file into SaveWork.folder(). Its decoded picture has the card's
        // width and the card's red at its centre, and the latest toast names the file's path.
        editor.findViewById(R.id.save).performClick();
        File[] saved = SaveWork.folder().listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(CreateCrad.mainLayout.getWidth(), picture.getWidth());
        assertEquals(RED, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getPath()));
    }
}
