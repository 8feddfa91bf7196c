/*
 * Connects ContactUsFragment to its views through the AndroidAnnotations notifier. onCreate
 * registers the fragment on its own OnViewChangedNotifier, onCreateView keeps the root view in
 * contentView_, and onViewCreated fires the notifier so that onViewChanged can find the list.
 * Every lookup goes through contentView_, which exists only between onCreateView and
 * onDestroyView, so menuListView is bound again whenever the view is rebuilt.
 */
package fragment;

import adaptor.LearnAdapter_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.root.moko.R;

import models.LearnModel;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Injects the LearnAdapter bean, binds the list and its item clicks for ContactUsFragment.
 * afterInject runs from onCreate, and afterViews runs from onViewCreated.
 */
public final class ContactUsFragment_
    extends ContactUsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in before init_ so that the registration inside
        // init_ lands on it; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the adapter is set and afterInject has finished by the
        // time the base onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the base class supplies no view; attachToRoot is false because the
            // fragment manager adds the returned view to the container itself.
            contentView_ = inflater.inflate(R.layout.fragment_menu, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the old view hierarchy; onViewChanged binds menuListView again when a new view
        // is created.
        contentView_ = null;
        menuListView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        adapter = LearnAdapter_.getInstance_(getActivity());
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        menuListView = ((ListView) hasViews.internalFindViewById(R.id.lv_menu));
        if (menuListView!= null) {
            menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked row's adapter item is cast to LearnModel, so the list's adapter
                    // must hand out LearnModel items.
                    ContactUsFragment_.this.onItemClick(((LearnModel) parent.getAdapter().getItem(position)));
                }

            }
            );
        }
        afterViews();
    }

}
