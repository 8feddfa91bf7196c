/*
 * Supplies PracticeItem views for a list of practice entries. setPracticeMenus stores the entries,
 * a matching list of enabled flags and one mode value, then triggers a refresh. getView builds a
 * new item or reuses the recycled one. It binds that item with the entry, the flag at the same
 * position, and the mode.
 */
package adaptor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import items.PracticeItem;
import items.PracticeItem_;

import java.util.List;

import models.LearnModel;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class PracticeAdapter extends BaseAdapter {

    @RootContext
    protected Context context;

    private List<LearnModel> learnMenus;
    private List<Boolean> lstItemsIsEnabled;
    /**
     * The same mode goes to every row; its meaning is decided by PracticeItem.bind.
     */
    private int mode;

    /**
     * Both lists are adopted on the first call and copied into afterwards, unless the same list is
     * passed again. They must be the same length, because getView reads lstItemsIsEnabled at each
     * learnMenus position.
     */
    public void setPracticeMenus(List<LearnModel> learnMenus, List<Boolean> lstItemsIsEnabled, int mode) {
        if (this.learnMenus == null) {
            this.learnMenus = learnMenus;
        } else if (this.learnMenus != learnMenus) {
            this.learnMenus.clear();
            this.learnMenus.addAll(learnMenus);
        }
        if (this.lstItemsIsEnabled == null) {
            this.lstItemsIsEnabled = lstItemsIsEnabled;
        } else if (this.lstItemsIsEnabled != lstItemsIsEnabled) {
            this.lstItemsIsEnabled.clear();
            this.lstItemsIsEnabled.addAll(lstItemsIsEnabled);
        }
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 until setPracticeMenus is first called, so getView and getItem are not reached
        // while the lists are still null.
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
        PracticeItem item;
        if (view == null) {
            item = PracticeItem_.build(context);
        } else {
            // Every view this adapter returns is a PracticeItem, so a recycled view can be cast
            // back to one.
            item = (PracticeItem) view;
        }
        item.bind(getItem(position), lstItemsIsEnabled.get(position), mode);
        return item;
    }
}
