package app.thermo.ui;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import rtd.thermocouple.smdcomponants.NewRTD_DetailsActivity;

public class BitmapLruCache extends LruCache {

    public BitmapLruCache(NewRTD_DetailsActivity activity, int maxSize)
    {
        super(maxSize);
    }

    /**
     * Assumes 4 bytes per pixel, so maxSize is in kilobytes: a 100x100 bitmap counts 39 KB, and
     * one under 256 pixels counts 0.
     */
    @Override
    public int sizeOf(Object key, Object value)
    {
        Bitmap bitmapValue = (Bitmap) value;
        // The cache size will be measured in kilobytes rather than
        // number of items.
        return bitmapValue.getHeight() * bitmapValue.getWidth() * 4 / 1024;
    }
}
