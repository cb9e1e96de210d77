package com.example.aiims_rx_creation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.util.AuthManager;
import com.example.imeddeskchatbot.Util.DelegateHolder;

/**
 * One investigation's details, for the test named by the "testCode" extra. DelegateHolder kind 17
 * (the token callback) sends the InvestigationRequest; its listeners show the reply.
 */
public class ViewMoreInvestigationActivity extends AppCompatActivity {
    public String testCode;
    public View progressBar;
    public TextView detailsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_more_investigation);
        progressBar = findViewById(R.id.progressBar);
        detailsText = findViewById(R.id.detailsText);
        testCode = getIntent().getStringExtra("testCode");
        new AuthManager(this).ensureToken(new DelegateHolder(this, 17));
    }

    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
