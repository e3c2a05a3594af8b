/*
 * Shows a PDF in a PDFView, taken from the bundled asset feedback.pdf when the intent's "type"
 * extra is "0" and from the network otherwise. For the network path, displayUrl opens an HTTP GET
 * on a worker thread, then hands the response stream to the main-thread handler, which builds and
 * loads the view; the connection stays open until loading completes. The screen title comes from
 * the "title" extra.
 */
package com.galbenia.company.activity;

import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util.StatusBarUtils;

public class PDFActivity extends BaseActivity implements
        OnPageChangeListener, OnDrawListener, OnLoadCompleteListener {

    private PDFView pdfView;
    private String title;
    private String type;
    private String url;
    private TextView title_tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        StatusBarUtils.applyStatusBarStyle(this, true, false);

        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        url = getIntent().getStringExtra("url");

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        title_tv = (TextView) findViewById(R.id.title);
        title_tv.setText(title);
        pdfView = (PDFView) findViewById(R.id.pdfview);

        // TextUtils.equals accepts null, so a missing "type" extra is simply unequal to "0" and
        // takes the network path.
        if (TextUtils.equals("0", type))
            displayFromAssets("feedback.pdf");
        else
            displayUrl();

    }

    /**
     * Created while the activity is built on the main thread, so runnables posted from the
     * download thread run on the main thread, where the view may be touched.
     */
    private final Handler handler = new Handler();

    private void displayFromAssets(String assetFileName) {
        pdfView.fromAsset(assetFileName)
                .defaultPage(1)
                .load();
    }

    /**
     * Android forbids network calls on the main thread, hence the new Thread; each call starts its
     * own download.
     */
    private void displayUrl() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn;
                    // The address is the "url" extra passed through BaseApi.onServer before being
                    // parsed.
                    URL url2 = new URL(com.galbenia.company.http.BaseApi.onServer(url));
                    conn = (HttpURLConnection) url2.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.connect();
                    // Only status 200 reaches the view; any other code just closes the connection
                    // and nothing is loaded.
                    if (conn.getResponseCode() == 200) {
                        InputStream inputStream = conn.getInputStream();

                        // The stream is handed to the view on the main thread
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                pdfView.fromStream(inputStream)
                                        .onPageChange(new OnPageChangeListener() {

                                            @Override
                                            public void onPageChanged(int page, int pageCount) {

                                            }
                                        }).onRender(new OnRenderListener() {
                                    @Override
                                    public void onInitiallyRendered(int page,
                                                     float positionOffset,
                                                     float positionOffsetPixels) {
                                        // Once the first page is drawn, the document is scaled so
                                        // its width fills the view.
                                        pdfView.fitToWidth();
                                    }
                                }).swipeHorizontal(false).onLoad(new OnLoadCompleteListener() {

                                    @Override
                                    public void loadComplete(int nbPages) {
                                        // The stream belongs to this connection, so disconnecting
                                        // waits until the view has finished reading it.
                                        conn.disconnect();
                                    }
                                }).load();

                            }
                        });

                    } else {
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    // Failures such as a malformed URL or a 10-second timeout are only printed;
                    // nothing is shown to the user.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The activity's own listener methods are empty; the loading chain above passes separate
     * anonymous listeners.
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth,
                             float pageHeight, int displayedPage) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }
}
