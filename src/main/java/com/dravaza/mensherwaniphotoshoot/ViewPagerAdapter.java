package com.dravaza.mensherwaniphotoshoot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    public Context context;
    private ImageView view;
    public ArrayList<String> imageArray;
    public ViewPagerAdapter(Context mContext) {
        context = mContext;
    }

    /**
     * Precondition: setCursor must run before the pager asks for a count, or imageArray is still
     * null.
     */
    @Override
    public int getCount() {

        return imageArray.size();
    }
    private void setItem(ArrayList<String> images) {
        imageArray = images;
        notifyDataSetChanged();
    }

    public void setCursor() {
        // This is the same list object as Utility.filepath, so later edits to it need another
        // notifyDataSetChanged.
        imageArray = Utility.filepath;
        setItem(imageArray);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its ImageView, so identity comparison is enough.
        return view == object;
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * {@link #finishUpdate(ViewGroup)}.
     *
     * @param collection The containing View in which the page will be shown.
     * @param position   The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    @Override
    public Object instantiateItem(View collection, int position) {

        // The field keeps only the most recently created page.
        view = new ImageView(context);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // decodeFile returns null for an unreadable path, leaving the page blank.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageArray.get(position), options);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize >= 2 * width) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeFile(imageArray.get(position), options);
        view.setImageBitmap(bmp);
        ((ViewPager) collection).addView(view, 0);
        Log.i("tag5", "Pager Adepter POsition :  " + position);

        return view;
    }

    /**
     * Remove a page for the given position.  The adapter is responsible
     * for removing the view from its container, although it only must ensure
     * this is done by the time it returns from {@link #finishUpdate(ViewGroup)}.
     *
     * @param collection The containing View from which the page will be removed.
     * @param position   The page position to be removed.
     * @param view       The same object that was returned by
     *                   {@link #instantiateItem(View, int)}.
     */
    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

    @Override
    public Parcelable saveState() {
        // No state is saved; pages are rebuilt from imageArray.
        return null;
    }
}
