/*
 * Builds three kana tables for one script from string-array resources. newInstance stores mode and
 * type as arguments, and onCreateView reads them back. onCreateView turns each array into
 * per-column lists with columns and hands them to adaptors. For the basic and dakuten sections,
 * setData also receives mode, type and a section label. The basic and dakuten rows are read as six
 * columns, the yoon rows as four.
 */
package fragment;

import adaptor.AudioChartAdaptor;
import adaptor.AudioChartAdaptor1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import models.AudioChartModel;

/**
 * The kana charts of one script (ChartFragment.CHART_MODE: 0 hiragana, 1 katakana) for the chart
 * type ChartFragment posted (ChartFragment.CHART_TYPE: quick reference or audio chart): the basic
 * and dakuten charts on AudioChartAdaptor, the yoon chart on AudioChartAdaptor1.
 */
public class KanaChartFragment extends Fragment {

    /**
     * Instances must come from here, because onCreateView reads getArguments() with no null check
     * and needs both keys present.
     */
    public static KanaChartFragment newInstance(int mode, String type) {
        Bundle args = new Bundle();
        args.putInt(ChartFragment.CHART_MODE, mode);
        args.putString(ChartFragment.CHART_TYPE, type);
        KanaChartFragment fragment = new KanaChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kana_chart, container, false);
        int mode = getArguments().getInt(ChartFragment.CHART_MODE);
        String type = getArguments().getString(ChartFragment.CHART_TYPE);
        // Only mode 1 picks the katakana arrays. 0 or any other value falls back to hiragana.
        boolean katakana = mode == 1;

        // columns returns exactly count lists, so c.get(0) through c.get(5) are valid and map in
        // order to the adaptor's six column parameters.
        List<ArrayList<AudioChartModel>> c = columns(katakana ? R.array.kana_chart_basic_katakana : R.array.kana_chart_basic_hiragana, 6);
        AudioChartAdaptor basic = new AudioChartAdaptor(getActivity(), c.get(0), c.get(1), c.get(2), c.get(3), c.get(4), c.get(5));
        basic.setData(mode, type, "Basic");
        ((ListView) view.findViewById(R.id.lv_chart_basic)).setAdapter(basic);

        c = columns(katakana ? R.array.kana_chart_dakuten_katakana : R.array.kana_chart_dakuten_hiragana, 6);
        AudioChartAdaptor dakuten = new AudioChartAdaptor(getActivity(), c.get(0), c.get(1), c.get(2), c.get(3), c.get(4), c.get(5));
        dakuten.setData(mode, type, "Dakuten");
        ((ListView) view.findViewById(R.id.lv_chart_dakuten)).setAdapter(dakuten);

        // Four columns here, so each yoon row needs at least four cells; any further cells are
        // ignored.
        c = columns(katakana ? R.array.kana_chart_yoon_katakana : R.array.kana_chart_yoon_hiragana, 4);
        ((ListView) view.findViewById(R.id.lv_chart_yoon)).setAdapter(new AudioChartAdaptor1(getActivity(), c.get(0), c.get(1), c.get(2), c.get(3)));
        return view;
    }

    /**
     * Splits each row of the array ("K,か,き,く,け,こ"; the first row holds the column headers) into
     * the adaptors' column lists. Headers are coloured apart from the letters.
     */
    private List<ArrayList<AudioChartModel>> columns(int arrayId, int count) {
        List<ArrayList<AudioChartModel>> columns = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            columns.add(new ArrayList<AudioChartModel>());
        }
        String[] rows = getResources().getStringArray(arrayId);
        for (int row = 0; row < rows.length; row++) {
            // Limit -1 keeps trailing empties: "a,b,,," gives five cells, where the default split
            // would give two. Each row needs at least count cells, or cells[i] throws.
            String[] cells = rows[row].split(",", -1);
            for (int i = 0; i < count; i++) {
                // Row 0 and column 0 get "3", every other cell "0". With count 6 and an 11-row
                // array, each of the six lists ends with 11 entries, header first.
                columns.get(i).add(new AudioChartModel(cells[i], row == 0 || i == 0 ? "3" : "0"));
            }
        }
        return columns;
    }
}
