// Stand-in for AndroidPdfViewer 2.8.x's PDFView (com.github.barteksc; the 2.8.x API is not served, and
// the fork that is needs pdfium's native libraries). It reads the document from an asset or a stream
// off the main thread, counts its pages and the first page's size from the PDF's own objects, and
// reports them to the load, render and page listeners on the main thread. It draws no page content.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-0-9.]+)\\s+([-0-9.]+)\\s+([-0-9.]+)\\s+([-0-9.]+)\\s*\\]");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int pageCount;
    private int currentPage;
    private float pageWidth;
    private float pageHeight;
    private boolean swipeHorizontal;
    private boolean fitToWidth;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(final String assetName) {
        return new Configurator(new Source() {
            @Override
            public InputStream open() throws IOException {
                return getContext().getAssets().open(assetName);
            }
        });
    }

    public Configurator fromStream(final InputStream stream) {
        return new Configurator(new Source() {
            @Override
            public InputStream open() {
                return stream;
            }
        });
    }

    /** Zooms so that a page fills the view's width. */
    public void fitToWidth() {
        // Only sets a flag and redraws: this stub draws no pages, so unlike the library nothing is
        // zoomed, and the flag is read nowhere.
        fitToWidth = true;
        invalidate();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private int defaultPage;
        private boolean swipeHorizontal;
        private OnPageChangeListener onPageChangeListener;
        private OnRenderListener onRenderListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            this.onRenderListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Reads the document on a worker thread; the listeners hear of it on the main thread. */
        public void load() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String text;
                    try (InputStream in = source.open()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                        text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
                    } catch (IOException e) {
                        // A read failure is only logged and no listener is told, whereas the
                        // library's configurator also offers an error listener.
                        Log.e(TAG, "load failed", e);
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onLoaded(Configurator.this, text);
                        }
                    });
                }
            }, "PDFView-load").start();
        }
    }

    private void onLoaded(Configurator config, String document) {
        int pages = 0;
        Matcher page = PAGE.matcher(document);
        while (page.find()) {
            pages++;
        }
        pageCount = pages;
        Matcher box = MEDIA_BOX.matcher(document);
        if (box.find()) {
            pageWidth = Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1));
            pageHeight = Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2));
        }
        // Kept but not acted on: this stub has no paging or swiping, unlike the library.
        swipeHorizontal = config.swipeHorizontal;
        currentPage = Math.max(0, Math.min(config.defaultPage, pageCount - 1));
        if (config.onLoadCompleteListener != null) {
            config.onLoadCompleteListener.loadComplete(pageCount);
        }
        if (config.onPageChangeListener != null) {
            config.onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
        if (config.onRenderListener != null) {
            config.onRenderListener.onInitiallyRendered(pageCount, pageWidth, pageHeight);
        }
        invalidate();
    }
}
