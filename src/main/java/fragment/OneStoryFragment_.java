/*
 * Connects OneStoryFragment to the fragment lifecycle. During onCreate it reads the imgRes integer
 * from the arguments. onCreateView inflates fragment_one_story when the superclass returns no
 * view. onViewCreated then fires the private notifier, which calls onViewChanged to bind
 * storyImage and run afterViews. All view lookups go through contentView_, which holds a view only
 * from onCreateView until onDestroyView. The nested builder puts imgRes into an argument bundle
 * and attaches it to a new instance.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the image argument and the image view of OneStoryFragment.
 */
public final class OneStoryFragment_
    extends OneStoryFragment
    implements HasViews, OnViewChangedListener
{

    public final static String IMG_RES_ARG = "imgRes";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier becomes the current one so that the registration in init_ lands on it. The
        // previous notifier is put back afterwards, so other components set up around this call
        // keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so a lookup outside that
        // window gives null rather than a view from a destroyed hierarchy.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_one_story, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the references lets the destroyed view hierarchy be collected while the
        // fragment object itself stays alive, for example on the back stack.
        storyImage = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        storyImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_story_image));
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(IMG_RES_ARG)) {
                // With no arguments, or no imgRes key, the field keeps whatever value the
                // superclass gave it.
                imgRes = args_.getInt(IMG_RES_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, OneStoryFragment>
    {


        @Override
        public OneStoryFragment build() {
            OneStoryFragment_ fragment_ = new OneStoryFragment_();
            // args is the bundle filled by the setters. For example, builder().imgRes(r).build()
            // gives a fragment whose imgRes equals r once onCreate has run.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ imgRes(int imgRes) {
            args.putInt(IMG_RES_ARG, imgRes);
            return this;
        }
    }

}
