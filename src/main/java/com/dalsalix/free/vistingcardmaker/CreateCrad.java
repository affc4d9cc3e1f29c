/*
 * The card editor. It lays the card out in layers: mainLayout's rounded background drawn from
 * BackObjects, the templete picture, the filter and texture overlays, and the sticker layouts.
 * onCreate points the static views at this activity's layout, clears the earlier card's text and
 * logo state, and paints the background. onClick sends each button to a panel or an action.
 * showTask swaps the main options for one task panel, and the Done button swaps them back. Text
 * stickers are handled through TxtObjects at currentTxtSticker, and save renders mainLayout into a
 * PNG in SaveWork.folder().
 */
package com.dalsalix.free.vistingcardmaker;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.free.vistingcardmaker.MainCatagries.MainActivity;
import com.dalsalix.free.vistingcardmaker.SavedWork.SaveWork;
import com.dalsalix.free.vistingcardmaker.Templete.newTemplateWorking.ShowTemplateColorAndFilters;
import com.dalsalix.free.vistingcardmaker.TxtWorking.AddedText;
import com.dalsalix.free.vistingcardmaker.TxtWorking.TextDialog;
import com.dalsalix.free.vistingcardmaker.TxtWorking.Txt;
import com.dalsalix.free.vistingcardmaker.TxtWorking.TxtCurve;
import com.dalsalix.free.vistingcardmaker.TxtWorking.TxtObjects;
import com.dalsalix.free.vistingcardmaker.bcakWorking.BackObjects;
import com.dalsalix.free.vistingcardmaker.bcakWorking.newBackWorking.ShowBackColorAndFilters;
import com.dalsalix.free.vistingcardmaker.logoWorking.LogoObjects;
import com.dalsalix.free.vistingcardmaker.logoWorking.newLogoWorking.ShowLogoOption;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The card editor. The option panels reach the card and their own layouts through these static
 * views, which are set again each time the editor is created.
 */
public class CreateCrad extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the most recently created editor; each onCreate replaces it.
     */
    public static Context context;
    /**
     * mainLayout is the card that save draws. LogoSticker adds movable stickers to
     * textStickerLayout, and fixText moves finished text into textStickerFixLayout.
     */
    public static RelativeLayout mainLayout, textStickerLayout, textStickerFixLayout;
    /**
     * BackCradColorORImageShow fills filter and textTure over the templete picture, rounding their
     * corners 5 more than the background radius.
     */
    public static RoundedImageView templete, filter, textTure;
    /**
     * mainOptionLayoutVisible is the main button row: showTask and fixText hide or show it, and
     * the Done branch brings it back.
     */
    public static LinearLayout backOptionLayout, textOptionLayout, logoOptionLayout, addedTextLayout,
            addedImageLayout, mainOptionLayoutVisible, textOptionLayoutVisible;
    /**
     * Background task panel, opened by the background button and closed by Done.
     */
    public static ScrollView taskOptionLayoutBack;
    /**
     * bottomTaskDoneORnot is visible only while a task panel is open; textArcRemove and
     * logoColorRemove hide themselves once their action runs.
     */
    public static TextView bottomTaskDoneORnot, textArcRemove, logoColorRemove;
    /**
     * Logo task panel, opened by the logo button and closed by Done.
     */
    View logoPanel;

    /**
     * Jelly Bean is needed because RectanglerShape, called below, sets the background through
     * View.setBackground.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_crad);
        // A rotation would recreate the activity and rerun onCreate, which clears every sticker
        // through the newCard calls below.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        new HideNaviBar().hideNaviBar(this);
        // The static views are looked up again on every onCreate, so afterwards they point at this
        // editor's layout and not at an earlier one.
        context = this;

        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        templete = (RoundedImageView) findViewById(R.id.templete);
        filter = (RoundedImageView) findViewById(R.id.filter);
        textTure = (RoundedImageView) findViewById(R.id.textTure);
        textStickerLayout = (RelativeLayout) findViewById(R.id.textStickerLayout);
        textStickerFixLayout = (RelativeLayout) findViewById(R.id.textStickerFixLayout);
        backOptionLayout = (LinearLayout) findViewById(R.id.backOptionLayout);
        textOptionLayout = (LinearLayout) findViewById(R.id.textOptionLayout);
        logoOptionLayout = (LinearLayout) findViewById(R.id.logoOptionLayout);
        addedTextLayout = (LinearLayout) findViewById(R.id.addedTextLayout);
        addedImageLayout = (LinearLayout) findViewById(R.id.addedImageLayout);
        mainOptionLayoutVisible = (LinearLayout) findViewById(R.id.mainOptionLayoutVisible);
        textOptionLayoutVisible = (LinearLayout) findViewById(R.id.textOptionLayoutVisible);
        taskOptionLayoutBack = (ScrollView) findViewById(R.id.taskOptionLayoutBack);
        bottomTaskDoneORnot = (TextView) findViewById(R.id.bottomTaskDoneORnot);
        textArcRemove = (TextView) findViewById(R.id.textArcRemove);
        logoColorRemove = (TextView) findViewById(R.id.logoColorRemove);
        logoPanel = findViewById(R.id.logoPanel);
        // Every one of these buttons is routed to onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.background, R.id.text, R.id.logo, R.id.texts, R.id.save, R.id.edit,
                R.id.textDone, R.id.textArcRemove, R.id.logoColorRemove, R.id.bottomTaskDoneORnot}) {
            findViewById(id).setOnClickListener(this);
        }

        // A new card starts with no texts or logos of an earlier one.
        TxtObjects.newCard();
        // Logo numbering restarts at 1 and text indexes restart at 0, so the first sticker added
        // fills index 0 of each list.
        LogoObjects.newCard();

        // With the BackObjects defaults (radius 0, white, border width 0, dash 0) the result is a
        // plain white rectangle with square corners.
        new RectanglerShape().RectanglerShape(mainLayout, BackObjects.backRectanglerRadiousOld, BackObjects.backClrOld,
                BackObjects.backBorderWidthOld, BackObjects.backBorderColorOld,
                BackObjects.backBorderDashWidthOld, BackObjects.backBorderDashGapOld);
        // templete shows the resource picked in the Templete list, gallery shows the picture's
        // URI, and create leaves the image empty. matches treats these strings as regexes, but
        // they contain only letters, so it acts as equals.
        if (Data.makeFor.matches(Data.templete)) {
            templete.setImageResource(BackObjects.backTempleteOld);
        } else if (Data.makeFor.matches(Data.gallery)) {
            templete.setImageURI(MainActivity.galleryImage);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.background) {
            // A blank card gets the colour panel; template and gallery cards get the template
            // panel.
            if (Data.makeFor.matches(Data.create)) {
                new ShowBackColorAndFilters(this);
            } else {
                new ShowTemplateColorAndFilters(this);
            }
            showTask(taskOptionLayoutBack);
        } else if (id == R.id.text) {
            // This branch and the edit branch open the same dialog with null; they differ only in
            // the mode stored in addTxtFor.
            TxtObjects.addTxtFor = TxtObjects.add;
            new TextDialog().textDialog(this, null);
        } else if (id == R.id.logo) {
            LogoObjects.addOREdit = LogoObjects.add;
            new ShowLogoOption(this, Data.logoAndShapes);
            showTask(logoPanel);
        } else if (id == R.id.texts) {
            new AddedText(this);
            showTask(addedTextLayout);
        } else if (id == R.id.save) {
            save();
        } else if (id == R.id.edit) {
            TxtObjects.addTxtFor = TxtObjects.edit;
            new TextDialog().textDialog(this, null);
        } else if (id == R.id.textArcRemove) {
            removeArc();
        } else if (id == R.id.textDone) {
            fixText();
        } else if (id == R.id.logoColorRemove) {
            // Logos are numbered from 1, so logo 1 sits at index 0. Clearing the shared paint's
            // filter removes the tint on LogoCanves' next draw.
            LogoObjects.paints.get(LogoObjects.currentLogoSticker - 1).setColorFilter(null);
            LogoObjects.colorApplied.set(LogoObjects.currentLogoSticker - 1, false);
            logoColorRemove.setVisibility(View.GONE);
        } else if (id == R.id.bottomTaskDoneORnot) {
            // Done does not record which panel is open, so it hides all three task panels.
            taskOptionLayoutBack.setVisibility(View.GONE);
            logoPanel.setVisibility(View.GONE);
            addedTextLayout.setVisibility(View.GONE);
            bottomTaskDoneORnot.setVisibility(View.GONE);
            mainOptionLayoutVisible.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one task in place of the main options, with the Done button that closes it.
     */
    private void showTask(View task) {
        // Only one task is shown at a time; the main row returns only through Done.
        mainOptionLayoutVisible.setVisibility(View.GONE);
        task.setVisibility(View.VISIBLE);
        bottomTaskDoneORnot.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the current curved text back into straight text, in place at index currentTxtSticker.
     */
    private void removeArc() {
        int current = TxtObjects.currentTxtSticker;
        TxtObjects.isCurveSelected.set(current, false);
        TxtObjects.addTxtFor = TxtObjects.curveToTxt;
        RelativeLayout relativeLayout = TxtObjects.relativeLayouts.get(current);
        // Clears the TxtCurve first, so the sticker holds only the new Txt.
        relativeLayout.removeAllViews();
        Txt txt = new Txt(this, TxtObjects.txts.get(current), TxtObjects.txtSizeOld.get(current));
        // The curve used a square box; the sticker is resized to the straight text's measured
        // width and height.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(txt.getTxtWidth(), txt.getTxtHeight()));
        relativeLayout.addView(txt, 0);
        textArcRemove.setVisibility(View.GONE);
    }

    /**
     * Puts a copy of the current sticker, where it stands and as it is turned and scaled, into its
     * fixed layout, and takes the movable sticker off the card. AddedText undoes this.
     */
    private void fixText() {
        int current = TxtObjects.currentTxtSticker;
        TxtObjects.addTxtFor = TxtObjects.fix;
        RelativeLayout sticker = TxtObjects.relativeLayouts.get(current);
        RelativeLayout fixed = TxtObjects.relativeLayoutsFix.get(current);
        int size = TxtObjects.txtSizeOld.get(current);
        // TxtCurve takes its text and paint from currentTxtSticker itself, so the copy matches
        // only while current is that index.
        View copy = TxtObjects.isCurveSelected.get(current)
                ? new TxtCurve(this, TxtObjects.curveStartAngleOld.get(current), TxtObjects.adjustCurveOld.get(current), size)
                : new Txt(this, TxtObjects.txts.get(current), size);
        // The copy constructor gives the fixed layout the same size without sharing the sticker's
        // params object.
        fixed.setLayoutParams(new RelativeLayout.LayoutParams(sticker.getLayoutParams()));
        fixed.setTranslationX(sticker.getTranslationX());
        fixed.setTranslationY(sticker.getTranslationY());
        fixed.setScaleX(sticker.getScaleX());
        fixed.setScaleY(sticker.getScaleY());
        fixed.setRotation(sticker.getRotation());
        fixed.addView(copy);
        textStickerFixLayout.addView(fixed);
        // The movable sticker stays in TxtObjects.relativeLayouts; only its place on the card is
        // removed.
        textStickerLayout.removeView(sticker);

        textArcRemove.setVisibility(View.GONE);
        textOptionLayoutVisible.setVisibility(View.GONE);
        mainOptionLayoutVisible.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the card into a new PNG in the folder that SaveWork lists.
     */
    private void save() {
        // The PNG is exactly the card's current pixel size. mainLayout must already be laid out,
        // because a width or height of 0 makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws mainLayout and everything inside it as it is shown now.
        mainLayout.draw(new Canvas(bitmap));
        File folder = SaveWork.folder();
        // mkdirs returns false when the folder already exists, which is fine here. If the folder
        // is still missing, createTempFile throws IOException and the catch below reports it.
        folder.mkdirs();
        try {
            // createTempFile adds a unique number between "card" and ".png", so a save never
            // overwrites an earlier card.
            File file = File.createTempFile("card", ".png", folder);
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(this, "Card saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "The card could not be saved", Toast.LENGTH_SHORT).show();
        }
    }
}
