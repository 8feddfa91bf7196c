package adaptor;

import android.content.Context;
import android.util.AttributeSet;

import com.root.moko.R;

/**
 * The "not bad" animation of the result screens; it plays while the view is shown.
 */
public class ResultGif extends GIFView {

    public ResultGif(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGIFResource(R.raw.result_not_bad);
    }
}
