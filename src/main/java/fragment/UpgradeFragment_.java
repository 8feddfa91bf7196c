/*
 * Completes UpgradeFragment, which takes no arguments. During onCreate it assigns the application
 * singleton and calls afterInject before the superclass onCreate. After the view is created,
 * onViewChanged attaches click handlers to three cards that call onBuyHiragana, onBuyKatakana and
 * onBuyBoth, and it calls no afterViews step. Because the fragment keeps no view fields,
 * onDestroyView clears only contentView_, and the builder simply attaches its empty bundle.
 */
package fragment;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the app and the three buy cards of UpgradeFragment.
 */
public final class UpgradeFragment_
    extends UpgradeFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register this fragment with its own notifier; the earlier notifier
        // comes back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null when no content view is held, and each card handler below is skipped in
        // that case.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the superclass's onCreateView returns null; the view is not attached
            // to the container here.
            contentView_ = inflater.inflate(R.layout.fragment_upgrade, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The click handlers live on views inside the destroyed hierarchy, so clearing
        // contentView_ is the only reference to release.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        app = MyApplication_.getInstance();
        // afterInject runs with app already assigned and before the superclass onCreate.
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
        {
            // Each card is looked up and wired in its own block, so a card missing from the layout
            // leaves the other two working.
            View view = hasViews.internalFindViewById(R.id.card_buy_hiragana);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UpgradeFragment_.this.onBuyHiragana();
                    }
                });
            }
        }
        {
            // Tapping the katakana card calls onBuyKatakana, guarded by the same null check.
            View view = hasViews.internalFindViewById(R.id.card_buy_katakana);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UpgradeFragment_.this.onBuyKatakana();
                    }
                });
            }
        }
        {
            // The combined card routes to onBuyBoth. This is the last step, since no afterViews
            // follows in this class.
            View view = hasViews.internalFindViewById(R.id.card_buy_both);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UpgradeFragment_.this.onBuyBoth();
                    }
                });
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, UpgradeFragment>
    {


        @Override
        public UpgradeFragment build() {
            UpgradeFragment_ fragment_ = new UpgradeFragment_();
            // The bundle stays empty because this builder has no setter methods.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
