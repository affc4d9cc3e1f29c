package com.dalsalix.free.vistingcardmaker.bcakWorking;

import android.graphics.Color;

/**
 * The card background's stored state. The panels redraw the background from these values, so a
 * change to one of them keeps the others.
 */
public class BackObjects {
    /**
     * Holds no value until a template is tapped.
     */
    public static int backTempleteOld;
    public static int backRectanglerRadiousOld = 0;
    /**
     * Transparency values are alphas from 0 to 255, where 255 is opaque.
     */
    public static int backFilterTramsprancyOld = 255;
    public static int backTextTureTransprancyOld = 255;
    public static int backClrOld = Color.WHITE;
    public static int getBackClr = Color.WHITE;
    public static int backTrabsparncyOld = 255;
    public static int backBorderWidthOld = 0;
    public static int backBorderColorOld = Color.BLACK;
    public static int backBorderDashWidthOld = 0;
    public static int backBorderDashGapOld = 0;

    /**
     * Values of backOptionSelected, which are compared as strings.
     */
    public static final String backOptionTransprancy = "transprancy";
    public static final String backOptionRectangler = "rectangler";
    public static final String backOptionFilterTrasprancy = "filterTransprancy";
    public static final String backOptionTextTureTransprancy = "textTureTransprancy";
    public static String backOptionSelected = "";
}
