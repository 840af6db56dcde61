/*
 * Builds a Typeface from the LiquidCrystal-Normal.otf asset, loading it through the Context's
 * AssetManager.
 */
package ez.andm.pos.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontManager {

    public static Typeface getDigitalFont(Context context) {
        AssetManager assetManager = context.getResources().getAssets();
        return Typeface.createFromAsset(assetManager, "LiquidCrystal-Normal.otf");
    }
}
