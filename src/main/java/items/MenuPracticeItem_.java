/*
 * Builds the menu row in code. The constructor registers the view with its own change notifier.
 * The first onFinishInflate inflates item_menu and fires that notifier, and onViewChanged then
 * finds iv_menu_icon, tv_menu_name and imageView and stores them in menuIconImageView,
 * menuNameTextView and imgSide. build() calls onFinishInflate itself, because Android sends no
 * inflate callback to a view made in code.
 */
package items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.root.moko.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.DrMokouTextView;

/**
 * Subclass that inflates item_menu and injects the views into MenuPracticeItem. Instances made
 * in code should come from build().
 */
public final class MenuPracticeItem_ extends MenuPracticeItem implements HasViews, OnViewChangedListener {

    /**
     * Guards the inflate step, so a repeated onFinishInflate call adds no second copy of item_menu
     * and looks up no views again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MenuPracticeItem_(Context context) {
        super(context);
        init_();
    }

    public static MenuPracticeItem build(Context context) {
        MenuPracticeItem_ instance = new MenuPracticeItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Each later call skips straight to the super call, so the injected fields keep the views
        // from the first inflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_menu, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers this listener on onViewChangedNotifier_ only, restoring the previous current
        // notifier right after, so other views being built at the same time are not notified of
        // this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        menuIconImageView = ((ImageView) hasViews.internalFindViewById(R.id.iv_menu_icon));
        menuNameTextView = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_menu_name));
        imgSide = ((ImageView) hasViews.internalFindViewById(R.id.imageView));
    }
}
