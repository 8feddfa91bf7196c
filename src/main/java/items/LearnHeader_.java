/*
 * Carries out the injection that LearnHeader declares. init_ supplies the application instance
 * during construction. onFinishInflate inflates header_learn once and notifies the listener, and
 * onViewChanged then binds voiceSwitch and routes its check changes to onSwitchChange. build
 * creates an instance and triggers that inflation at once.
 */
package items;

import analytics.MyApplication_;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.root.moko.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LearnHeader_ extends LearnHeader implements HasViews, OnViewChangedListener {

    /**
     * Ensures the layout is inflated and the listener notified only once, even if onFinishInflate
     * is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LearnHeader_(Context context) {
        super(context);
        init_();
    }

    public static LearnHeader build(Context context) {
        LearnHeader_ instance = new LearnHeader_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.header_learn, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is swapped in while registering, so the listener lands on this
        // instance's notifier; the previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        app = MyApplication_.getInstance();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        voiceSwitch = ((SwitchCompat) hasViews.internalFindViewById(R.id.switch_voice));
        // If the layout has no switch_voice view, no listener is attached and voiceSwitch stays
        // null.
        if (voiceSwitch!= null) {
            voiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    LearnHeader_.this.onSwitchChange(isChecked);
                }
            });
        }
    }
}
