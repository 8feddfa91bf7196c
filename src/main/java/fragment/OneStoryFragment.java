/*
 * Shows a single story picture: the image resource id arrives as a fragment argument and is set on
 * the layout's image view once the views are bound.
 */
package fragment;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.root.moko.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_one_story)
public class OneStoryFragment extends Fragment {
    @FragmentArg
    protected int imgRes;

    @ViewById(R.id.iv_story_image)
    protected ImageView storyImage;

    @AfterViews
    protected void afterViews() {
        storyImage.setImageResource(imgRes);
    }
}
