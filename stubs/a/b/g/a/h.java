// Stand-in for the support library's Fragment, under the name the app's code uses. It hands on to
// android.app.Fragment: a(Bundle) is onCreate, a(LayoutInflater, ViewGroup, Bundle) onCreateView,
// a(Context) onAttach and w() onDetach.
package a.b.g.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {

    /** The fragment's arguments, set before a(Bundle) runs. */
    public Bundle i;

    /** Set by subclasses when they are detached. */
    public boolean I_2;

    public void a(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(Context context) {
    }

    public void w() {
    }

    public Context h() {
        return getContext();
    }

    public Resources o() {
        return getResources();
    }

    public Activity e() {
        return getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i = getArguments();
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        w();
    }
}
