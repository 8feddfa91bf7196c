/*
 * Wires KatakanaStoriesItemFragment. storyName comes from the arguments the builder sets, and
 * dataLoader from LearnLoader_.getInstance_. afterInject runs with both in place before the base
 * onCreate. The fragment_learning layout supplies view_pager, which onViewChanged binds before
 * afterViews once onViewCreated fires the notifier. onDestroyView clears the pager and the root
 * again.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import loaders.LearnLoader_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.SwipeEnabledViewPager;

/**
 * Binds the story name, the loader and the pager of KatakanaStoriesItemFragment. The pages
 * are built in onCreate.
 */
public final class KatakanaStoriesItemFragment_
    extends KatakanaStoriesItemFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Key written by storyName(...) and read by injectFragmentArguments_.
     */
    public final static String STORY_NAME_ARG = "storyName";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to this notifier only while it is installed. The old notifier
        // is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Searches only inside the kept root and yields null when none is held.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null base view is used as is. Otherwise the layout is inflated with attachToRoot
        // false, leaving attachment to the fragment framework.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_learning, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Nulled so the pager of a destroyed view is not reused. It is rebound on the next
        // onViewChanged.
        viewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Assigned after the arguments are read but before afterInject.
        dataLoader = LearnLoader_.getInstance_(getActivity());
        afterInject();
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
        // The cast expects view_pager to be a SwipeEnabledViewPager. If the id is absent, the
        // field is null.
        viewPager = ((SwipeEnabledViewPager) hasViews.internalFindViewById(R.id.view_pager));
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(STORY_NAME_ARG)) {
                // getString returns whatever was stored, including null when storyName(null) was
                // called.
                storyName = args_.getString(STORY_NAME_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, KatakanaStoriesItemFragment>
    {


        @Override
        public KatakanaStoriesItemFragment build() {
            KatakanaStoriesItemFragment_ fragment_ = new KatakanaStoriesItemFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ storyName(String storyName) {
            args.putString(STORY_NAME_ARG, storyName);
            return this;
        }
    }

}
