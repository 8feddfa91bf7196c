package adaptor;

import android.content.Context;
import android.util.AttributeSet;

import com.root.moko.R;

/**
 * The "all correct" animation of the result screens; it plays while the view is shown.
 */
public class ResultGif2 extends GIFView {

    public ResultGif2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGIFResource(R.raw.result_all_correct);
    }
}
