// Stand-in for the unidev uiutils library's BaseFragmentActivity: shows createFragment(), inside the
// drawer layout's first child when the drawer is enabled, and Previous and Next in the options menu
// when navigation is enabled.
package com.unidev.uiutils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

public abstract class BaseFragmentActivity extends FragmentActivity {

    private int containerId = android.R.id.content;

    public abstract Fragment createFragment();

    protected boolean isDrawerEnabled() {
        return false;
    }

    protected boolean isNavigationEnabled() {
        return false;
    }

    protected Integer getDrawerLayoutId() {
        return null;
    }

    protected void onPreviousPage() {
    }

    protected void onNextPage() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDrawerEnabled()) {
            setContentView(getDrawerLayoutId());
            ViewGroup drawer = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            containerId = drawer.getChildAt(0).getId();
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(containerId, createFragment()).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(containerId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isNavigationEnabled()) {
            menu.add(Menu.NONE, 1, Menu.NONE, "Previous");
            menu.add(Menu.NONE, 2, Menu.NONE, "Next");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (isNavigationEnabled() && item.getItemId() == 1) {
            onPreviousPage();
        } else if (isNavigationEnabled() && item.getItemId() == 2) {
            onNextPage();
        }
        return super.onOptionsItemSelected(item);
    }
}
