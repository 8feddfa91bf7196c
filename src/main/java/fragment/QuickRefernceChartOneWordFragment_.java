/*
 * Binds the views, click handlers, fragment arguments and delayed calls for
 * QuickRefernceChartOneWordFragment. onCreate makes this class's notifier current while init_
 * registers the listener, reads the "model" and "autoPlay" arguments and fetches the application.
 * onCreateView keeps or inflates the layout. onViewCreated then fires onViewChanged, which looks
 * up every view by id, attaches click listeners and calls afterViews. onDestroyView drops all view
 * references. FragmentBuilder_ writes arguments under the same keys that injectFragmentArguments_
 * reads back.
 */
package fragment;

import adaptor.GIFView;

import analytics.MyApplication_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import models.AlphabetModel;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import views.DrMokouTextView;

public final class QuickRefernceChartOneWordFragment_
  extends QuickRefernceChartOneWordFragment
  implements HasViews, OnViewChangedListener
{

  /**
   * These keys are shared by FragmentBuilder_ when writing the Bundle and by
   * injectFragmentArguments_ when reading it, so both sides must use the same strings.
   */
  public final static  String    AUTO_PLAY_ARG    = "autoPlay";
  public final static  String    MODEL_ARG        = "model";
  private              View      contentView_;
  /**
   * Collects the listeners registered during onCreate so that notifyViewChanged in onViewCreated
   * reaches this instance.
   */
  private final        OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState_) {
    // Registration in init_ goes to whichever notifier is current, so this one is swapped in first
    // and the previous one is restored afterwards, leaving the global notifier as it was before
    // onCreate.
    OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState_);
    super.onCreate(savedInstanceState_);
    OnViewChangedNotifier.replaceNotifier(previousNotifier_);
  }

  @Override
  public View internalFindViewById(int id) {
    // Before onCreateView and after onDestroyView there is no content view, so every lookup yields
    // null and the null checks in onViewChanged skip attaching listeners.
    if (contentView_ == null) {
      return null;
    }
    return (contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState_) {
    // The base class may supply its own view; the layout is inflated only when it returns null,
    // with attachToRoot false because the framework adds the returned view to the container.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState_);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_quick_reference_one_word, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    // The base teardown runs while the view fields are still set, and only afterwards are they
    // cleared so the fragment holds no views between onDestroyView and the next onCreateView.
    super.onDestroyView();
    contentView_ = null;
    rootView = null;
    learnImage = null;
    learnButton = null;
    learnButtonWrite = null;
    learnLinkedStoryButton = null;
    soundButton = null;
    replayButton = null;
    firstDetail = null;
    secondDetail = null;
    gifImage = null;
    writeRoot = null;
  }

  /**
   * Order matters: the listener is registered before arguments are injected and the application is
   * fetched, all before super.onCreate runs.
   */
  private void init_(Bundle savedInstanceState_) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
    app = MyApplication_.getInstance();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState_) {
    super.onViewCreated(view, savedInstanceState_);
    // Runs onViewChanged on every registered listener, which includes this instance.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each field is looked up by id in contentView_; an id missing from the layout leaves that
    // field null.
    rootView = hasViews.internalFindViewById(R.id.rl_root);
    learnImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_learn_image));
    learnButton = ((ImageView) hasViews.internalFindViewById(R.id.iv_learn_button));
    learnButtonWrite = ((ImageView) hasViews.internalFindViewById(R.id.iv_learn_button_write));
    learnLinkedStoryButton = ((ImageView) hasViews.internalFindViewById(R.id.iv_learn_link_story_button));
    soundButton = ((ImageView) hasViews.internalFindViewById(R.id.iv_sound_button));
    replayButton = ((ImageView) hasViews.internalFindViewById(R.id.iv_replay_gif));
    firstDetail = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_first_detail));
    secondDetail = ((DrMokouTextView) hasViews.internalFindViewById(R.id.tv_second_detail));
    gifImage = ((GIFView) hasViews.internalFindViewById(R.id.gif_image));
    writeRoot = hasViews.internalFindViewById(R.id.rl_write);
    // Each listener is attached only when its view exists, so a layout without that button does
    // not cause a crash.
    if (soundButton!= null) {
      soundButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          QuickRefernceChartOneWordFragment_.this.onPlaySound();
        }
      });
    }
    if (replayButton!= null) {
      replayButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          QuickRefernceChartOneWordFragment_.this.onReplayGif();
        }
      });
    }
    if (learnButton!= null) {
      learnButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          QuickRefernceChartOneWordFragment_.this.onShowWrite();
        }
      });
    }
    if (learnButtonWrite!= null) {
      learnButtonWrite.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          QuickRefernceChartOneWordFragment_.this.onHideWrite();
        }
      });
    }
    if (learnLinkedStoryButton!= null) {
      learnLinkedStoryButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View view) {
          QuickRefernceChartOneWordFragment_.this.onShowLinkedStory();
        }
      });
    }
    // Called last, so afterViews can rely on every field being bound and every listener attached.
    afterViews();
  }

  /**
   * A key overwrites its field only when present, so an argument not set through the builder keeps
   * the field's default value.
   */
  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_!= null) {
      if (args_.containsKey(MODEL_ARG)) {
        model = ((AlphabetModel) args_.getParcelable(MODEL_ARG));
      }
      if (args_.containsKey(AUTO_PLAY_ARG)) {
        autoPlay = args_.getBoolean(AUTO_PLAY_ARG);
      }
    }
  }

  @Override
  protected void delayPlaySound() {
    // Posts the base implementation to the UI thread 1500 ms later, so the overriding call returns
    // at once.
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        QuickRefernceChartOneWordFragment_.super.delayPlaySound();
      }
    }
    , 1500L);
  }

  @Override
  protected void delaySendCompleteEvent() {
    // Same pattern with a 1000 ms delay before the base completion event is sent.
    UiThreadExecutor.runTask("", new Runnable() {


      @Override
      public void run() {
        QuickRefernceChartOneWordFragment_.super.delaySendCompleteEvent();
      }
    }
    , 1000L);
  }

  /**
   * Example: builder().model(m).autoPlay(true).build() fills args with both keys, and the new
   * fragment reads them back in onCreate.
   */
  public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, QuickRefernceChartOneWordFragment>
  {


    @Override
    public QuickRefernceChartOneWordFragment build() {
      QuickRefernceChartOneWordFragment_ fragment_ = new QuickRefernceChartOneWordFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ model(AlphabetModel model) {
      args.putParcelable(MODEL_ARG, model);
      return this;
    }

    public FragmentBuilder_ autoPlay(boolean autoPlay) {
      args.putBoolean(AUTO_PLAY_ARG, autoPlay);
      return this;
    }

  }

}
