/*
 * Feeds a ViewPager from a fixed list of fragments and an optional array of tab titles. getItem
 * and getCount read the fragment list, and getPageTitle reads the title array at the same
 * position. When titles are given, the array must be at least as long as the fragment list.
 */
package com.fentelor.cabinet.feature.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * 标题集合
     */
    private String[] mTabTitles;

    /**
     * Fragment集合
     */
    private List<Fragment> mFragmentList;

    public FragmentAdapter(@NonNull FragmentManager fm, Context context, String[] title, List<Fragment> fragmentList) {
        super(fm);
        this.mTabTitles = title;
        this.mFragmentList = fragmentList;
    }

    /**
     * With this constructor mTabTitles stays null, so getPageTitle returns an empty string for
     * every page.
     */
    public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList){
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages, so the pager shows nothing instead of failing.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTabTitles == null ? "" : mTabTitles[position];
    }
}
