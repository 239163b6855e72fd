/*
 * Collects the absolute paths of all files in the app's external pictures folder into the shared
 * static Utility.filepath list, sorted by name. It then attaches a ViewPagerAdapter to the pager
 * and sets the app font on the header.
 */
package com.dravaza.mensherwaniphotoshoot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A fresh list replaces any paths left from an earlier run of the activity.
        Utility.filepath = new ArrayList<String>();
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles returns null if the folder cannot be read.
        if (files != null) {
            for (File file : files) {
                Utility.filepath.add(file.getAbsolutePath());
            }
        }
        // Plain string order, so "10.png" comes before "9.png".
        Collections.sort(Utility.filepath);

        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.setCursor();
        ((ViewPager) findViewById(R.id.pager)).setAdapter(adapter);
        Utility.setFont(this, R.id.header);
    }
}
