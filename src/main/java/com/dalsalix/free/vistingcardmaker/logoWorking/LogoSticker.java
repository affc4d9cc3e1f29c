/*
 * Builds one movable logo: a box 50 larger than the logo, holding a LogoCanves and given a black
 * border, is added to CreateCrad.textStickerLayout. Its values are appended to each list in
 * LogoObjects, and the logo panel is then rebuilt.
 */
package com.dalsalix.free.vistingcardmaker.logoWorking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.Data;
import com.dalsalix.free.vistingcardmaker.RectanglerShape;
import com.dalsalix.free.vistingcardmaker.collageviews.MultiTouchListener;
import com.dalsalix.free.vistingcardmaker.interfaces.OnViewTouched;
import com.dalsalix.free.vistingcardmaker.logoWorking.newLogoWorking.ShowLogoOption;

/**
 * Puts a new movable logo on the card and adds its entry to every per-logo list in LogoObjects.
 */
public class LogoSticker {

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public LogoSticker(Context context, int w, int h, int opacity, Bitmap bitmap, int current) {
        // A new paint for each logo, shared by LogoCanves and LogoObjects.paints, so a colour
        // filter set on the list entry shows on the drawn logo.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // Leaves 25 px on each side for LogoCanves' inset; a 100 by 60 logo gets a 150 by 110 box.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(w + 50, h + 50));
        // The selection callback is empty, so a touch only moves, scales and turns the logo.
        relativeLayout.setOnTouchListener(new MultiTouchListener(new OnViewTouched() {
            @Override
            public void viewSelected(View view) {

            }
        }));
        relativeLayout.addView(new LogoCanves(context, w, h, opacity, bitmap, paint));
        // Radius 10, transparent fill, and a solid 5 px black border, since the dash width is 0.
        new RectanglerShape().RectanglerShape(relativeLayout, 10, Color.TRANSPARENT, 5, Color.BLACK, 0, 0);
        CreateCrad.textStickerLayout.addView(relativeLayout);

        // Entries are appended, so logo current sits at index current-1 only when current is one
        // more than each list's size before this call.
        LogoObjects.currentLogoSticker = current;
        LogoObjects.relativeLayouts.add(relativeLayout);
        LogoObjects.width.add(w);
        LogoObjects.height.add(h);
        LogoObjects.opacity.add(opacity);
        LogoObjects.paints.add(paint);
        LogoObjects.images.add(bitmap);
        LogoObjects.colorApplied.add(false);
        LogoObjects.color.add(Color.TRANSPARENT);
        // ShowLogoOption has switched to edit mode, so the panel built again sets its bars from
        // this logo's values.
        new ShowLogoOption(context, Data.logoAndShapes);
    }
}
