package adaptor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stroke-order gif of the initial-form writing quiz (see WritingGifView).
 */
public class WritingGifViewInitial extends WritingGifView {

    public WritingGifViewInitial(Context context) {
        super(context, null, "initial");
    }

    public WritingGifViewInitial(Context context, AttributeSet attrs) {
        super(context, attrs, "initial");
    }
}
