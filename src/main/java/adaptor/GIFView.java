package adaptor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Plays an animated gif from res/raw.
 */
public class GIFView extends ImageView {

    private int gifResource;

    public GIFView(Context context) {
        super(context);
    }

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GIFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the gif of this raw resource id; 0 (no such resource) shows nothing.
     */
    public void setGIFResource(int resId) {
        gifResource = resId;
        startAnimation();
    }

    /**
     * Plays the gif again from its first frame.
     */
    public void startAnimation() {
        if (gifResource != 0) {
            Glide.with(getContext()).load(gifResource).asGif()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(this);
        }
    }
}
