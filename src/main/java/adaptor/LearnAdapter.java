package adaptor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import items.LearnItem;
import items.LearnItem_;

import java.util.List;

import models.LearnModel;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class LearnAdapter extends BaseAdapter {

    @RootContext
    protected Context context;

    private List<LearnModel> learnMenus;

    /**
     * The first call keeps the given list itself. Later calls with another list clear that list and
     * copy the new entries in, so the first caller's list changes too; the same list again is kept.
     */
    public void setLearnMenus(List<LearnModel> learnMenus) {
        if (this.learnMenus == null) {
            this.learnMenus = learnMenus;
        } else if (this.learnMenus != learnMenus) {
            this.learnMenus.clear();
            this.learnMenus.addAll(learnMenus);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero rows until setLearnMenus is first called.
        return learnMenus == null ? 0 : learnMenus.size();
    }

    @Override
    public LearnModel getItem(int position) {
        return learnMenus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LearnItem item;
        // New rows come from the generated LearnItem_; recycled rows are reused as LearnItem.
        if (view == null) {
            item = LearnItem_.build(context);
        } else {
            item = (LearnItem) view;
        }
        item.bind(getItem(position));
        return item;
    }
}
