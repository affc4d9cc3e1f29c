/*
 * Binds the category list from MainActivity to grid cards, inflating R.layout.main for each
 * MainHolder and copying one MainCons's image, title and description onto it.
 */
package com.dalsalix.free.vistingcardmaker.MainCatagries;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalix.free.vistingcardmaker.R;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainHolder> {
    /**
     * The same list object MainActivity passes in; it is not copied.
     */
    ArrayList<MainCons> cata;
    public MainAdapter(ArrayList<MainCons> cata) {
        this.cata=cata;
    }

    @Override
    public MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.main,parent,false);
        return new MainHolder(view);
    }

    @Override
    public void onBindViewHolder(MainHolder holder, int position) {
        MainCons category=cata.get(position);
        holder.cataImgee.setBackgroundResource(category.getCataImage());
        holder.cataName.setText(category.getCataText());
        holder.aboutCata.setText(category.getAboutCata());
        // Drawable alpha runs from 0 to 255, so 100 makes the card background about 39 percent
        // opaque.
        holder.cardView.getBackground().setAlpha(100);

    }

    @Override
    public int getItemCount() {
        return cata.size();
    }
}
