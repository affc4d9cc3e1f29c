/*
 * Shows a NiftyDialog with a text field, Done and Cancel buttons, and a banner ad. Done with
 * non-empty text either creates a new sticker or rewrites the current one, depending on
 * TxtObjects.addTxtFor, and then closes the dialog. Empty text sets an error and keeps the dialog
 * open. Cancel closes the dialog without changing anything.
 */
package com.dalsalix.free.vistingcardmaker.TxtWorking;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.Data;
import com.dalsalix.free.vistingcardmaker.R;
import com.dalsalix.free.vistingcardmaker.TxtWorking.newTextWorking.ShowTextColorFountGradiantMask;
import com.dalsalix.free.vistingcardmaker.TxtWorking.newTextWorking.ShowTextSeekbars;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TextDialog {

    public void textDialog(final Context context, final RecyclerView rv){
        final NiftyDialogBuilder dialogBuilder=NiftyDialogBuilder.getInstance(context);

        dialogBuilder.withTitle("Text Dialog Box");
        dialogBuilder.withTitleColor("#153a6f");

        // The custom layout must be set before the findViewById calls below, which look up its
        // editText, done, cancel and adView.
        dialogBuilder.setCustomView(R.layout.text_dialog, context);


        dialogBuilder.withDialogColor(Color.parseColor("#f2f2f2"));
        dialogBuilder.withDuration(700);
        dialogBuilder.withEffect(Effectstype.RotateBottom);


        final EditText editText = dialogBuilder.findViewById(R.id.editText);
        Button done=dialogBuilder.findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects a zero-length string, so text made only of spaces
                // is accepted.
                if(!TextUtils.isEmpty(editText.getText().toString())){
                    // String.matches treats the mode string as a regular expression and needs the
                    // whole string to match.
                    if (TxtObjects.addTxtFor.matches(TxtObjects.add)) {
                        CreateCrad.mainOptionLayoutVisible.setVisibility(View.GONE);
                        CreateCrad.textOptionLayoutVisible.setVisibility(View.VISIBLE);
                        // The text is appended before the sticker is built, and txtAddedORremoved
                        // is appended after it, so every parallel list grows by one entry for the
                        // new sticker.
                        TxtObjects.txts.add(editText.getText().toString());
                        TextSticker textSticker=new TextSticker();
                        // The post-increment passes the old counter value; for example, with
                        // increment at 2 the sticker gets index 2, which becomes
                        // currentTxtSticker, and increment becomes 3.
                        textSticker.addTextSticker(context,TxtObjects.increment++,editText.getText().toString());
                        Data.taskSelected=Data.text;
                        TxtObjects.txtAddedORremoved.add(true);
                        new ShowTextColorFountGradiantMask(context);
                        new ShowTextSeekbars(context);

                        // This must come after addTextSticker, because Txt only creates and
                        // records a new paint while addTxtFor is still in add mode.
                        TxtObjects.addTxtFor=TxtObjects.font;


                    }
                    else if(TxtObjects.addTxtFor.matches(TxtObjects.edit)){

                        // Straight and curved stickers are rebuilt differently; curveToTxt state
                        // is read at currentTxtSticker.
                        if(TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)==false) {
                            final RelativeLayout rl = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                            // The old drawing is removed first, so the layout holds only the
                            // rebuilt view at index 0.
                            rl.removeAllViews();
                            String data = editText.getText().toString();
                            TxtObjects.txts.set(TxtObjects.currentTxtSticker, data);

                            int textSize = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
                            // In edit mode Txt reuses the current sticker's paint and is measured
                            // with that sticker's saved size.
                            Txt txt = new Txt(v.getContext(), data, textSize);
                            // The layout is resized to the new text's measured width and height.
                            rl.setLayoutParams(new RelativeLayout.LayoutParams(txt.getTxtWidth(), txt.getTxtHeight()));
                            rl.addView(txt, 0);
                        }
                        else if(TxtObjects.isCurveSelected.get(TxtObjects.currentTxtSticker)==true){
                            final RelativeLayout rl = TxtObjects.relativeLayouts.get(TxtObjects.currentTxtSticker);
                            rl.removeAllViews();
                            TextPaint paint=TxtObjects.paints.get(TxtObjects.currentTxtSticker);
                            TxtObjects.txts.set(TxtObjects.currentTxtSticker, editText.getText().toString());
                            int textSize = TxtObjects.txtSizeOld.get(TxtObjects.currentTxtSticker);
                            // The curved sticker gets a square layout whose side is the measured
                            // width of the text; for example, a width of 240 gives a 240x240
                            // layout.
                            int widthh = (int) paint.measureText(editText.getText().toString());
                            // The rebuilt TxtCurve gets the sticker's saved start angle, curve
                            // adjustment and text size.
                            TxtCurve txtCurve=new TxtCurve(CreateCrad.context,TxtObjects.curveStartAngleOld.get(TxtObjects.currentTxtSticker),TxtObjects.adjustCurveOld.get(TxtObjects.currentTxtSticker),textSize);
                            rl.setLayoutParams(new RelativeLayout.LayoutParams(widthh, widthh));
                            rl.addView(txtCurve, 0);
                        }

                    }


                    // Reached only when the text was non-empty, so failed input keeps the dialog
                    // open.
                    dialogBuilder.dismiss();
                }
                else{
                    editText.setError("enter some text");
                }
            }

        });
        Button cancel=dialogBuilder.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        final AdView adView = dialogBuilder.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner ad is requested each time the dialog is built.
        adView.loadAd(adRequest);
        // Shown last, after every button and the ad are wired up.
        dialogBuilder.show();
    }
}
