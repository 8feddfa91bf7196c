/*
 * Loads the full kanji list through LearnLoader once the views are bound and shows it in a
 * vertical RecyclerView with default item animations. The data is read once each time the view is
 * created.
 */
package fragment;

import adaptor.LearnKanjiListAdapter;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.root.moko.R;

import java.util.ArrayList;

import loaders.LearnLoader;

import models.KanjiModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_kanji_list)
public class LearnKanjiListFragment extends TitledFragment{
    @Bean
    protected LearnLoader dataLoader;

    @ViewById(R.id.rv_kanji)
    protected RecyclerView rvKanji;

    private LearnKanjiListAdapter listAdapter;

    @AfterViews
    protected void afterViews() {

        // Loading happens in afterViews, so rvKanji is already bound when the adapter is attached
        // below.
        ArrayList<KanjiModel> models = dataLoader.loadKanji();

        // Tells the RecyclerView that changes to the adapter's content won't change its own size,
        // so it can skip re-measuring itself.
        rvKanji.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvKanji.setLayoutManager(mLayoutManager);
        rvKanji.setItemAnimator(new DefaultItemAnimator());

        listAdapter = new LearnKanjiListAdapter(getContext(), models);

        rvKanji.setAdapter(listAdapter);

    }

    @Override
    public String getFragmentTitle() {
        return "Learn Kanji";
    }
}
