package adaptor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stroke-order gif of the medial-form writing quiz (see WritingGifView).
 */
public class WriteGifViewMedial extends WritingGifView {

    public WriteGifViewMedial(Context context) {
        super(context, null, "medial");
    }

    public WriteGifViewMedial(Context context, AttributeSet attrs) {
        super(context, attrs, "medial");
    }
}
