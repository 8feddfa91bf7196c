/*
 * Plays a video bundled with the app, with standard playback controls, as soon as the view is
 * bound, and posts an analytics event naming this screen on the EventBus.
 */
package fragment;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.root.moko.R;

import models.FirebaseAnalyticsModel;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EFragment(R.layout.fragment_how_it_work)
public class HowItWorkFragment extends TitledFragment {
    @ViewById(R.id.video_view)
    VideoView videoView;

    @Override
    @AfterInject
    protected void afterInject() {
        super.afterInject();
    }

    @AfterViews
    protected void afterViews() {
        // An android.resource URI made of the package name and the raw resource id points at the
        // packaged video; getActivity() is used without a null check, so the fragment must be
        // attached when its views are bound.
        String path = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.how_it_works_video;
        videoView.setVideoURI(Uri.parse(path));
        MediaController mediaController = new MediaController(videoView.getContext());
        videoView.setMediaController(mediaController);
        videoView.start();
        /**********************************************firebase analytics**************************************************/
        EventBus.getDefault().post(new FirebaseAnalyticsModel("Katakana_how_it_work"));
    }

    @Override
    public String getFragmentTitle() {
        // Null while detached, so getString is never reached without a host.
        return getActivity() == null ? null : getString(R.string.how_it_works);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
