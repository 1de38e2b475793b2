/*
 * Wraps ActionBarDrawerToggle in a constructor that takes the details activity ahead of the usual
 * arguments. That first argument is neither stored nor used. The second Activity, the drawer, the
 * toolbar and both string resources go straight to the superclass.
 */
package app.thermo.ui;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;

import rtd.thermocouple.smdcomponants.NewRTD_DetailsActivity;

public class DetailsDrawerToggle extends ActionBarDrawerToggle {

    public DetailsDrawerToggle(NewRTD_DetailsActivity activity,
                         Activity activity2, DrawerLayout drawerLayout,
                         Toolbar toolbar, @StringRes int openDrawerContentDescRes,
                         @StringRes int closeDrawerContentDescRes)
    {
        super(activity2, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
