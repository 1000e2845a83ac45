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
 * Shows the match report as tabbed pages in a ViewPager2. There are nine Tamil tab titles.
 */
public class MatchReportActivity extends AppCompatActivity {
    public final String[] tabTitles = new String[]{
            "பெண்",
            "ஆண்",
            "பொருத்தம்",
            "செவ்வாய்",
            "ராகு கேது",
            "ராசி(பெண்)",
            "ராசி(ஆண்)",
            "தசா சந்தி",
            "தோஷ சாம்யம்",
    };
    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        ChartHolder.chartSize = ChartHolder.chartSize;
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);
        // set the adapter on the view pager
        ReportPagerAdapter pagerAdapter = new ReportPagerAdapter(this, this, 0);
        viewPager.setAdapter(pagerAdapter);
        getSupportActionBar().setElevation(0F);
        new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(this, 16)).attach();
        viewPager.setCurrentItem(0, false);

    }

}
