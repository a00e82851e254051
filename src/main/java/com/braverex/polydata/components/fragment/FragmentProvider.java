/*
 * A single factory method that returns a new Fragment to host.
 */
package com.braverex.polydata.components.fragment;

import android.support.v4.app.Fragment;

public interface FragmentProvider {
    Fragment createFragment();
}
