/*
 * Shows the finish screen after a learning run. Mode 0 uses the default look; mode 1 switches
 * text, image and background to the katakana version. afterViews hides the upgrade button when the
 * session reports that script fully unlocked. Both buttons post a MenuEventModel on the default
 * EventBus carrying the mode and an action key. The key is a string resource lowercased with
 * spaces turned into underscores, so a value such as "Take Quiz" becomes "take_quiz". The upgrade
 * button also posts a FirebaseAnalyticsModel first.
 */
package fragment;

import analytics.MyApplication;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.root.moko.R;

import models.FirebaseAnalyticsModel;
import models.MenuEventModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

@EFragment(R.layout.fragment_finish_learn)
public class FinishLearnFragment extends TitledFragment {

    @App
    protected MyApplication app;

    @FragmentArg
    protected int mode;

    @ViewById(R.id.textView7)
    DrMokouTextView txtFinishLearning;

    @ViewById(R.id.imageView8)
    ImageView imgFinishLearning;

    @ViewById(R.id.relative_all_bg)
    RelativeLayout realtivebg;

    @ViewById(R.id.btn_upgrade)
    protected Button upgradeButton;

    @AfterViews
    protected void afterViews() {

        // Modes other than 0 and 1 keep the layout's default text, image and background, and
        // always show the upgrade button.
        if (mode == 1) {
            txtFinishLearning.setText(getString(R.string.well_done_katakana_desc));
            imgFinishLearning.setImageResource(R.drawable.welldonelogo_katakna);
        }
        if (mode == 0) {
            if (app.getSession().isFullHira()) {
                upgradeButton.setVisibility(View.INVISIBLE);
            }
        } else if (mode == 1) {
            if (app.getSession().isFullKana()) {
                upgradeButton.setVisibility(View.INVISIBLE);
            }
        }
        if (mode == 1) {
            realtivebg.setBackgroundResource(R.drawable.katakana_orange_bg);
        }
    }

    @Override
    public String getFragmentTitle() {

        // getString needs an attached context, so this returns null instead of throwing when
        // called while the fragment is detached.
        if(getContext() == null)
            return null;

        return getString(R.string.welldone);
    }

    @Click(R.id.btn_quiz)
    protected void onQuizClick() {
        EventBus.getDefault().post(new MenuEventModel(mode,getString(R.string.practice).toLowerCase().replaceAll(" ","_")));
    }

    @Click(R.id.btn_upgrade)
    protected void onLearnClick() {
        // Mode 0 logs the hiragana event name; every other mode logs the katakana one.
        if(mode==0){
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Hiragana_learn_all_nice_screen"));
        }else {
            EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana__learn_all_nice_screen"));
        }
        EventBus.getDefault().post(new MenuEventModel(mode,getString(R.string.upgrade).toLowerCase().replaceAll(" ","_")));
    }
}
