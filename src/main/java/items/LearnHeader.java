/*
 * A header row holding one switch whose meaning depends on the mode passed to setMode. In voice
 * mode it toggles the session's PlayDrMokuSound flag; in quiz mode it toggles the HideQuizOptions
 * flag. The app and voiceSwitch fields are injected by AndroidAnnotations.
 */
package items;

import analytics.MyApplication;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.widget.LinearLayout;

import com.root.moko.R;

import org.androidannotations.annotations.App;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.header_learn)
public class LearnHeader extends LinearLayout {

    public static final int VOICE_OPTION = 2;
    public static final int QUIZ_OPTION = 3;
    @App
    protected MyApplication app;
    @ViewById(R.id.switch_voice)
    protected SwitchCompat voiceSwitch;
    private int mode;

    public LearnHeader(Context context) {
        super(context);
    }

    /**
     * Call this after injection, since it reads app and voiceSwitch. mode is stored before
     * setChecked, so any change callback that setChecked fires writes to the right session flag.
     * When all sound is muted, voice mode only disables the switch.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (mode == VOICE_OPTION) {
            if (!app.getSession().isMuteAllSound()) {
                voiceSwitch.setText(R.string.with_dr_moku_s_vioce);
                voiceSwitch.setChecked(this.app.getSession().isPlayDrMokuSound());
            } else {
                voiceSwitch.setEnabled(false);
            }
        } else if (mode == QUIZ_OPTION) {
            voiceSwitch.setText(R.string.hide_answer_options);
            voiceSwitch.setChecked(this.app.getSession().isHideQuizOptions());
        }
    }

    @CheckedChange(R.id.switch_voice)
    protected void onSwitchChange(boolean isChecked) {
        // Any other mode, including the default 0 before setMode runs, ignores the switch.
        if (mode == VOICE_OPTION) {
            this.app.getSession().setPlayDrMokuSound(isChecked);
        } else if (mode == QUIZ_OPTION) {
            this.app.getSession().setHideQuizOptions(isChecked);
        }
    }
}
