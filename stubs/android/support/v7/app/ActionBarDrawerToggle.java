// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens
// the drawer and closes it again; its description says what the next tap does.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ActionBarDrawerToggle {

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(openDrawerContentDescRes);
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.drawer();
            if (drawerLayout.isDrawerOpen(drawer)) {
                drawerLayout.closeDrawer(drawer);
                toolbar.setNavigationContentDescription(openDrawerContentDescRes);
            } else {
                drawerLayout.openDrawer(drawer);
                toolbar.setNavigationContentDescription(closeDrawerContentDescRes);
            }
        });
    }
}
