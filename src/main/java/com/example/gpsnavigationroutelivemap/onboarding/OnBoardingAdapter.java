/*
 * Supplies ViewPager2 onboarding pages. Position 0 gets FirstFragment, position 1 gets
 * SecondFragment, and the page count comes from the constructor.
 */
package com.example.gpsnavigationroutelivemap.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class OnBoardingAdapter extends FragmentStateAdapter {
    private int pages;

    public OnBoardingAdapter(FragmentActivity fragmentActivity, int pages) {
        super(fragmentActivity);
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position from 2 up falls back to a new FirstFragment, so with pages = 3 the third
        // page repeats the first screen.
        switch (position) {
            case 0:
                return FirstFragment.newInstance("fragment 1");
            case 1:
                return SecondFragment.newInstance("fragment 2");
            default:
                return FirstFragment.newInstance("fragment 1, Default");
        }
    }

    @Override
    public int getItemCount() {
        return pages;
    }
}
