/*
 * Replaces PdfRenderer and its Page under Robolectric with PDFBox. The constructor reads the whole
 * descriptor into memory and loads it as a PDDocument, and page counts and sizes come from that
 * document. render() rasterises one page with PDFBox and blends it onto the Android bitmap. Pages
 * are built through the real Page constructor, so the page shadow is handed the renderer and the
 * index and reaches the document through the renderer's shadow. The renderer closes the document
 * and the descriptor, and a page's close does nothing.
 */
package com.torritix.upgraded.console;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The phone's PDF renderer (robolectric.properties), which Robolectric cannot run (it has no native
 * PDF code): PDFBox opens the file, counts its pages and draws each page over the whole bitmap.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    /**
     * The PdfRenderer this shadow stands for, passed to every new Page so the page shadow can
     * reach the loaded document.
     */
    @RealObject
    private PdfRenderer renderer;
    private ParcelFileDescriptor input;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        // The descriptor is kept in a field so that close() can close it later.
        InputStream in = new FileInputStream(input.getFileDescriptor());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int len; (len = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, len);
        }
        try {
            // A load failure is rethrown as an IOException with a fixed message, so callers that
            // catch IOException treat a bad file the same way.
            document = Loader.loadPDF(out.toByteArray());
        } catch (IOException e) {
            throw new IOException("file not in PDF format or corrupted", e);
        }
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Uses the same bound as the page count: with 3 pages, an index of 3 or -1 throws before
        // any Page is built.
        if (index < 0 || index >= getPageCount()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        // Builds the Page through its own constructor, which Robolectric routes to ShadowPage's
        // __constructor__ with this renderer and the index.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, renderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
        input.close();
    }

    /** A page of the file, at the size the file gives it (in points), drawn over the whole bitmap. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        private ShadowPdfRenderer file;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // Shadow.extract gives the ShadowPdfRenderer behind the renderer, which holds the
            // document every page reads.
            this.file = Shadow.extract(renderer);
            this.index = index;
        }

        /**
         * The crop box, in PDF points, is looked up afresh on every call.
         */
        private PDRectangle box() {
            return file.document.getPage(index).getCropBox();
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            // The cast truncates, so a page 595.3 points wide reports 595.
            return (int) box().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) box().getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            // destClip, transform and renderMode are not used; the page is always stretched over
            // the full bitmap.
            int width = destination.getWidth();
            int height = destination.getHeight();
            // The page, transparent where it has nothing, laid over what the bitmap holds, as on a phone.
            BufferedImage page = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = page.createGraphics();
            graphics.setBackground(new java.awt.Color(0, true));
            try {
                // Each axis has its own points-to-pixels factor: a 600-point-wide page drawn into
                // a 1200-pixel bitmap uses 2.0 across, and a different vertical factor can change
                // the page's aspect ratio.
                new PDFRenderer(file.document).renderPageToGraphics(index, graphics,
                        width / box().getWidth(), height / box().getHeight());
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            } finally {
                graphics.dispose();
            }
            // The bitmap's current pixels are copied into an AWT image, the page is alpha-blended
            // over them with drawImage, and the result is copied back. Both sides use packed ARGB
            // ints in row order with a stride of width.
            int[] pixels = new int[width * height];
            destination.getPixels(pixels, 0, width, 0, 0, width, height);
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, width, height, pixels, 0, width);
            graphics = image.createGraphics();
            graphics.drawImage(page, 0, 0, null);
            graphics.dispose();
            image.getRGB(0, 0, width, height, pixels, 0, width);
            destination.setPixels(pixels, 0, width, 0, 0, width, height);
        }

        /**
         * A page holds nothing to release; the document is closed by the renderer's close().
         */
        @Implementation
        protected void close() {
        }
    }
}
