/*
 * Holds one grid card's data: a drawable resource id used as the image background, a title and a
 * description, each with a getter and setter that MainAdapter reads when binding.
 */
package com.dalsalix.free.vistingcardmaker.MainCatagries;

public class MainCons {
    private int cataImage;
    private String cataText;
    private String aboutCata;

    public MainCons(int cataImage, String cataText, String aboutCata) {
        this.cataImage = cataImage;
        this.cataText = cataText;
        this.aboutCata = aboutCata;
    }

    public String getAboutCata() {
        return aboutCata;
    }

    public void setAboutCata(String aboutCata) {
        this.aboutCata = aboutCata;
    }

    public int getCataImage() {
        return cataImage;
    }

    public void setCataImage(int cataImage) {
        this.cataImage = cataImage;
    }

    public String getCataText() {
        return cataText;
    }

    public void setCataText(String cataText) {
        this.cataText = cataText;
    }
}
