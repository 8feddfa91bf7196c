package adaptor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The final form of the letter on a page of the letter pager.
 */
public class GIFView3 extends GIFView {

    public GIFView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterGif("final");
    }
}
