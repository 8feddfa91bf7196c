/*
 * Wires LearnKanjiFragment. The builder stores an int position and a parcelable list of KanjiModel
 * in the arguments. Before the base onCreate, onCreate copies them into position and models, takes
 * dataLoader from LearnLoader_ and calls afterInject. After onViewCreated, the notifier calls
 * onViewChanged, which binds the view_pager and then calls afterViews.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import java.util.ArrayList;

import loaders.LearnLoader_;

import models.KanjiModel;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.SwipeEnabledViewPager;

/**
 * Binds the arguments, the loader and the pager of LearnKanjiFragment. The pages are built in
 * onCreate.
 */
public final class LearnKanjiFragment_
    extends LearnKanjiFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys shared by the builder setters and injectFragmentArguments_. Renaming one side drops
     * that value silently.
     */
    public final static String POSITION_ARG = "position";
    public final static String MODELS_ARG = "models";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ targets this notifier while it is installed. The earlier notifier
        // comes back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Lookup works only while a root view is held and yields null otherwise.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates fragment_learning when the base class returns no view.
            contentView_ = inflater.inflate(R.layout.fragment_learning, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Dropped with the root, then set again by onViewChanged for the next view.
        viewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Set after position and models, so afterInject sees all three.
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
        // The cast expects view_pager to be a SwipeEnabledViewPager. A missing id leaves the field
        // null before afterViews.
        viewPager = ((SwipeEnabledViewPager) hasViews.internalFindViewById(R.id.view_pager));
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(POSITION_ARG)) {
                // Each key is read only if present, so a builder without position(...) leaves
                // position at its initial value.
                position = args_.getInt(POSITION_ARG);
            }
            if (args_.containsKey(MODELS_ARG)) {
                // getParcelableArrayList returns null if a null list was stored under this key.
                models = args_.getParcelableArrayList(MODELS_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, LearnKanjiFragment>
    {


        @Override
        public LearnKanjiFragment build() {
            LearnKanjiFragment_ fragment_ = new LearnKanjiFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ position(int position) {
            args.putInt(POSITION_ARG, position);
            return this;
        }

        public FragmentBuilder_ models(ArrayList<KanjiModel> models) {
            // This call compiles only because KanjiModel is Parcelable. The list is stored under
            // MODELS_ARG.
            args.putParcelableArrayList(MODELS_ARG, models);
            return this;
        }
    }

}
