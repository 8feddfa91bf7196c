/*
 * A menu row with an optional icon and a name, filled from a MenuModel by bind.
 */
package items;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.root.moko.R;

import models.MenuModel;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import views.DrMokouTextView;

@EViewGroup(R.layout.item_menu)
public class MenuItem extends LinearLayout {

    @ViewById(R.id.iv_menu_icon)
    protected ImageView menuIconImageView;

    @ViewById(R.id.tv_menu_name)
    protected DrMokouTextView menuNameTextView;

    public MenuItem(Context context) {
        super(context);
    }

    public void bind(MenuModel model) {
        // An icon resource of 0 means no icon, so the image view is hidden and takes no space.
        // Visibility is set in both branches, so a rebound view shows the correct state.
        if (model.getIconRes() == 0) {
            this.menuIconImageView.setVisibility(GONE);
        } else {
            this.menuIconImageView.setVisibility(VISIBLE);
            this.menuIconImageView.setImageResource(model.getIconRes());
        }
        this.menuNameTextView.setText(model.getName());
    }
}
