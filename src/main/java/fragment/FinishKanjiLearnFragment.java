/*
 * Shows the screen reached after finishing kanji learning. Tapping its image posts a
 * MenuEventModel with KANJI_MODE and a fixed action key on the default EventBus, leaving the
 * response to the subscribers.
 */
package fragment;

import android.util.Log;
import android.widget.ImageView;

import com.root.moko.R;

import models.MenuEventModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EFragment(R.layout.fragment_finish_kanji_learn)
public class FinishKanjiLearnFragment extends TitledFragment {
    @ViewById(R.id.image_kanji_out)
    ImageView imgKanjiOut;

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @AfterViews
    protected void afterViews() {
        // Runs after the annotated views are bound; it only writes a debug log line.
        Log.d("TEST", "After Finish Kanji Learn Fragment");
    }

    @Click(R.id.image_kanji_out)
    protected void onOutImageClicked() {
        EventBus.getDefault().post(new MenuEventModel(MenuFragment.KANJI_MODE, "get_the_free_kanji_app"));
    }
}
