/*
 * Holds static state shared between screens, such as an image path list, working bitmaps and a
 * share Uri, and applies one bundled asset font to buttons or text views.
 */
package com.dravaza.mensherwaniphotoshoot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class Utility {
    public static String DEV_ACC_NAME = "Example Publisher";

    /**
     * ViewPagerAdapter.setCursor uses this list as its page source, so it must be filled before
     * that call.
     */
    public static ArrayList<String> filepath;
    public static Bitmap finalBitmap;
    public static Uri shareUri;
    public static Bitmap saveBitmap;
    public static Bitmap bitmap;
    public static Bitmap tempBitmap;
    public static Bitmap paintBitmap;
    /**
     * Loads the typeface from assets again on every call.
     */
    public static void setFont(Activity mContext, Button button){
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/RASPOUTINEMEDIUM_TB.OTF");
        button.setTypeface(typeFace);
    }

    public static void setFont(Activity mContext, int textViewId){

        View tv = mContext.findViewById(textViewId);
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/RASPOUTINEMEDIUM_TB.OTF");

        // If the id resolves to null or to a view that is not a text view, nothing changes.
        if (tv instanceof TextView) {
            ((TextView) tv).setTypeface(typeFace);
        }else  if (tv instanceof Button) {
            ((Button) tv).setTypeface(typeFace);
        }
    }
    public static final String Privacy_policy = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/pub";
}
