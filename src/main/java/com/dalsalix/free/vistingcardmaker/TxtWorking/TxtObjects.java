/*
 * Static state shared by the text-sticker code. Parallel lists hold one entry per sticker at the
 * same index. currentTxtSticker picks the entry that CreateCrad and TxtCurve work on. CreateCrad
 * calls newCard on each onCreate, so state from one card never reaches the next.
 */
package com.dalsalix.free.vistingcardmaker.TxtWorking;

import android.graphics.BitmapShader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * State of the card's text stickers. Each list holds one entry per sticker, at the sticker's index;
 * the get* fields hold a value while a control is being used.
 */
public class TxtObjects {
    /**
     * Values for addTxtFor. CreateCrad sets add, edit, curveToTxt and fix.
     */
    public static final String add = "add";
    public static final String edit = "edit";
    public static final String size = "size";
    public static final String gradiantORmask = "gradiantORmask";
    public static final String curveToTxt = "curveToTxt";
    public static final String fix = "fix";
    public static final String font = "font";
    public static String addTxtFor = add;

    /**
     * Zero-based index into every list, unlike LogoObjects, which counts from 1.
     */
    public static int currentTxtSticker = 0;
    public static int increment = 0;

    public static int getTxtSiz, gettxtColor, getTxtShaowRadious, getTxtShadowDxDy, getTxtShaowColor,
            getTxtTransparancy, getCurveStartAngle, getAdjustCurve;
    public static Typeface getTxtFont;
    public static BitmapShader getTxtGradiantORMast;
    public static boolean getTxtGradiantORMaskIsSet;

    public static ArrayList<String> txts = new ArrayList<>();
    public static ArrayList<Boolean> txtAddedORremoved = new ArrayList<>();
    public static ArrayList<Integer> txtSizeOld = new ArrayList<>();
    public static ArrayList<Integer> txtColorOld = new ArrayList<>();
    public static ArrayList<Typeface> txtFontOld = new ArrayList<>();
    public static ArrayList<TextPaint> paints = new ArrayList<>();
    public static ArrayList<Integer> txtShadowRadiousOld = new ArrayList<>();
    public static ArrayList<Integer> txtShadowDxDyOld = new ArrayList<>();
    public static ArrayList<Integer> txtShaowColoOld = new ArrayList<>();
    public static ArrayList<Boolean> txtGradiantORMaskIsSet = new ArrayList<>();
    public static ArrayList<BitmapShader> txtGradiantORMaskOld = new ArrayList<>();
    public static ArrayList<Integer> curveStartAngleOld = new ArrayList<>();
    public static ArrayList<Integer> adjustCurveOld = new ArrayList<>();
    /**
     * Chooses between a TxtCurve and a Txt copy in fixText; removeArc sets it back to false.
     */
    public static ArrayList<Boolean> isCurveSelected = new ArrayList<>();
    public static ArrayList<Integer> txtTransparancyOld = new ArrayList<>();
    /**
     * Movable sticker layouts, with their fixed counterparts at the same index in
     * relativeLayoutsFix, which fixText fills.
     */
    public static ArrayList<RelativeLayout> relativeLayouts = new ArrayList<>();
    public static ArrayList<RelativeLayout> relativeLayoutsFix = new ArrayList<>();

    /**
     * Forgets every sticker of the previous card.
     */
    public static void newCard() {
        // Any new per-sticker list must be added here too; otherwise it keeps the old card's
        // entries and its indexes drift from the other lists.
        List<ArrayList<?>> lists = Arrays.asList(txts, txtAddedORremoved, txtSizeOld, txtColorOld, txtFontOld,
                paints, txtShadowRadiousOld, txtShadowDxDyOld, txtShaowColoOld, txtGradiantORMaskIsSet,
                txtGradiantORMaskOld, curveStartAngleOld, adjustCurveOld, isCurveSelected, txtTransparancyOld,
                relativeLayouts, relativeLayoutsFix);
        for (ArrayList<?> list : lists) {
            list.clear();
        }
        currentTxtSticker = 0;
        increment = 0;
        addTxtFor = add;
    }
}
