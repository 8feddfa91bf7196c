/*
 * Shows an upgrade screen with three purchase cards. After injection it posts one analytics event.
 * Each card click posts a MenuEventModel with its own key to the default EventBus, and whichever
 * subscriber receives these events carries out the purchase.
 */
package fragment;

import analytics.MyApplication;

import com.root.moko.R;

import models.FirebaseAnalyticsModel;
import models.MenuEventModel;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.greenrobot.eventbus.EventBus;

@EFragment(R.layout.fragment_upgrade)
public class UpgradeFragment extends TitledFragment {

    @App
    protected MyApplication app;

    @AfterInject
    @Override
    protected void afterInject() {
        super.afterInject();
        // Runs after super.afterInject, so each creation of this fragment posts one upgrade_event.
        EventBus.getDefault().post(new FirebaseAnalyticsModel("upgrade_event"));
    }

    @Override
    public String getFragmentTitle() {
        // Returns null while the fragment is detached, because getString needs an attached host.
        return getActivity() == null ? null : getString(R.string.upgrade);
    }

    @Click(R.id.card_buy_hiragana)
    protected void onBuyHiragana(){
        EventBus.getDefault().post(new MenuEventModel(android.R.attr.mode, "buy_hiragana"));
    }

    @Click(R.id.card_buy_katakana)
    protected void onBuyKatakana(){
        EventBus.getDefault().post(new MenuEventModel(android.R.attr.mode, "buy_katakna"));
    }

    @Click(R.id.card_buy_both)
    protected void onBuyBoth(){
        EventBus.getDefault().post(new MenuEventModel(android.R.attr.mode, "buy_all"));
    }

}
