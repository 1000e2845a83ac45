package com.weltatia.drikmatchsubs;

import mehdi.sakout.aboutpage.AboutPageUtils;

import mehdi.sakout.aboutpage.AboutPage;

import mehdi.sakout.aboutpage.Element;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import j.c_2;

import java.util.Calendar;

public class AboutUs extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = this.getWindow();
        // Loaded before the window changes and used as the window background below.
        final Drawable backgroundDrawable = this.getResources().getDrawable(R.drawable.rounded_rect);

        // The transparent status and navigation bar colors set below take effect only with this
        // flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarDividerColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setBackgroundDrawable(backgroundDrawable);

        getString(R.string.about_title);
        getString(R.string.about_connect);
        // Empty header item
        final Element header = new Element(1);
        getString(R.string.about_connect);
        getString(R.string.about_rate_us);
        final String appPackage = getApplicationContext().getPackageName();

        final AboutPage aboutPage = new AboutPage(this);
        aboutPage.isRtl = false;
        aboutPage.description = getString(R.string.about_description);
        aboutPage.image = R.drawable.icon;
        // The empty header element is the first item added to the page.
        aboutPage.addItem(header);

        TextView connectTextView = new TextView(aboutPage.context);
        connectTextView.setText("Connect with us");

        // This style is kept when the theme attribute lookup below throws NotFoundException.
        int headingStyle = R.style.AboutHeading;
        try {
            headingStyle = AboutPageUtils.resolveAttribute(aboutPage.context, R.attr.about_item_heading_style).resourceId;
        } catch (Resources.NotFoundException e1) {
            // Keep the default heading style
        }
        connectTextView.setTextAppearance(headingStyle);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // One dimension resource, in pixels, gives the same padding on all four sides.
        int textPadding = aboutPage.context.getResources().getDimensionPixelSize(R.dimen.about_element_padding);
        connectTextView.setPadding(textPadding, textPadding, textPadding, textPadding);
        // isRtl was set to false above, so this is Gravity.START, and both text and layout gravity
        // become START | CENTER_VERTICAL.
        int horizontalGravity = aboutPage.isRtl ? Gravity.END : Gravity.START;
        connectTextView.setGravity(horizontalGravity | Gravity.CENTER_VERTICAL);
        params.gravity = horizontalGravity | Gravity.CENTER_VERTICAL;
        connectTextView.setLayoutParams(params);

        // The heading goes straight into the page's top layout rather than through addItem.
        View v = aboutPage.view;
        ((LinearLayout) v.findViewById(R.id.topMostLayout)).addView(connectTextView);

        // Copyright
        String copyRights = getString(R.string.about_copyright) + Calendar.getInstance().get(Calendar.YEAR);
        Element copyRightsElement = new Element(1);
        copyRightsElement.title = copyRights;
        copyRightsElement.iconDrawable = R.drawable.ic_copyright_black_24dp;
        copyRightsElement.autoIconColor = Boolean.TRUE;
        copyRightsElement.iconTint = R.color.about_item_icon_color;
        copyRightsElement.highlightColor = R.color.about_psp_highlight_color;
        // Unlike the link items, this element is centered.
        copyRightsElement.gravity = Gravity.CENTER;
        copyRightsElement.onClickListener = new c_2(4, this, copyRights);


        String email = "contact@developer.example";
        Element emailElement = new Element(1);
        emailElement.title = aboutPage.context.getString(R.string.email);
        emailElement.iconDrawable = R.drawable.mail;
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // A bare mailto: URI with ACTION_SENDTO limits handlers to email apps, and the recipient
        // travels in EXTRA_EMAIL instead.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailElement.intent = emailIntent;
        aboutPage.addItem(emailElement);


        String website = "http://www.developer.example";
        Element websiteElement = new Element(1);
        websiteElement.title = aboutPage.context.getString(R.string.website);
        websiteElement.iconDrawable = R.drawable.web;
        // The element shows the URL as its value, and the ACTION_VIEW intent below opens that same
        // URL.
        websiteElement.value = website;
        Uri webpage = Uri.parse(website);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        websiteElement.intent = intent;
        aboutPage.addItem(websiteElement);


        String FbpageId = "sampledev";
        Element facebookElement = new Element(1);
        facebookElement.title = aboutPage.context.getString(R.string.facebook);
        facebookElement.iconDrawable = R.drawable.fb;
        facebookElement.iconTint = R.color.colorFacebook;
        facebookElement.value = FbpageId;
        Intent facebookAppIntent = new Intent();
        facebookAppIntent.setAction(Intent.ACTION_VIEW);
        facebookAppIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        // If the app is installed, the intent is pinned to it and gets an app URI. Otherwise the
        // data is the mobile web page, which any browser can handle.
        if (AboutPageUtils.isAppInstalled(aboutPage.context, "com.facebook.katana")) {
            facebookAppIntent.setPackage("com.facebook.katana");
            try {
                int facebookAppVersionCode = aboutPage.context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                if (facebookAppVersionCode >= 3002850) {
                    facebookAppIntent.setData(Uri.parse("fb://facewebmodal/f?href=" + "http://m.facebook.com/" + FbpageId));
                } else {
                    facebookAppIntent.setData(Uri.parse("fb://page/" + FbpageId));
                }
            } catch (PackageManager.NameNotFoundException e1) {
                // If the version lookup fails, the code falls back to the same page-style link an
                // older app gets.
                e1.printStackTrace();
                facebookAppIntent.setData(Uri.parse("fb://page/" + FbpageId));
            }
        } else {

            facebookAppIntent.setData(Uri.parse("http://m.facebook.com/" + FbpageId));
        }
        facebookElement.intent = facebookAppIntent;
        aboutPage.addItem(facebookElement);


        String TwitterId = "sampledev";
        Element TwitterElement = new Element(1);
        TwitterElement.title = aboutPage.context.getString(R.string.twitter);
        TwitterElement.iconDrawable = R.drawable.tweet;
        TwitterElement.iconTint = R.color.colorTWT;
        TwitterElement.value = TwitterId;
        Intent TWTIntent = new Intent();
        TWTIntent.setAction(Intent.ACTION_VIEW);
        TWTIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        // With the app installed, the intent uses the app's own user URI scheme. Without it, the
        // intent uses the web intent URL for the same screen name.
        if (AboutPageUtils.isAppInstalled(aboutPage.context, "com.twitter.android")) {
            TWTIntent.setPackage("com.twitter.android");
            TWTIntent.setData(Uri.parse("twitter://user?screen_name=" + TwitterId));
        } else {
            TWTIntent.setData(Uri.parse("http://twitter.com/intent/user?screen_name=" + TwitterId));
        }
        TwitterElement.intent = TWTIntent;
        aboutPage.addItem(TwitterElement);


        String Youtube = "SampleChannel";
        Element YoutubeElement = new Element(1);
        YoutubeElement.title = aboutPage.context.getString(R.string.youtube);
        YoutubeElement.iconDrawable = R.drawable.yt;
        YoutubeElement.iconTint = R.color.colorYT;
        YoutubeElement.value = Youtube;
        Intent YTintent = new Intent();
        YTintent.setAction(Intent.ACTION_VIEW);
        // The same web URL serves both cases. The package is set only when the app is installed,
        // so otherwise any browser can open it.
        YTintent.setData(Uri.parse("http://youtube.com/channel/" + Youtube));
        if (AboutPageUtils.isAppInstalled(aboutPage.context, "com.google.android.youtube")) {
            YTintent.setPackage("com.google.android.youtube");
        }
        YoutubeElement.intent = YTintent;
        aboutPage.addItem(YoutubeElement);


        // The displayed value is the market URI, but the intent below opens the web store page for
        // this app's package.
        String RATEapp = "market://details?id=" + appPackage;
        Element rate = new Element(1);
        rate.title = aboutPage.context.getString(R.string.rate);
        rate.iconDrawable = R.drawable.rate;
        rate.iconTint = R.color.colorRATE;
        rate.value = RATEapp;
        Uri RATEpage = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage);
        Intent RATEintent = new Intent(Intent.ACTION_VIEW, RATEpage);
        rate.intent = RATEintent;
        aboutPage.addItem(rate);


        String Instagram_pageid = "sampledev";
        Element InstagramElement = new Element(1);
        InstagramElement.title = aboutPage.context.getString(R.string.instagram);
        InstagramElement.iconDrawable = R.drawable.ig;
        InstagramElement.iconTint = R.color.colorIG;
        InstagramElement.value = Instagram_pageid;
        Intent INSTintent = new Intent();
        INSTintent.setAction(Intent.ACTION_VIEW);
        // As with the video link, one URL serves both cases, and the package is pinned only if the
        // app is installed.
        INSTintent.setData(Uri.parse("http://instagram.com/_u/" + Instagram_pageid));
        if (AboutPageUtils.isAppInstalled(aboutPage.context, "com.instagram.android")) {
            INSTintent.setPackage("com.instagram.android");
        }
        InstagramElement.intent = INSTintent;
        aboutPage.addItem(InstagramElement);


        aboutPage.addItem(copyRightsElement);

        // These views are filled directly from the page's image and description fields set
        // earlier.
        TextView body = (TextView) v.findViewById(R.id.tv_description);
        ImageView image = (ImageView) v.findViewById(R.id.im_logo);

        int Logo_image = aboutPage.image;
        // A resource id of zero or below leaves the layout's own image unchanged.
        if (Logo_image > 0) image.setImageResource(Logo_image);

        String DESC = aboutPage.description;
        // A null or empty description leaves the body text unchanged.
        if (!TextUtils.isEmpty(DESC)) body.setText(DESC);

        v.setOutlineAmbientShadowColor(Color.YELLOW);
        // This color covers the page view itself, which sits inside the rounded window background
        // set earlier.
        v.setBackgroundColor(Color.DKGRAY);

        // The view is set as content only after every item and field has been applied.
        setContentView(v);
    }
}
