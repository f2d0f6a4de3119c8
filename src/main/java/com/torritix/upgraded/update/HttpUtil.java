/*
 * Downloads a file by HTTP GET on a new background thread into a fixed file name in the public
 * DCIM directory, and reports progress and outcome through DownloadCallBack. The worker thread
 * writes each chunk to disk and adds its size to the static lenAll counter. Meanwhile a Timer
 * thread reads that counter every 100 ms to compute a percentage. The finally block stops the
 * timer and disconnects on every path. fail and process are called from background threads, while
 * success is posted to the activity's UI thread.
 */
package com.torritix.upgraded.update;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

public class HttpUtil {

    /**
     * Bytes written so far for the current download. The worker and the timer thread both use it,
     * and it is reset to zero at the start of each download.
     */
    static private long lenAll;

    public static void getApk(final Activity activity, final String urlStr, final DownloadCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                Timer timer = null;
                try {
                    final URL url = new URL(urlStr);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");//GET 或POST
                    urlConnection.setRequestProperty("Charset", "UTF-8");//设置请求的字符编码
                    // getContentLength returns -1 when the server sends no length. Without a
                    // positive total no percentage can be computed, so the download ends with fail
                    // before the body is read.
                    final long totalLength = urlConnection.getContentLength();//获得文件总长度
                    if (totalLength <= 0) {
                        callBack.fail("totalLength is :" + totalLength);
                        return;
                    }
                    urlConnection.getResponseCode();
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        final InputStream inputStream = urlConnection.getInputStream();//获取输入流
                        File sdcardFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        final File file = new File(sdcardFile, "/jyzsb_app.apk");
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        // FileOutputStream opens without append, so any earlier download at this
                        // path is overwritten.
                        final FileOutputStream fos = new FileOutputStream(file);
                        byte[] buffer = new byte[1024 * 64];
                        int len = -1;
                        lenAll = 0;

                        //定时器定时获取当前的进度
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Multiplying before dividing keeps integer division from dropping
                                // to 0. For example, 327680 of 655360 bytes gives
                                // 327680*100/655360 = 50.
                                final int process = (int) (lenAll * 100 / totalLength);
                                // At 100 the timer cancels itself without reporting, so the last
                                // percentage passed to process is below 100.
                                if (process == 100) {
                                    cancel();
                                } else {
                                    callBack.process(process);
                                }
                            }
                        }, 0, 100);

                        while ((len = inputStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            lenAll += len;
                        }
                        fos.flush();
                        fos.close();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // success is called only when the saved file size equals the
                                // announced length. Otherwise no callback follows the download.
                                if (totalLength == file.length()) {
                                    callBack.success(file);
                                }
                            }
                        });

                    } else {
                        // Any status other than 200 ends the download without reading the body.
                        callBack.fail("ResponseCode is not 200");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // Connection, read and write errors all end here with the exception message. A
                    // fail sent earlier in the try still passes through the finally cleanup.
                    callBack.fail("IOException : " + e.getMessage());
                } finally {
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 回馈打开和下载进度
     */
    public interface DownloadCallBack {
        void success(File file);

        void process(int percent);

        void fail(String error);
    }
}
