/*
 * Gallery adapter over a fixed list of twelve drawable IDs. getCount returns the list length, each
 * item and its ID is simply the position, and getView builds a 150×150 ImageView that stretches
 * its image to fit.
 */
package ralrovel.hanumanlwp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class HanumanImageAdapter extends BaseAdapter {
    final Galleryac owner;

    public HanumanImageAdapter(Galleryac owner,Context c) {
        this.owner=owner;
        context = c;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh view is made on every call; convertView is not reused.
        ImageView imageView = new ImageView(context);

        imageView.setImageResource(imageIds[position]);
        imageView.setLayoutParams(new Gallery.LayoutParams(150, 150));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        return imageView;
    }

    private Context context;
    /**
     * LiveWallpaperEngine.imageIds holds the same twelve IDs in the same order and indexes them by
     * the saved backpos value, so the two lists must stay in step.
     */
    private Integer[] imageIds = {
            R.drawable.hanuman_1, R.drawable.hanuman_2,
            R.drawable.hanuman_3, R.drawable.hanuman_4,
            R.drawable.hanuman_5, R.drawable.hanuman_6,
            R.drawable.hanuman_7, R.drawable.hanuman_8,
            R.drawable.hanuman_9, R.drawable.hanuman_10,
            R.drawable.hanuman_11,R.drawable.hanuman_12,
    };
}
