// Stand-in for the support library's TabLayout, under the names the app's code uses: d() makes a
// tab (f), a(f) adds it, f.a(text) labels it, f.d is its position; a tap selects a tab and tells
// the listener (c_2: c selected, a unselected, b reselected); g keeps the tabs in step with a pager.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    public static final int GRAVITY_FILL = 0;

    public interface c_2 {
        void c(f tab);

        void a(f tab);

        void b(f tab);
    }

    public class f {
        public int d = -1;
        public final TextView view = new TextView(getContext());

        public f a(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    /** Selects the tab of the page the pager moved to. */
    public static class g implements ViewPager.OnPageChangeListener {
        public final TabLayout tabLayout;

        public g(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
            tabLayout.select(tabLayout.tabs.get(position));
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public final List<f> tabs = new ArrayList<>();
    public f selected;
    public c_2 listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public f d() {
        return new f();
    }

    public void a(f tab) {
        tab.d = tabs.size();
        tabs.add(tab);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setPadding(8, 24, 8, 24);
        tab.view.setOnClickListener(v -> select(tab));
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (selected == null) select(tab);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void setTabGravity(int gravity) {
    }

    public void setOnTabSelectedListener(c_2 listener) {
        this.listener = listener;
    }

    public void select(f tab) {
        f previous = selected;
        selected = tab;
        for (f each : tabs) {
            each.view.setBackgroundColor(each == tab ? Color.rgb(25, 118, 210) : Color.rgb(207, 216, 220));
            each.view.setTextColor(each == tab ? Color.WHITE : Color.BLACK);
        }
        if (listener == null) return;
        if (previous == tab) {
            listener.b(tab);
        } else {
            if (previous != null) listener.a(previous);
            listener.c(tab);
        }
    }
}
