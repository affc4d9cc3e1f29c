/*
 * Landscape home screen that lists the app's main categories in a two-column grid, shows a banner
 * and keeps an interstitial ad loaded, and sends the user into card creation, saved work or a
 * gallery image. The category list is built from the parallel arrays in Data and handed to
 * MainAdapter, whose MainHolder cards start the next screens. The gallery card calls
 * startActivityForResult with request code 1 on this activity. The picked image comes back through
 * onActivityResult, is stored in the static galleryImage, and then CreateCrad is started. Pressing
 * back shows a rate dialog instead of leaving at once.
 */
package com.dalsalix.free.vistingcardmaker.MainCatagries;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsalix.free.vistingcardmaker.BnrListner;
import com.dalsalix.free.vistingcardmaker.CreateCrad;
import com.dalsalix.free.vistingcardmaker.Data;
import com.dalsalix.free.vistingcardmaker.HideNaviBar;
import com.dalsalix.free.vistingcardmaker.R;
import com.dalsalix.free.vistingcardmaker.SavedWork.SaveWork;
import com.dalsalix.free.vistingcardmaker.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Category models in display order. MainHolder branches on adapter position 0 to 3, so the
     * order of Data's arrays decides what each tapped card opens.
     */
    ArrayList<MainCons> cata=new ArrayList<>();
    /**
     * Static, so every instance shares it, and it is reassigned each time ins() runs from
     * onCreate.
     */
    public static InterstitialAd mInterstitialAd;
    RecyclerView recyclerView;
    TextView create,save,gallery,template;
    /**
     * Uri of the last image picked from the gallery, assigned just before CreateCrad is started
     * from onActivityResult; it stays null until a pick gets that far.
     */
    public static Uri galleryImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        new HideNaviBar().hideNaviBar(this);
        ins();

        create=(TextView)findViewById(R.id.create);
        save=(TextView)findViewById(R.id.save);
        create.setOnClickListener(this);
        save.setOnClickListener(this);

        recyclerView=(RecyclerView)findViewById(R.id.recylerView);
        // Two cards per row.
        GridLayoutManager manager=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(manager);
        // The list must be filled before the adapter is built, since MainAdapter keeps this same
        // list and reads its size for the item count.
        loadCata();
        recyclerView.setAdapter(new MainAdapter(cata));

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder() .build();
        mAdView.loadAd(adRequest);
        new BnrListner(mAdView);

    }
    /**
     * Builds one MainCons per entry of Data.cataName, taking the image and description from the
     * same index. Data.cataImage and Data.aboutCata need at least as many entries, or this throws
     * ArrayIndexOutOfBoundsException. The list is never cleared, so a second call would duplicate
     * every card.
     */
    private void loadCata(){
        for (int i = 0; i < Data.cataName.length; i++) {
            MainCons catagries=new MainCons(Data.cataImage[i],Data.cataName[i],Data.aboutCata[i]);
            cata.add(catagries);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the gallery pick started from MainHolder
        if(requestCode==1 && resultCode==RESULT_OK){
            // A cancelled pick, another request code or a null result Intent falls through with
            // nothing done.
            if(data!=null){
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                // The cursor is used only to read the file path column, and that value is dropped;
                // the image itself is read through the content Uri, so a gallery without that
                // column still opens the editor.
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePath, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst() && cursor.getColumnIndex(filePath[0]) >= 0) {
                        cursor.getString(cursor.getColumnIndex(filePath[0]));
                    }
                    cursor.close();
                }
                try {
                    // The wrapped bitmap is dropped; the call acts as a check, because if
                    // getBitmapFromUri throws IOException the catch below runs and the editor is
                    // not opened.
                    new BitmapDrawable(getResources(), getBitmapFromUri(selectedImage));

                    galleryImage=selectedImage;
                    startActivity(new Intent(this, CreateCrad.class));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Opens the Uri in mode "r" through the content resolver, decodes it with BitmapFactory from
     * the descriptor, closes the stream and descriptor and returns the bitmap. A Uri that cannot
     * be opened makes openFileDescriptor throw FileNotFoundException, which is an IOException.
     */
    public Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        FileOutputStream fos = new FileOutputStream(fileDescriptor);
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(
                fileDescriptor);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
        parcelFileDescriptor.close();
        return bitmap;
    }


    @Override
    public void onClick(View v) {
        // Both buttons need read and write storage permission according to
        // Utility.checkPermissionContects; when either check fails, no screen is started on that
        // tap.
        if (v==create){
            Utility utility=new Utility();
            if (utility.checkPermissionContects(v.getContext(),Manifest.permission.READ_EXTERNAL_STORAGE) && utility.checkPermissionContects(v.getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Set to Data.create before CreateCrad starts, the same value MainHolder sets for
                // its create card; the save button leaves makeFor unchanged.
                Data.makeFor = Data.create;
                startActivity(new Intent(v.getContext(), CreateCrad.class));
            }
        }else if (v==save){
            Utility utility=new Utility();
            if (utility.checkPermissionContects(v.getContext(),Manifest.permission.READ_EXTERNAL_STORAGE) && utility.checkPermissionContects(v.getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startActivity(new Intent(v.getContext(), SaveWork.class));
            }
        }

    }

    /**
     * Creates the interstitial with the ad unit id from string resources and starts loading it;
     * the listener acts only on close.
     */
    private void ins() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ins_Ad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // An interstitial can be shown once per load, so a fresh request after each close
                // keeps one ready for the next show.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back never closes the activity directly; only the dialog's
        // cancel button dismisses it and calls finish.
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.rate_us2);
        dialog.setTitle("Rate Us");
        TextView rate=dialog.findViewById(R.id.rateButton);
        TextView cancel=dialog.findViewById(R.id.cancel);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page for this app's package name; the dialog stays open
                // afterwards.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + getPackageName())));

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

}
