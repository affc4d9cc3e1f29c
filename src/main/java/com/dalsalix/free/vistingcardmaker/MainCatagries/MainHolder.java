/*
 * View holder for a grid card: it finds the card's image and two texts, listens for taps on the
 * card, and turns the tapped position into the next screen. Each holder creates and loads its own
 * interstitial ad and may show it before moving on. Positions 0 to 3 open templates, card
 * creation, saved work and the gallery picker. The picker result goes back to the hosting activity
 * with request code 1, which MainActivity.onActivityResult handles.
 */
package com.dalsalix.free.vistingcardmaker.MainCatagries;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.Data;
import com.dalsalix.free.vistingcardmaker.R;
import com.dalsalix.free.vistingcardmaker.SavedWork.SaveWork;
import com.dalsalix.free.vistingcardmaker.Templete.Templete;
import com.dalsalix.free.vistingcardmaker.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class   MainHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView cataImgee;
    TextView cataName,aboutCata;
    CardView cardView;
    /**
     * One ad per holder, so the grid loads as many interstitials as it creates holders.
     */
    InterstitialAd interstitialAd;
    public MainHolder(View itemView) {
        super(itemView);
        cardView=itemView.findViewById(R.id.cardView);
        cataName=itemView.findViewById(R.id.cataName);
        cataImgee=itemView.findViewById(R.id.cataImage);
        aboutCata=itemView.findViewById(R.id.aboutCata);
        cardView.setOnClickListener(this);
        InsAd(itemView.getContext());
    }
    /**
     * Loads an ad right away. The listener requests a new one after a failed load or after the ad
     * is closed, so isLoaded can be true by the next tap.
     */
    public void InsAd(Context context){
        interstitialAd=new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.ins_Ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v==cardView){
            // NO_POSITION, which is -1, is returned while the item is being removed or rebound; it
            // matches no branch, so the tap does nothing.
            int pos=getAdapterPosition();
            if (pos==0){
                // The ad is shown only if it has already loaded; the next screen starts either
                // way, so a tap never waits on an ad.
                if(interstitialAd.isLoaded())
                    interstitialAd.show();
                v.getContext().startActivity(new Intent(v.getContext(), Templete.class));
                Data.makeFor=Data.templete;
            }else if(pos==1){
                if(interstitialAd.isLoaded())
                    interstitialAd.show();
                Data.makeFor=Data.create;
                v.getContext().startActivity(new Intent(v.getContext(),CreateCrad.class));
            } else if(pos==2){
                // Permissions are checked before the ad here, so nothing happens at all, not even
                // the ad, when storage access is missing.
                Utility utility=new Utility();
                if (utility.checkPermissionContects(v.getContext(),Manifest.permission.READ_EXTERNAL_STORAGE) && utility.checkPermissionContects(v.getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if(interstitialAd.isLoaded())
                        interstitialAd.show();
                    v.getContext().startActivity(new Intent(v.getContext(), SaveWork.class));
                }
            } else if(pos==3){
                // Here the ad is shown before the permission check, so it can appear even when the
                // picker then does not open.
                if(interstitialAd.isLoaded())
                    interstitialAd.show();
                Utility utility=new Utility();
                if (utility.checkPermissionContects(v.getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE) && utility.checkPermissionContects(v.getContext(),Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Data.makeFor is set to Data.gallery before the picker opens.
                    Data.makeFor=Data.gallery;
                    // The cast below needs the card's context to be an Activity. The result for
                    // request code 1 is delivered to that activity, which, when it is
                    // MainActivity, reads it in onActivityResult.
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    galleryIntent.putExtra("return-data", true);
                    ((Activity) v.getContext()).startActivityForResult(galleryIntent,1);
                }
            }

        }
    }
}
