/*
 * The same menu row as MenuItem plus a side image. bind disables the icon and name and shows the
 * pro image when isFull is false, and hides the side image otherwise.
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
public class MenuPracticeItem extends LinearLayout {

    @ViewById(R.id.iv_menu_icon)
    protected ImageView menuIconImageView;

    @ViewById(R.id.tv_menu_name)
    protected DrMokouTextView menuNameTextView;

    @ViewById(R.id.imageView)
    protected ImageView imgSide;

    public MenuPracticeItem(Context context) {
        super(context);
    }

    public void bind(MenuModel model , boolean isFull) {

        // Both branches set the enabled state and the side image's visibility, so rebinding with a
        // different isFull value leaves nothing stale.
        if (!isFull){
            menuNameTextView.setEnabled(false);
            menuIconImageView.setEnabled(false);
            imgSide.setImageResource(R.drawable.pro);
            imgSide.setVisibility(VISIBLE);
        }else {
            menuIconImageView.setEnabled(true);
            menuNameTextView.setEnabled(true);
            imgSide.setVisibility(GONE);
        }

        // The icon check runs after the enabled state is set, so a locked row with an icon shows
        // that icon disabled.
        if (model.getIconRes() == 0) {
            this.menuIconImageView.setVisibility(GONE);
        } else {
            this.menuIconImageView.setVisibility(VISIBLE);
            this.menuIconImageView.setImageResource(model.getIconRes());
        }
        this.menuNameTextView.setText(model.getName());
    }
}
