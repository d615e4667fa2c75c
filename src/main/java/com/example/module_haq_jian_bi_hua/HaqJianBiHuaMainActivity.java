/*
 * Activity that only inflates activity_haq_jian_bi_hua_main on creation; it keeps no state and
 * wires no listeners.
 */
package com.example.module_haq_jian_bi_hua;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HaqJianBiHuaMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haq_jian_bi_hua_main);
    }
}
