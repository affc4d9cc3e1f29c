/*
 * Shows every entry of Data.cards as a 400-pixel-high picture. Tapping one stores its resource in
 * BackObjects.backTempleteOld and starts CreateCrad, which shows it when Data.makeFor is templete.
 */
package com.dalsalix.free.vistingcardmaker.Templete;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.Data;
import com.dalsalix.free.vistingcardmaker.R;
import com.dalsalix.free.vistingcardmaker.bcakWorking.BackObjects;

/**
 * Lists the card templates; the one tapped opens in the editor.
 */
public class Templete extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templete);
        LinearLayout templates = (LinearLayout) findViewById(R.id.templates);
        // card is final, so each listener keeps its own resource id.
        for (final int card : Data.cards) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400));
            imageView.setImageResource(card);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is set before the editor starts, because CreateCrad.onCreate reads it.
                    // makeFor is not changed here.
                    BackObjects.backTempleteOld = card;
                    startActivity(new Intent(Templete.this, CreateCrad.class));
                }
            });
            templates.addView(imageView);
        }
    }
}
