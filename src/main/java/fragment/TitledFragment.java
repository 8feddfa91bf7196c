/*
 * Base for fragments that name their screen: afterInject posts getFragmentTitle() as a
 * TitleEventModel on the default EventBus.
 */
package fragment;

import android.support.v4.app.Fragment;

import models.TitleEventModel;

import org.greenrobot.eventbus.EventBus;

public abstract class TitledFragment extends Fragment {

    public abstract String getFragmentTitle();

    protected void afterInject() {
        EventBus.getDefault().post(new TitleEventModel(getFragmentTitle()));
    }

}
