package adaptor;

import android.content.Context;
import android.util.AttributeSet;

import com.root.moko.R;

/**
 * The "nice" animation of the result screens; it plays while the view is shown.
 */
public class ResultGif1 extends GIFView {

    public ResultGif1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGIFResource(R.raw.result_nice);
    }
}
