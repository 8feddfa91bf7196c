package adaptor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The medial form of the letter on a page of the letter pager.
 */
public class GIFView2 extends GIFView {

    public GIFView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterGif("medial");
    }
}
