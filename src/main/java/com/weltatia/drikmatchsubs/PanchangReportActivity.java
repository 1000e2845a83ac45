package com.weltatia.drikmatchsubs;

import tabs.TabConfigurator;

import app.horoscope.ReportPagerAdapter;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import androidx.appcompat.app.AppCompatActivity;

import v1.ChartHolder;

/**
 * Shows the panchang report as tabbed pages. There are five Tamil tab titles.
 */
public class PanchangReportActivity extends AppCompatActivity {
    public final String[] tabTitles = new String[]{
            "பஞ்சாங்கம்",
            "பாதசாரம்",
            "கிரகநிலை",
            "லக்னம்",
            "ஹோரை",
    };
    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panchang);
        ChartHolder.chartSize = ChartHolder.chartSize;
        tabLayout = findViewById(R.id.panchang_tab_layout);
        viewPager = findViewById(R.id.pager);
        // set the adapter on the view pager
        ReportPagerAdapter pagerAdapter = new ReportPagerAdapter(this, this, 1);
        viewPager.setAdapter(pagerAdapter);
        getSupportActionBar().setElevation(0F);
        new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(this, 17)).attach();
        viewPager.setCurrentItem(0, false);
    }
}
