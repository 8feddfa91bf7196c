package adaptor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.root.moko.R;

import fragment.EssentialFragment;

/**
 * Plays an animated gif from res/raw.
 */
public class GIFView extends ImageView {

    private int gifResource;

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the isolated form on a page of the letter pager
        if (getId() == R.id.gif_image_id) {
            setLetterGif("isolated");
        }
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

    /**
     * Shows res/raw/<letter>_<form>, the gif of this form of the letter whose pager page is being
     * built (EssentialFragment.position).
     */
    void setLetterGif(String form) {
        String name = EssentialFragment.names[EssentialFragment.position].toLowerCase() + "_" + form;
        setGIFResource(getResources().getIdentifier(name, "raw", getContext().getPackageName()));
    }

    /**
     * Shown again (a form tab, the play button): plays from the first frame.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibility == VISIBLE) {
            startAnimation();
        }
    }
}
