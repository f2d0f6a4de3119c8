/*
 * Downloads a PDF from the "path" url on a background thread and renders each page as a full-width
 * bitmap in a RecyclerView through PdfRenderer. doBusiness chooses a source: the saved copy, a
 * download into the saved folder, or a download into the cache. download hands the finished file
 * to showPdf on the main thread, and showPdf opens the descriptor and renderer that PageAdapter
 * reads and onDestroy closes. When "source_id" is present, the "下载" action calls saveDownloadPre,
 * and saveDownloadView then copies the rendered file into the handout folder.
 */
package com.torritix.upgraded.ui.learning;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.OkHttpHelper;
import com.torritix.upgraded.contract.SaveDownloadContract;
import com.torritix.upgraded.event.DownSuccessEvent;
import com.torritix.upgraded.presenter.SaveDownloadPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.FileUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import de.greenrobot.event.EventBus;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a handout (or contract) PDF: the file at "path" is downloaded and its pages are drawn with
 * PdfRenderer. Extras (all String): path, title (default 讲义), view_locally "1" = open the saved copy
 * when there is one, source_id = the handout may be saved ("下载" records it with saveDownload and
 * keeps the file in the handout folder).
 */
public class HandoutDetailActivity extends MyBaseActivity implements SaveDownloadContract.SaveDownloadView {

    private TitleView tvTitle;
    private RecyclerView rvPdf;
    private LinearLayout llEmpty;

    /**
     * Raw intent extras; any of them may be null when the bundle lacks the key, and viewLocally is
     * switched to "1" after a successful save.
     */
    private String path;
    private String title;
    private String viewLocally;
    private String sourceId;

    private SaveDownloadPreImp saveDownloadPreImp;
    /**
     * Bound to the main looper, so runnables posted by the download thread touch views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The file currently rendered, either in the cache or in the handout folder; saveDownloadView
     * copies from it.
     */
    private File pdfFile;
    /**
     * The descriptor and renderer are created together in showPdf and stay open for the activity's
     * life, because PageAdapter opens pages lazily while scrolling.
     */
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer pdfRenderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_handout_detail;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initParams(Bundle params) {
        if (params != null) {
            path = params.getString("path");
            title = params.getString("title");
            viewLocally = params.getString("view_locally");
            sourceId = params.getString("source_id");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        rvPdf = findViewById(R.id.rv_pdf);
        llEmpty = findViewById(R.id.ll_empty);

        tvTitle.setTitle(TextUtils.isEmpty(title) ? "讲义" : title);
        tvTitle.setBackArrow();
        tvTitle.setRightMeunItemTvVisiable(false);
        rvPdf.setLayoutManager(new LinearLayoutManager(mContext));
        llEmpty.setVisibility(View.GONE);
        saveDownloadPreImp = new SaveDownloadPreImp(mContext, this);

        // With no url there is nothing to fetch or name a file after, so only the empty view is
        // shown.
        if (TextUtils.isEmpty(path)) {
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // getSavedFile also creates the handout folder, so the folder exists even when the file is
        // then downloaded to the cache.
        File saved = getSavedFile(mContext, path);
        // A request to view locally with no saved copy yet falls through and downloads straight
        // into the saved location.
        if ("1".equals(viewLocally) && saved.exists()) {
            showPdf(saved);
        } else {
            // A downloadable handout not yet recorded is kept in the cache until "下载" succeeds.
            download("1".equals(viewLocally) ? saved : new File(getCacheDir(), fileName(path)));
        }
    }

    @Override
    public void widgetClick(View v) {
    }

    /**
     * Where a saved handout is kept: FileUtils.getDir + "handout/" + the file name of its url.
     */
    public static File getSavedFile(Context context, String path) {
        File dir = new File(FileUtils.getDir(context) + "handout");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName(path));
    }

    /**
     * Takes the text after the last '/' and drops any query; for example ".../docs/b.pdf?v=2"
     * gives "b.pdf". A url ending in '/' leaves an empty name, which becomes the url's hashCode
     * plus ".pdf" (possibly negative, such as "-12345.pdf").
     */
    private static String fileName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return TextUtils.isEmpty(name) ? path.hashCode() + ".pdf" : name;
    }

    /**
     * Runs the blocking OkHttp call off the main thread; the loading("1") shown here is cleared by
     * loaded("1") in the posted result unless the activity is finishing.
     */
    private void download(final File target) {
        loading("1", "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                // Bytes land in a ".tmp" sibling first and are renamed only after a full copy, so
                // target exists only when the whole body was written.
                File tmp = new File(target.getAbsolutePath() + ".tmp");
                try {
                    Request request = new Request.Builder().url(path).build();
                    Response response = OkHttpHelper.getInstance().newCall(request).execute();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            copy(response.body().byteStream(), tmp);
                            // A failed rename leaves ok false, which is reported the same way as a
                            // failed request.
                            ok = tmp.renameTo(target);
                        }
                    } finally {
                        response.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The outcome is copied into a final local so the anonymous Runnable can capture
                // it.
                final boolean success = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroy clears pending callbacks, but the thread can still post after
                        // that, so this check stops work on a closing screen.
                        if (isFinishing()) {
                            return;
                        }
                        loaded("1");
                        if (success) {
                            showPdf(target);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                            Tools.showToast(mContext, "讲义加载失败");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Closes both streams when done, including the caller's input stream, so callers must not
     * reuse it.
     */
    private static void copy(InputStream in, File out) throws IOException {
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } finally {
            os.close();
            in.close();
        }
    }

    /**
     * Opening fails for a file PdfRenderer cannot parse, such as a non-PDF body, which lands in
     * the catch and shows the empty view with a toast.
     */
    private void showPdf(File file) {
        try {
            pdfFile = file;
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(fileDescriptor);
            // The adapter is set only after the renderer exists, so getItemCount and
            // onBindViewHolder can read pdfRenderer directly.
            rvPdf.setAdapter(new PageAdapter());
            // Only a handout that may be downloaded and is not saved yet offers "下载".
            if (!TextUtils.isEmpty(sourceId) && !"1".equals(viewLocally)) {
                tvTitle.setRightMeunItemTvVisiable(true);
                tvTitle.setRightMeunItemTv("下载");
                tvTitle.setRightTextClick(new TitleView.OnRightTextClickListener() {
                    @Override
                    public void onRightTextClick() {
                        loading("2", "");
                        saveDownloadPreImp.saveDownloadPre(mContext, sourceId);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            llEmpty.setVisibility(View.VISIBLE);
            Tools.showToast(mContext, "暂时只支持PDF相关文件预览和下载");
        }
    }

    @Override
    public void saveDownloadView(String s) {
        loaded("2");
        if ("1".equals(s)) {
            try {
                File saved = getSavedFile(mContext, path);
                // A file already in the handout folder (for instance one downloaded there
                // directly) is not copied again.
                if (!saved.exists()) {
                    copy(new FileInputStream(pdfFile), saved);
                }
                // Marks the handout as saved so the screen now behaves as a local view, and the
                // "下载" item is hidden.
                viewLocally = "1";
                tvTitle.setRightMeunItemTvVisiable(false);
                Tools.showToast(mContext, "下载成功");
                // Other screens subscribed to DownSuccessEvent learn that a new download exists.
                EventBus.getDefault().post(new DownSuccessEvent());
            } catch (IOException e) {
                e.printStackTrace();
                Tools.showToast(mContext, "下载失败");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending download result so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        try {
            // The renderer is closed before the descriptor it reads from.
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * One ImageView per page, drawn at the list's width when it is bound.
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            imageView.setBackgroundColor(Color.WHITE);
            imageView.setPadding(0, 0, 0, Tools.dip2px(mContext, 4));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        /**
         * PdfRenderer allows one open page at a time, so each bind opens, renders and closes its
         * page in a finally before the next bind.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            PdfRenderer.Page page = pdfRenderer.openPage(position);
            try {
                // Before layout the list width is 0, so the screen width is used instead.
                int width = rvPdf.getWidth() > 0 ? rvPdf.getWidth() : getResources().getDisplayMetrics().widthPixels;
                // Height keeps the page's aspect ratio; for example width 1080 and a 612×792 page
                // give 1080*792/612 = 1397. The Math.max guards avoid division by zero and a
                // zero-height bitmap.
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Pages are drawn over white because rendering leaves transparent areas untouched.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                imageView.setImageBitmap(bitmap);
            } finally {
                page.close();
            }
        }

        @Override
        public int getItemCount() {
            // Zero until showPdf has created a renderer.
            return pdfRenderer == null ? 0 : pdfRenderer.getPageCount();
        }
    }
}
