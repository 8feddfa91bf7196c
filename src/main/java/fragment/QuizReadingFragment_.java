/*
 * Completes QuizReadingFragment. During onCreate it reads the mode argument and the application
 * singleton, with no adapter and no afterInject step. After the view is created, onViewChanged
 * binds the rv_reading RecyclerView and calls afterViews, so any list setup happens there with the
 * view already bound. The content view and rvReading are held from view creation until
 * onDestroyView, and the builder carries mode into the argument bundle.
 */
package fragment;

import analytics.MyApplication_;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the mode argument, the app and the list of QuizReadingFragment.
 */
public final class QuizReadingFragment_
    extends QuizReadingFragment
    implements HasViews, OnViewChangedListener
{

    public final static String MODE_ARG = "mode";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to this fragment's own notifier because it is current during
        // the call. The prior notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Null while no view exists, so onViewChanged would bind rvReading to null if it were
        // notified without a view.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Falls back to inflating fragment_quiz_reading only when the superclass's
            // onCreateView produced nothing.
            contentView_ = inflater.inflate(R.layout.fragment_quiz_reading, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Releases the RecyclerView after its hierarchy is destroyed; afterViews binds it again on
        // the next onViewChanged.
        rvReading = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // app is set before super.onCreate, so it is ready for both the superclass onCreate and
        // afterViews.
        app = MyApplication_.getInstance();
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
        rvReading = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_reading));
        // Runs after rvReading is assigned; it may still be null if the layout has no rv_reading.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(MODE_ARG)) {
                // Without arguments or the mode key, mode keeps its existing value.
                mode = args_.getInt(MODE_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, QuizReadingFragment>
    {


        @Override
        public QuizReadingFragment build() {
            QuizReadingFragment_ fragment_ = new QuizReadingFragment_();
            // Attaches the builder's bundle so mode is read back from it in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ mode(int mode) {
            args.putInt(MODE_ARG, mode);
            return this;
        }
    }

}
