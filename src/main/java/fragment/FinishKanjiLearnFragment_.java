/*
 * Ties FinishKanjiLearnFragment to the fragment_finish_kanji_learn layout. onCreate registers the
 * fragment with its own OnViewChangedNotifier, and onViewCreated fires that notifier, so
 * onViewChanged then finds the image, routes its clicks to onOutImageClicked and calls afterViews.
 * builder().build() returns this subclass rather than the base class, which is what makes the
 * binding run.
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
 * Binds the "get the kanji app" image of FinishKanjiLearnFragment and its click.
 */
public final class FinishKanjiLearnFragment_
    extends FinishKanjiLearnFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers around init_ makes its registration go to this fragment's notifier;
        // the caller's notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Gives null before onCreateView and after onDestroyView; onViewChanged then skips the
        // click binding.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_finish_kanji_learn, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Drops the old image view; it is looked up again when a new view is created.
        imgKanjiOut = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
        imgKanjiOut = ((ImageView) hasViews.internalFindViewById(R.id.image_kanji_out));
        if (imgKanjiOut!= null) {
            imgKanjiOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FinishKanjiLearnFragment_.this.onOutImageClicked();
                }
            });
        }
        // Called even when image_kanji_out is absent and imgKanjiOut is null.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, FinishKanjiLearnFragment>
    {


        @Override
        public FinishKanjiLearnFragment build() {
            // Creates the subclass so the binding above runs, then attaches whatever arguments the
            // builder collected.
            FinishKanjiLearnFragment_ fragment_ = new FinishKanjiLearnFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
