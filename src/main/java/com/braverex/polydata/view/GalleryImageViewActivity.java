/*
 * Builds its view in code: a vertical layout with the title and one ImageView per entry of
 * getImages(), placed inside a ScrollView. Each image is fetched on its own thread and set on the
 * UI thread. The single menu entry stores the shown Document through AppSettings.addFavorite.
 */
package com.braverex.polydata.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braverex.polydata.AppSettings;
import com.unidev.polydata.Document;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * The "doc" extra's title and all its images; the menu adds it to the favorites.
 */
public class GalleryImageViewActivity extends Activity {

    protected Document getDocument() {
        // Reads the intent on each call; every use of the document goes through here, including
        // the favorite handler.
        return getIntent().getParcelableExtra("doc");
    }

    protected List<?> getImages() {
        // Subclasses narrow the images here, and onCreate iterates over whatever this returns.
        return (List<?>) getDocument().get("images");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent title shows as the text null.
        setTitle("" + getDocument().get("title"));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("" + getDocument().get("title"));
        layout.addView(title);
        for (Object image : getImages()) {
            ImageView imageView = new ImageView(this);
            // Views are added before loading starts, so the images keep document order whichever
            // download finishes first.
            layout.addView(imageView);
            // Each entry becomes a URL string through concatenation, whatever its stored type.
            loadImage("" + image, imageView);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        setContentView(scrollView);
    }

    private void loadImage(final String url, final ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Network reads are not allowed on the main thread, hence the plain Thread.
                // Try-with-resources closes the stream on every path.
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Views may only be touched on the UI thread, so the bitmap is handed back
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Any failure, including a malformed URL, is only logged and leaves that
                    // ImageView empty.
                    Log.e("view", "Failed to load " + url, e);
                }
            }
        }).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Add to favorites");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item lands here, and only one exists. addFavorite ignores a document whose id
        // is already stored.
        AppSettings.getInstance().addFavorite(getDocument());
        return true;
    }
}
