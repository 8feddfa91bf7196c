/*
 * Shows a vertical scrolling list of reading-practice items. afterViews sets up the RecyclerView
 * with a vertical linear layout and the default animator, loads the reading models for mode
 * through QuizLoader and binds them with a QuizReadingListAdapter. The title is fixed.
 */
package fragment;

import adaptor.QuizReadingListAdapter;

import analytics.MyApplication;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.root.moko.R;

import java.util.List;

import loaders.QuizLoader;

import models.QuizReadingModel;
import models.QuizVisualModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_quiz_reading)
public class QuizReadingFragment extends TitledFragment {
    @ViewById(R.id.rv_reading)
    protected RecyclerView rvReading;

    protected QuizVisualModel model;

    @FragmentArg
    int mode;

    @App
    protected MyApplication app;

    private QuizReadingListAdapter listAdapter;
    private List<QuizReadingModel> models;

    @AfterViews
    protected void afterViews() {
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need not trigger a full relayout.
        rvReading.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReading.setLayoutManager(mLayoutManager);

        rvReading.setItemAnimator(new DefaultItemAnimator());
        // Loaded on the UI thread each time the view is created, with mode choosing which set of
        // reading models comes back.
        models = new QuizLoader().loadReadingModels(getContext(), mode);
        listAdapter = new QuizReadingListAdapter(getContext(), models);
        rvReading.setAdapter(listAdapter);
    }

    @Override
    public String getFragmentTitle() {
        return "Reading Practice";
    }
}
