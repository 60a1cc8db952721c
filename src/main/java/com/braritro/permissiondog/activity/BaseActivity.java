/*
 * AppCompat base activity whose self() returns the same instance typed as BaseActivity.
 */
package com.braritro.permissiondog.activity;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public BaseActivity self() {
        return this;
    }
}
