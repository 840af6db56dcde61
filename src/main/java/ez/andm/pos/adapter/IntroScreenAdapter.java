/*
 * Supplies the pages of an intro pager from a fixed array of image resources. The page count is
 * the array length. instantiateItem inflates a slide layout, shows an image or the street view
 * depending on position, and adds it to the container. destroyItem removes that same view, and
 * isViewFromObject matches because the page object returned is the inflated view itself.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ez.andm.pos.R;

public class IntroScreenAdapter extends PagerAdapter {

    /**
     * Five entries, so the pager has five pages; instantiateItem reads only the first four.
     */
    private int[] mImages = {
            R.mipmap.ic_ad_devices,
            R.mipmap.ic_ad_intrombh_2,
            R.mipmap.ic_ad_intrombh_3,
            R.mipmap.ic_ad_intrombh_4,
            R.mipmap.ic_ad_intrombh_4,
    };
    LayoutInflater mLayoutInflater;

    public IntroScreenAdapter(Context context) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mImages.length;
    }

    @Override
    public boolean isViewFromObject(View view,
                                    Object object) {
        // Identity check, because the key object is the root view returned by instantiateItem; the
        // cast requires that root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    // The first four pages show an image, the last one shows the street view
    @Override
    public Object instantiateItem(ViewGroup container,
                                  int position) {
        View rootView = mLayoutInflater.inflate(R.layout.item_intro_slide,
                container,
                false);
        ImageView imageSlide = (ImageView) rootView.findViewById(R.id.imageViewSlide);
        ImageView imageStreet = (ImageView) rootView.findViewById(R.id.imageViewStreet);
        // Positions 0 to 3 index mImages directly; any other position hides the slide image
        // instead.
        if (position >= 0 && position <= 3) {
            imageSlide.setImageResource(mImages[position]);
            imageStreet.setVisibility(View.GONE);
        } else {
            imageSlide.setVisibility(View.GONE);
            imageStreet.setVisibility(View.VISIBLE);
        }
        // The pager expects instantiateItem itself to attach the page to the container.
        container.addView(rootView);
        return rootView;
    }

    // destroy item
    @Override
    public void destroyItem(ViewGroup container,
                            int position,
                            Object object) {
        container.removeView((RelativeLayout) object);
    }
}
