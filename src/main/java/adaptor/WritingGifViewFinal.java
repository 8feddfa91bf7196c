package adaptor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stroke-order gif of the final-form writing quiz (see WritingGifView).
 */
public class WritingGifViewFinal extends WritingGifView {

    public WritingGifViewFinal(Context context) {
        super(context, null, "final");
    }

    public WritingGifViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs, "final");
    }
}
