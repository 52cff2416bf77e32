package com.dorvatix.fisherocesapps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvatix.fisherocesapps.Config;
import com.dorvatix.fisherocesapps.R;
import com.dorvatix.fisherocesapps.myads.AppManage;
import com.dorvatix.fisherocesapps.utils.GetOfflineData;
import com.dorvatix.fisherocesapps.utils.GetOutData;

/**
 * Launcher. Loads the bundled ad config, then asks for the remote one, which replaces it when it
 * arrives; the start button copies the config's mode and interstitial ids into AppManage.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        new GetOfflineData(this).loadAllData();
        new GetOutData(this).loadAllData();

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManage.mod = Config.firebaseData.mode_ads_interstitial;
                AppManage.ADMOB_I1 = Config.firebaseData.admob_interstitial_id;
                AppManage.FACEBOOK_I1 = Config.firebaseData.facebook_interstitial_id;
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });
    }

}
