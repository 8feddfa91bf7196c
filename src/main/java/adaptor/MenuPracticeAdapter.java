/*
 * ListView adapter over menu models, with a parallel list of enabled flags. setMenus fills both
 * lists and refreshes the list view. getView reuses a recycled row or builds a MenuPracticeItem
 * through the generated MenuPracticeItem_, then binds the model at that position together with its
 * flag.
 */
package adaptor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import items.MenuPracticeItem;
import items.MenuPracticeItem_;

import java.util.List;

import models.MenuModel;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class MenuPracticeAdapter extends BaseAdapter {

    /**
     * Set by the generated MenuPracticeAdapter_ in its init_; getView uses it to build new rows.
     */
    @RootContext
    protected Context context;

    private List<MenuModel> menus;
    private List<Boolean> lstItemsIsEnabled;

    /**
     * Both lists are adopted on the first call and copied into afterwards, unless the same list is
     * passed again. They must be the same length, because getView reads lstItemsIsEnabled at each
     * menus position.
     */
    public void setMenus(List<MenuModel> menus, List<Boolean> lstItemsIsEnabled) {
        if (this.menus == null) {
            this.menus = menus;
        } else if (this.menus != menus) {
            // The list adopted on the first call is the one cleared and refilled here, so the
            // caller's first list changes too; that list must also be modifiable, or clear()
            // throws.
            this.menus.clear();
            this.menus.addAll(menus);
        }
        if (this.lstItemsIsEnabled == null) {
            this.lstItemsIsEnabled = lstItemsIsEnabled;
        } else if (this.lstItemsIsEnabled != lstItemsIsEnabled) {
            this.lstItemsIsEnabled.clear();
            this.lstItemsIsEnabled.addAll(lstItemsIsEnabled);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero until setMenus gives a non-null list, so no rows are shown before then.
        return menus == null ? 0 : menus.size();
    }

    @Override
    public MenuModel getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change when setMenus
        // reorders the models.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MenuPracticeItem item;
        if (view == null) {
            item = MenuPracticeItem_.build(context);
        } else {
            // The cast holds for views this adapter made, because every row it returns is a
            // MenuPracticeItem.
            item = (MenuPracticeItem) view;
        }
        // Throws IndexOutOfBoundsException if the flag list is shorter than the menu list.
        item.bind(getItem(position), lstItemsIsEnabled.get(position));
        return item;
    }
}
