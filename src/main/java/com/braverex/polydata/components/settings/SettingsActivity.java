/*
 * On open, checks one button of each pair from the stored modes, then waits for apply or cancel.
 * Apply reads only the grid and single buttons and treats them being unchecked as LIST and
 * GALLERY. Cancel only finishes, so any radio changes are lost.
 */
package com.braverex.polydata.components.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.braverex.polydata.AppSettings;
import com.braverex.polydata.ImageViewMode;
import com.braverex.polydata.LayoutMode;
import com.braverex.polydata.components.ResourceIds;
import com.braverex.polydata.components.ViewIds;
import com.braverex.polydata.newnavigation.NewActivity;

/**
 * Picks the layout mode and the image view mode. Apply stores both and opens the New screen anew in
 * the chosen layout; cancel closes with nothing changed.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.settings);
        setTitle("Settings");

        final AppSettings settings = AppSettings.getInstance();
        final RadioButton grid = findViewById(ViewIds.layoutGrid);
        final RadioButton single = findViewById(ViewIds.viewSingle);
        ((RadioButton) findViewById(settings.getLayoutMode() == LayoutMode.GRID ? ViewIds.layoutGrid
                : ViewIds.layoutList)).setChecked(true);
        ((RadioButton) findViewById(settings.getImageViewMode() == ImageViewMode.SINGLE ? ViewIds.viewSingle
                : ViewIds.viewGallery)).setChecked(true);

        findViewById(ViewIds.apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both writes commit before NewActivity starts, so the new screen reads the chosen
                // layout.
                settings.setLayoutMode(grid.isChecked() ? LayoutMode.GRID : LayoutMode.LIST);
                settings.setImageViewMode(single.isChecked() ? ImageViewMode.SINGLE : ImageViewMode.GALLERY);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing NewActivity in the task has the
                // activities above it closed, instead of a second copy stacking on top.
                startActivity(new Intent(SettingsActivity.this, NewActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
        findViewById(ViewIds.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
