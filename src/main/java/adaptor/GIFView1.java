package adaptor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The initial form of the letter on a page of the letter pager.
 */
public class GIFView1 extends GIFView {

    public GIFView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterGif("initial");
    }
}
