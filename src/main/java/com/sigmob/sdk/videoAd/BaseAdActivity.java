package com.sigmob.sdk.videoAd;

import androidx.appcompat.app.AppCompatActivity;

/** The base of every screen of the app. */
public class BaseAdActivity extends AppCompatActivity {
}
