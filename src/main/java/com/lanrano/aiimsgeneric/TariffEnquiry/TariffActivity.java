/*
 * Opens the tariff screen with progress already showing and starts the token fetch at once.
 * progressBar and tariffList are public fields, so TariffErrorListener can hide the progress
 * directly through its activity reference.
 */
package com.lanrano.aiimsgeneric.TariffEnquiry;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aiims_rx_creation.util.AuthManager;
import com.example.imeddeskchatbot.Util.DelegateHolder;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

/**
 * The hospital's service charges. DelegateHolder kind 14 (the token callback) sends the
 * TariffRequest; TariffResponseListener fills the list.
 */
public class TariffActivity extends AppCompatActivity {
    public SessionManager session;
    public View progressBar;
    public ListView tariffList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tariff);
        session = new SessionManager(this);
        progressBar = findViewById(R.id.progressBar);
        tariffList = findViewById(R.id.tariffList);
        // The progress bar is shown before ensureToken is called, so the wait for a token is
        // covered too.
        progressBar.setVisibility(View.VISIBLE);
        new AuthManager(this).ensureToken(new DelegateHolder(this, 14));
    }
}
