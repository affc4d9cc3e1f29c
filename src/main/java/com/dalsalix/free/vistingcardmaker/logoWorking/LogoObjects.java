package com.dalsalix.free.vistingcardmaker.logoWorking;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * State of the card's logos. Logos are numbered from 1, so logo n is at index n-1 of every list;
 * the get* fields hold a value while a bar is being dragged.
 */
public class LogoObjects {
    public static final String add = "add";
    public static final String edit = "edit";
    public static String addOREdit = add;

    /**
     * Both counters start at 1 and go back to 1 in newCard.
     */
    public static int logoIncreament = 1;
    public static int currentLogoSticker = 1;
    public static int getColor, getWidth, getHeight, getOpacity;

    /**
     * Every list grows together, with LogoSticker adding one entry to each, so index n-1 is logo n
     * in all of them.
     */
    public static ArrayList<RelativeLayout> relativeLayouts = new ArrayList<>();
    public static ArrayList<Integer> width = new ArrayList<>();
    public static ArrayList<Integer> height = new ArrayList<>();
    public static ArrayList<Integer> opacity = new ArrayList<>();
    public static ArrayList<Paint> paints = new ArrayList<>();
    public static ArrayList<Bitmap> images = new ArrayList<>();
    public static ArrayList<Boolean> colorApplied = new ArrayList<>();
    public static ArrayList<Integer> color = new ArrayList<>();

    /**
     * Forgets every logo of the previous card.
     */
    public static void newCard() {
        // A new per-logo list must be added here too, or it keeps the last card's entries and its
        // indexes drift from the others.
        List<ArrayList<?>> lists = Arrays.asList(relativeLayouts, width, height, opacity, paints, images,
                colorApplied, color);
        for (ArrayList<?> list : lists) {
            list.clear();
        }
        logoIncreament = 1;
        currentLogoSticker = 1;
        addOREdit = add;
    }
}
