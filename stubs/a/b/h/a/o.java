// Stand-in for the support library's AppCompatActivity, under the name the app's code uses:
// e() is its fragment manager and j() its action bar, whose a(title) sets the title.
package a.b.h.a;

import android.app.Activity;

public class o extends Activity {

    public a.b.g.a.o e() {
        return new a.b.g.a.o(getFragmentManager());
    }

    public Bar j() {
        return new Bar();
    }

    /** The action bar of the activity. */
    public class Bar {
        public void a(CharSequence title) {
            setTitle(title);
        }
    }
}
