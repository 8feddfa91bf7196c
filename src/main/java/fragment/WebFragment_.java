/*
 * Completes WebFragment. During onCreate it copies the url string argument into the url field.
 * onCreateView inflates web_fragment when the superclass gives no view. After view creation,
 * onViewChanged binds the web WebView and calls afterViews. Both the content view and webView are
 * released in onDestroyView, and the builder carries url into the argument bundle.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.root.moko.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the url argument and the WebView for WebFragment; afterViews loads the page.
 */
public final class WebFragment_
    extends WebFragment
    implements HasViews, OnViewChangedListener
{

    public final static String URL_ARG = "url";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers this fragment while its own notifier is current, so onViewCreated's
        // notifyViewChanged reaches onViewChanged; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before the view exists and after it is destroyed.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the superclass returns no view, and not attached, since the
            // fragment manager adds it.
            contentView_ = inflater.inflate(R.layout.web_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // The WebView is dropped with the hierarchy so the fragment does not keep it alive after
        // destruction.
        webView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Only arguments are injected here; there is no afterInject step in this class.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        webView = ((WebView) hasViews.internalFindViewById(R.id.web));
        // afterViews runs with webView already bound, and url was set earlier during onCreate.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(URL_ARG)) {
                // Read with getString. If the bundle or key is missing, url keeps its prior value.
                url = args_.getString(URL_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, WebFragment>
    {


        @Override
        public WebFragment build() {
            WebFragment_ fragment_ = new WebFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ url(String url) {
            // Stores url under URL_ARG, the key read back during onCreate.
            args.putString(URL_ARG, url);
            return this;
        }

    }

}
