/*
 * Full-screen privacy notice: five buttons each get a PrivacyClickListener built with this
 * activity and its own index from 0 to 4.
 */
package com.calteria.watermarkcamera;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.PrivacyClickListener;

/**
 * Privacy notice (from settings): the choices of the consent dialog on a full screen.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // The second argument tells PrivacyClickListener which button was pressed, so the indices
        // here must stay in step with that class.
        findViewById(R.id.userAgreement).setOnClickListener(new PrivacyClickListener(this, 0));
        findViewById(R.id.privacyPolicy).setOnClickListener(new PrivacyClickListener(this, 1));
        findViewById(R.id.thirdPartyList).setOnClickListener(new PrivacyClickListener(this, 2));
        findViewById(R.id.exitButton).setOnClickListener(new PrivacyClickListener(this, 3));
        findViewById(R.id.agreeButton).setOnClickListener(new PrivacyClickListener(this, 4));
    }
}
