/*
 * Shows a static page layout with no behaviour of its own.
 */
package fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

public class LeanAnimateFragment extends Fragment {
	private ImageView startButoon;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		
		// Inflated with a null parent, so the container's layout parameters aren't applied to the
		// root.
		View rootView = inflater.inflate(R.layout.page1, null);
		
		
		return rootView;
	}


}
