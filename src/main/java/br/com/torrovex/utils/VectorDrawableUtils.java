package br.com.torrovex.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads drawables, vector ones included, for the timeline markers.
 */
public class VectorDrawableUtils {

    public static Drawable getDrawable(Context context, int drawableResId) {
        return AppCompatResources.getDrawable(context, drawableResId);
    }

    /**
     * The drawable tinted with the colour resource colorResId, on a mutated copy so other users of
     * the same resource keep their colour.
     */
    public static Drawable getDrawable(Context context, int drawableResId, int colorResId) {
        Drawable drawable = getDrawable(context, drawableResId).mutate();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorResId));
        return drawable;
    }
}
