package com.dalsalix.free.vistingcardmaker;

/**
 * The app's fixed content (category tiles, card pictures, filters, textures, gradients, masks,
 * logos and fonts) and the modes that tell the editor what it was opened for.
 */
public class Data {
    // Tile order decides what each tile opens in MainHolder: Templates, Create, Saved Work, Gallery.
    public static String[] cataName = {"Templates", "Create", "Saved Work", "Gallery"};
    /**
     * aboutCata and cataImage must stay in the same order as cataName, entry for entry.
     */
    public static String[] aboutCata = {"Start from a ready card", "Start from a blank card",
            "See the cards you saved", "Start from a picture"};
    public static int[] cataImage = {R.drawable.cata_templates, R.drawable.cata_create,
            R.drawable.cata_saved, R.drawable.cata_gallery};

    /**
     * Editor modes held in makeFor. CreateCrad compares them with matches(), so they must contain
     * no regular expression characters.
     */
    public static final String create = "create";
    public static final String templete = "templete";
    public static final String gallery = "gallery";
    public static String makeFor = create;

    public static final String text = "text";
    public static String taskSelected = "";

    public static int[] cards = {R.drawable.card_1, R.drawable.card_2};
    public static int[] filters = {R.drawable.filter_1, R.drawable.filter_2};
    public static int[] textTure = {R.drawable.texture_1, R.drawable.texture_2};
    public static int[] gradientitems = {R.drawable.gradient_1, R.drawable.gradient_2};
    public static int[] mask = {R.drawable.mask_1, R.drawable.mask_2};
    public static int[] logoAndShapes = {R.drawable.logo_1, R.drawable.logo_2};
    public static String[] fonts = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf"};
}
