/*
 * Fills an about screen from the installed package. The icon and label come through the
 * application info, and the version name comes through the package manager. Tapping the back view
 * closes the screen.
 */
package com.valtaza.more.about;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lwssyxh.lsxx.R;

/** Shows the app icon, name and version name as read from the installed package. */
public class DefAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_def_about);

        // One PackageManager serves the icon, the label and the version lookup.
        PackageManager pm = getPackageManager();
        ApplicationInfo info = getApplicationInfo();
        ((ImageView) findViewById(R.id.ivAboutIcon)).setImageDrawable(info.loadIcon(pm));
        ((TextView) findViewById(R.id.tvAboutName)).setText(info.loadLabel(pm));

        // Starts empty so the version line still formats if the lookup below throws.
        String versionName = "";
        try {
            versionName = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed; keep the empty name.
        }
        ((TextView) findViewById(R.id.tvAboutVersion)).setText(getString(R.string.more_about_version, versionName));

        // Back only finishes this activity; nothing is returned to the caller.
        findViewById(R.id.ivAboutBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
