// Stand-in for AndroidPdfViewer 2.8.x (com.github.barteksc; the 2.8.x API is not served): listener of PDFView.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
